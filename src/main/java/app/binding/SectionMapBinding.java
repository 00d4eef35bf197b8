/*
 * Provides typed access to the five views of the section_map layout: two title text views, a
 * location text with an icon, a text view named btnSetLocation, and a FrameLayout named mapView.
 * The binding holds no variables. All creation paths pass through ViewDataBinding, with
 * DataBindingUtil's default component used when none is given. Click listeners and contents for
 * these views must be attached by the code that owns the binding.
 */
package app.binding;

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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class SectionMapBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView btnSetLocation;

    /**
     * Typed only as FrameLayout, so whatever it displays has to be added to it as child views by
     * other code.
     */
    @NonNull
    public final FrameLayout mapView;

    @NonNull
    public final ElmerioTextWithIconView tvLocation;

    @NonNull
    public final ElmerioTextView tvSectionSubtitle;

    @NonNull
    public final ElmerioTextView tvSectionTitle;

    protected SectionMapBinding(Object bindingComponent, View root, ElmerioTextView btnSetLocation, FrameLayout mapView, ElmerioTextWithIconView tvLocation, ElmerioTextView tvSectionSubtitle, ElmerioTextView tvSectionTitle) {
        // Declares no local observable fields, so the base class tracks nothing for this layout.
        super(bindingComponent, root, 0);
        this.btnSetLocation = btnSetLocation;
        this.mapView = mapView;
        this.tvLocation = tvLocation;
        this.tvSectionSubtitle = tvSectionSubtitle;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static SectionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the full inflate overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root provides layout params and is used as the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<SectionMapBinding>inflateInternal(inflater, R.layout.section_map, root, attachToRoot, component);
    }

    @NonNull
    public static SectionMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<SectionMapBinding>inflateInternal(inflater, R.layout.section_map, null, false, component);
    }

    public static SectionMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree inflated from section_map instead of creating new views.
        return (SectionMapBinding) ViewDataBinding.bind(component, view, R.layout.section_map);
    }
}
