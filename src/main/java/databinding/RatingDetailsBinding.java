/*
 * Covers the fragment_rating_details layout: a motion layout, a send button, a product list, a
 * stepper, two nested rating-cell bindings, pull-to-refresh, title and count text, and a web view.
 * Two variables are bound, language words and the order rating. Their setters are abstract and
 * supplied by data binding's concrete subclass, while the getters read the protected fields.
 * Inflate and bind overloads create or wrap the layout by its id, and the shorter forms pass
 * DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.CellStoreRatingBinding;
import com.app.cardial.R;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;

public abstract class RatingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnImage;

    @NonNull
    public final FrameLayout btnSend;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView rvProducts;

    /**
     * Held as a binding object, not a view: the cell's views are reached through it, and
     * storeRatingView below has the same type for the second cell.
     */
    @NonNull
    public final CellStoreRatingBinding shippingRatingView;

    @NonNull
    public final StepperView stepperView;

    @NonNull
    public final CellStoreRatingBinding storeRatingView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textRatingNumber;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final WebView webviewRatingThankMessage;

    /**
     * Both variable fields start null and are written only by the concrete setters; the getters
     * return them as they are.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    @Nullable
    protected OrderDetailsRating mRating;

    /**
     * 0 observable fields are passed to the base class; every argument, including both cell
     * bindings, is stored unchanged.
     */
    protected RatingDetailsBinding(Object bindingComponent, View root, ImageView btnImage, FrameLayout btnSend, MotionLayout motionLayout, RecyclerView rvProducts, CellStoreRatingBinding shippingRatingView, StepperView stepperView, CellStoreRatingBinding storeRatingView, SwipeRefreshLayout swipeRefresh, TextView textRatingNumber, TextView txtTitle, WebView webviewRatingThankMessage) {
        super(bindingComponent, root, 0);
        this.btnImage = btnImage;
        this.btnSend = btnSend;
        this.motionLayout = motionLayout;
        this.rvProducts = rvProducts;
        this.shippingRatingView = shippingRatingView;
        this.stepperView = stepperView;
        this.storeRatingView = storeRatingView;
        this.swipeRefresh = swipeRefresh;
        this.textRatingNumber = textRatingNumber;
        this.txtTitle = txtTitle;
        this.webviewRatingThankMessage = webviewRatingThankMessage;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    /**
     * Abstract, like setLanguageWords; getRating reflects a call to it only through mRating.
     */
    public abstract void setRating(@Nullable OrderDetailsRating rating);

    @Nullable
    public OrderDetailsRating getRating() {
        return mRating;
    }

    @NonNull
    public static RatingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RatingDetailsBinding>inflateInternal(inflater, R.layout.fragment_rating_details, root, attachToRoot, component);
    }

    @NonNull
    public static RatingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent is given and attachToRoot is false.
        return ViewDataBinding.<RatingDetailsBinding>inflateInternal(inflater, R.layout.fragment_rating_details, null, false, component);
    }

    public static RatingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RatingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks data binding for the binding of fragment_rating_details over view and casts it to
        // this type.
        return (RatingDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_rating_details);
    }
}
