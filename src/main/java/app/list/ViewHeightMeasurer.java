/*
 * Reports a view's height as last measured, or zero when the view is GONE.
 */
package app.list;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public final boolean includeInvisible;
    public final View view;
    public int cachedHeight;

    public ViewHeightMeasurer(View view, boolean includeInvisible) {
        this.view = view;
        this.includeInvisible = includeInvisible;
    }

    public final int measureHeight() {
        // Only GONE returns 0. An INVISIBLE view still reports its measured height.
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        // A ScrollView's own measured height is clipped, so use its content height plus padding.
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int paddingHeight = scrollView.getPaddingBottom() + scrollView.getPaddingTop();
            // Assumes the ScrollView has a child at index 0. For example, padding of 8 at the top
            // and 8 at the bottom plus a 400-pixel child gives 416.
            return paddingHeight + scrollView.getChildAt(0).getMeasuredHeight();
        }
        return view.getMeasuredHeight();
    }
}
