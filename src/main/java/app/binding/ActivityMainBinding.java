package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for activity_main: the activity's navigation host. */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView navHostActivity;

    private ActivityMainBinding(FrameLayout rootView, FragmentContainerView navHostActivity) {
        this.rootView = rootView;
        this.navHostActivity = navHostActivity;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        FragmentContainerView navHostActivity = rootView.findViewById(R.id.nav_host_activity);
        if (navHostActivity == null) {
            throw new NullPointerException("Missing required view with ID: nav_host_activity");
        }
        return new ActivityMainBinding((FrameLayout) rootView, navHostActivity);
    }
}
