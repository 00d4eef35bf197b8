package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for fragment_loyalty_program: the refresh layout, the points list and the conditions list. */
public final class FragmentLoyaltyProgramBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeToRefresh;
    public final RecyclerView rvPoints;
    public final RecyclerView rvConditions;

    private FragmentLoyaltyProgramBinding(SwipeRefreshLayout swipeToRefresh, RecyclerView rvPoints, RecyclerView rvConditions) {
        this.swipeToRefresh = swipeToRefresh;
        this.rvPoints = rvPoints;
        this.rvConditions = rvConditions;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeToRefresh;
    }

    public static FragmentLoyaltyProgramBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoyaltyProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loyalty_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoyaltyProgramBinding bind(View rootView) {
        RecyclerView rvPoints = rootView.findViewById(R.id.rv_points);
        if (rvPoints == null) {
            throw new NullPointerException("Missing required view with ID: rv_points");
        }
        RecyclerView rvConditions = rootView.findViewById(R.id.rv_conditions);
        if (rvConditions == null) {
            throw new NullPointerException("Missing required view with ID: rv_conditions");
        }
        return new FragmentLoyaltyProgramBinding((SwipeRefreshLayout) rootView, rvPoints, rvConditions);
    }
}
