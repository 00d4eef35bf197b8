/*
 * Gives the notifications screen typed handles on its empty-state view, login button, refresh
 * layout and list, plus one variable holding the screen's words. The words are written only
 * through setLanguageWords, which the concrete binding implements to store them and schedule a
 * rebind. They are read back through getLanguageWords. Instances come from the inflate overloads,
 * which inflate the layout, or from the bind overloads, which wrap a view already inflated from
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView notificationEmptyState;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rv;

    /**
     * Null until setLanguageWords runs; protected so the concrete binding can assign it before
     * requesting a rebind.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * Zero local fields are passed to the super constructor, so no observable objects are tracked
     * for this layout.
     */
    protected FragmentNotificationsBinding(Object bindingComponent, View root, ElmerioTextWithIconView notificationEmptyState, Button btnLogin, SwipeRefreshLayout swipeRefresh, RecyclerView rv) {
        super(bindingComponent, root, 0);
        this.notificationEmptyState = notificationEmptyState;
        this.btnLogin = btnLogin;
        this.swipeRefresh = swipeRefresh;
        this.rv = rv;
    }

    /**
     * Left abstract so the concrete binding can both store the value and set its own dirty bit in
     * one call.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    /**
     * Returns whatever the last setLanguageWords stored, including null.
     */
    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller adds the returned root to a container.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNotificationsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notifications);
    }
}
