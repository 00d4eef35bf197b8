package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for fragment_home_page: the refresh layout and the sections' container. */
public final class FragmentHomePageBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeToRefresh;
    public final LinearLayout sectionsContainer;

    private FragmentHomePageBinding(SwipeRefreshLayout swipeToRefresh, LinearLayout sectionsContainer) {
        this.swipeToRefresh = swipeToRefresh;
        this.sectionsContainer = sectionsContainer;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeToRefresh;
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomePageBinding bind(View rootView) {
        LinearLayout sectionsContainer = rootView.findViewById(R.id.sections_container);
        if (sectionsContainer == null) {
            throw new NullPointerException("Missing required view with ID: sections_container");
        }
        return new FragmentHomePageBinding((SwipeRefreshLayout) rootView, sectionsContainer);
    }
}
