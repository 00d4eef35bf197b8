package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for fragment_default_categories: the categories list. */
public final class FragmentDefaultCategoriesBinding implements ViewBinding {
    public final RecyclerView rvCategories;

    private FragmentDefaultCategoriesBinding(RecyclerView rvCategories) {
        this.rvCategories = rvCategories;
    }

    @Override
    public RecyclerView getRoot() {
        return rvCategories;
    }

    public static FragmentDefaultCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDefaultCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_default_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDefaultCategoriesBinding bind(View rootView) {
        return new FragmentDefaultCategoriesBinding((RecyclerView) rootView);
    }
}
