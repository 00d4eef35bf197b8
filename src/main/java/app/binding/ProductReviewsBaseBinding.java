/*
 * Data-binding holder for sheet_fragment_all_comments, exposing a comment list, a send-comment
 * cell, a rating bar and text views for the rating, the rating count and the title. It declines
 * every binding variable and every observed-field change, so it carries views only and no binding
 * expressions push values into them. The factory methods always use DataBindingUtil's default
 * component; no overload takes a caller-supplied one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public abstract class ProductReviewsBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final SendCommentCell sendCommentView;

    @NonNull
    public final SimpleRatingBar ratingBar;

    @NonNull
    public final ElmerioTextView tvRating;

    @NonNull
    public final ElmerioTextView tvRatingCount;

    @NonNull
    public final ElmerioTextView tvTitle;

    protected ProductReviewsBaseBinding(Object bindingComponent, View root, RecyclerView rvComment, SendCommentCell sendCommentView, SimpleRatingBar ratingBar, ElmerioTextView tvRating, ElmerioTextView tvRatingCount, ElmerioTextView tvTitle) {
        // The 0 matches onFieldChange below: no fields are observed.
        super(bindingComponent, root, 0);
        this.rvComment = rvComment;
        this.sendCommentView = sendCommentView;
        this.ratingBar = ratingBar;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ProductReviewsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductReviewsBaseBinding>inflateInternal(inflater, R.layout.sheet_fragment_all_comments, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductReviewsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ProductReviewsBaseBinding bind(@NonNull View view) {
        // Uses the same default component as inflate. The cast assumes the view is the root of
        // sheet_fragment_all_comments.
        return (ProductReviewsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_fragment_all_comments);
    }
}
