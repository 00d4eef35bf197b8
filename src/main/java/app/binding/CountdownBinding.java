/*
 * Wraps the countdown layout's root LinearLayout and looks up its eight TextViews by id in the
 * constructor. inflate always inflates without attaching, optionally adds the root itself, and
 * then calls bind. bind is the only place a binding is created, so both paths fill the fields the
 * same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.cardial.R;

/** The home page's special-offer countdown (countdown.xml): the offer's title over days, hours, minutes and seconds. */
public final class CountdownBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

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

    /**
     * Lookups run each time a binding is built and nothing is cached between instances. Binding
     * the same view twice therefore yields two objects that hold the same views.
     */
    private CountdownBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvDays = rootView.findViewById(R.id.tv_days);
        this.tvDotesDays = rootView.findViewById(R.id.tv_dotes_days);
        this.tvHours = rootView.findViewById(R.id.tv_hours);
        this.tvDotesHours = rootView.findViewById(R.id.tv_dotes_hours);
        this.tvMinutes = rootView.findViewById(R.id.tv_minutes);
        this.tvDotesMinutes = rootView.findViewById(R.id.tv_dotes_minutes);
        this.tvSeconds = rootView.findViewById(R.id.tv_seconds);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params from it, so the
        // layout's own width and height survive the later addView.
        View root = inflater.inflate(R.layout.countdown, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null because
            // it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountdownBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        return new CountdownBinding((LinearLayout) rootView);
    }
}
