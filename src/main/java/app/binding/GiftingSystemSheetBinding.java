/*
 * Gives typed access to the gifting sheet layout. It holds step controls, a product image, price
 * texts, two motion layouts, a scroll container and two fields of the ViewGiftInformationBinding
 * and ViewReceiverInformationBinding types, plus one LanguageWords variable named lang. Instances
 * come from inflate or bind, which call ViewDataBinding with the sheet_fragment_gifting_system
 * layout id. The concrete subclass passes every found view to the constructor in a fixed order and
 * implements setLang. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class GiftingSystemSheetBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView btnBackStep;

    @NonNull
    public final ElmerioButtonView btnConfirm;

    @NonNull
    public final ViewGiftInformationBinding containerGiftInformation;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ViewReceiverInformationBinding layoutTabTextInit;

    /**
     * One of two MotionLayout fields, the other being stepperMotionLayout, so code driving
     * transitions must pick the right one by field name.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final ElmerioTextView nextStepButton;

    @NonNull
    public final ElmerioTextView productPrice;

    @NonNull
    public final ElmerioTextView productRegularPrice;

    @NonNull
    public final ElmerioTextView stepCounter;

    @NonNull
    public final MotionLayout stepperMotionLayout;

    @NonNull
    public final ElmerioTextView txtInputProductName;

    /**
     * Holds the last value given to setLang, which getLang reads back; it stays null until the
     * subclass's setLang stores one.
     */
    @Nullable
    protected LanguageWords mLang;

    /**
     * The parameter order is the contract with the subclass constructor. Several parameters share
     * the ElmerioTextView type, so a swapped argument still compiles and puts views in the wrong
     * fields. Adding a view means changing both constructors in step.
     */
    protected GiftingSystemSheetBinding(Object bindingComponent, View root, ElmerioTextView btnBackStep, ElmerioButtonView btnConfirm, ViewGiftInformationBinding containerGiftInformation, ImageView ivProduct, ViewReceiverInformationBinding layoutTabTextInit, MotionLayout motionLayout, NestedScrollView nestedScroll, ElmerioTextView nextStepButton, ElmerioTextView productPrice, ElmerioTextView productRegularPrice, ElmerioTextView stepCounter, MotionLayout stepperMotionLayout, ElmerioTextView txtInputProductName) {
        // Zero observed fields, so no field change reaches onFieldChange through this base.
        super(bindingComponent, root, 0);
        this.btnBackStep = btnBackStep;
        this.btnConfirm = btnConfirm;
        this.containerGiftInformation = containerGiftInformation;
        this.ivProduct = ivProduct;
        this.layoutTabTextInit = layoutTabTextInit;
        this.motionLayout = motionLayout;
        this.nestedScroll = nestedScroll;
        this.nextStepButton = nextStepButton;
        this.productPrice = productPrice;
        this.productRegularPrice = productRegularPrice;
        this.stepCounter = stepCounter;
        this.stepperMotionLayout = stepperMotionLayout;
        this.txtInputProductName = txtInputProductName;
    }

    public abstract void setLang(@Nullable LanguageWords lang);

    @Nullable
    public LanguageWords getLang() {
        return mLang;
    }

    @NonNull
    public static GiftingSystemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate form ends here or in the two-argument form below, and both name the same
     * layout id, so renaming the layout touches both.
     */
    @NonNull
    public static GiftingSystemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftingSystemSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, root, attachToRoot, component);
    }

    @NonNull
    public static GiftingSystemSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftingSystemSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<GiftingSystemSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, null, false, component);
    }

    public static GiftingSystemSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftingSystemSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (GiftingSystemSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_gifting_system);
    }
}
