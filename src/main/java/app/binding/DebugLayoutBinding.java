/*
 * Binding for the view_debug layout, exposing two buttons and three text inputs. Every factory
 * method ends in ViewDataBinding with R.layout.view_debug. The inflate forms create new views,
 * optionally attached to root, while bind wraps views already inflated from that layout and
 * returns the binding already tied to them if there is one. The overloads without a component
 * supply DataBindingUtil's default component, so they behave exactly like passing
 * getDefaultComponent() by hand.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class DebugLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClearCache;

    @NonNull
    public final Button btnSelectBaseUrl;

    @NonNull
    public final EditText cartIdInput;

    @NonNull
    public final EditText environmentInput;

    @NonNull
    public final EditText storeIdInput;

    /**
     * The views come in already resolved from the layout, and the constructor only stores them.
     * Passing 0 to ViewDataBinding means no observable fields are watched, so nothing here
     * schedules a rebind on its own.
     */
    protected DebugLayoutBinding(Object bindingComponent, View root, Button btnClearCache, Button btnSelectBaseUrl, EditText cartIdInput, EditText environmentInput, EditText storeIdInput) {
        super(bindingComponent, root, 0);
        this.btnClearCache = btnClearCache;
        this.btnSelectBaseUrl = btnSelectBaseUrl;
        this.cartIdInput = cartIdInput;
        this.environmentInput = environmentInput;
        this.storeIdInput = storeIdInput;
    }

    @NonNull
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DebugLayoutBinding>inflateInternal(inflater, R.layout.view_debug, root, attachToRoot, component);
    }

    @NonNull
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DebugLayoutBinding>inflateInternal(inflater, R.layout.view_debug, null, false, component);
    }

    public static DebugLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DebugLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DebugLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_debug);
    }
}
