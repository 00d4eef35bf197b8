/*
 * Abstract data-binding class for fragment_product_details. It exposes the purchase buttons and
 * their container, a content FrameLayout, a progress bar, a RecyclerView, a plain gift-section
 * view and a ViewStubProxy for a stub inflated later. One layout variable, a LanguageWords held in
 * mWords, is written by a subclass through setWords and read with getWords. The inflate and bind
 * overloads pass the fragment_product_details layout ID to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddToCart;

    @NonNull
    public final TextView btnBuyAsGift;

    @NonNull
    public final TextView btnQuickBuy;

    @NonNull
    public final LinearLayout containerAddToCart;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Typed as a plain View, so any widgets inside it must be looked up or bound separately.
     */
    @NonNull
    public final View giftSection;

    /**
     * Wraps a ViewStub whose layout is not in the tree until it is inflated through the proxy;
     * afterwards the proxy gives access to the inflated view.
     */
    @NonNull
    public final ViewStubProxy notifyMeStub;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setWords is called.
     */
    @Nullable
    protected LanguageWords mWords;

    protected ProductDetailsBinding(Object bindingComponent, View root, TextView btnAddToCart, TextView btnBuyAsGift, TextView btnQuickBuy, LinearLayout containerAddToCart, FrameLayout contentContainer, View giftSection, ViewStubProxy notifyMeStub, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.btnAddToCart = btnAddToCart;
        this.btnBuyAsGift = btnBuyAsGift;
        this.btnQuickBuy = btnQuickBuy;
        this.containerAddToCart = containerAddToCart;
        this.contentContainer = contentContainer;
        this.giftSection = giftSection;
        this.notifyMeStub = notifyMeStub;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract: the subclass decides how the words reach the views and when a rebind is requested.
     */
    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        return mWords;
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, no attachment and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
    }

    public static ProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view from fragment_product_details; the layout ID picks the binding class.
        return (ProductDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_details);
    }
}
