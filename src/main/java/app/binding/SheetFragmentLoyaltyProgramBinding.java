package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for sheet_fragment_loyalty_program: the points list. */
public final class SheetFragmentLoyaltyProgramBinding implements ViewBinding {
    public final RecyclerView rvPoints;

    private SheetFragmentLoyaltyProgramBinding(RecyclerView rvPoints) {
        this.rvPoints = rvPoints;
    }

    @Override
    public RecyclerView getRoot() {
        return rvPoints;
    }

    public static SheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetFragmentLoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_fragment_loyalty_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetFragmentLoyaltyProgramBinding bind(View rootView) {
        return new SheetFragmentLoyaltyProgramBinding((RecyclerView) rootView);
    }
}
