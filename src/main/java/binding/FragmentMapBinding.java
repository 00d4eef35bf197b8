/*
 * Declares the base binding for the map layout, keeping a frame for the map, a location text view
 * and a set-location text view as final fields. Static inflate overloads all reach inflateInternal
 * with R.layout.fragment_map, attached to a given parent or, without one, unattached. Bind
 * overloads wrap an inflated view through ViewDataBinding.bind and cast the result. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class FragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView btnSetLocation;

    @NonNull
    public final FrameLayout mapView;

    @NonNull
    public final ElmerioTextView tvLocation;

    protected FragmentMapBinding(Object bindingComponent, View root, ElmerioTextView btnSetLocation, FrameLayout mapView, ElmerioTextView tvLocation) {
        // 0 local observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.btnSetLocation = btnSetLocation;
        this.mapView = mapView;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }

    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting narrows the shared bind result to this type; a view of another layout makes the
        // cast throw ClassCastException.
        return (FragmentMapBinding) ViewDataBinding.bind(component, view, R.layout.fragment_map);
    }
}
