/*
 * Holds seven text views of the section_offer_text_only layout: days, hours, minutes and seconds,
 * with the tv_dotes views between them. The constructor looks each one up by id on the root
 * instead of taking them as arguments. The static factories resolve to section_offer_text_only and
 * use DataBindingUtil's default component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class TextOnlyOfferBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvDotesDays;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvDotesHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvDotesMinutes;

    @NonNull
    public final TextView tvSeconds;

    protected TextOnlyOfferBinding(Object bindingComponent, View root) {
        // The 0 means no observable fields, so no listeners are registered for this layout.
        super(bindingComponent, root, 0);
        // findViewById walks the root's tree and yields null for an id it cannot find, so each id
        // must be present in section_offer_text_only when this runs.
        this.tvDays = root.findViewById(R.id.tv_days);
        this.tvDotesDays = root.findViewById(R.id.tv_dotes_days);
        this.tvHours = root.findViewById(R.id.tv_hours);
        this.tvDotesHours = root.findViewById(R.id.tv_dotes_hours);
        this.tvMinutes = root.findViewById(R.id.tv_minutes);
        this.tvDotesMinutes = root.findViewById(R.id.tv_dotes_minutes);
        this.tvSeconds = root.findViewById(R.id.tv_seconds);
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. attachToRoot controls whether the inflated view is
        // added to root.
        return ViewDataBinding.<TextOnlyOfferBinding>inflateInternal(inflater, R.layout.section_offer_text_only, root, attachToRoot, component);
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextOnlyOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so adding the root to a layout is the caller's job.
        return ViewDataBinding.<TextOnlyOfferBinding>inflateInternal(inflater, R.layout.section_offer_text_only, null, false, component);
    }

    public static TextOnlyOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TextOnlyOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for section_offer_text_only, so the view must be the root of
        // that layout.
        return (TextOnlyOfferBinding) ViewDataBinding.bind(component, view, R.layout.section_offer_text_only);
    }
}
