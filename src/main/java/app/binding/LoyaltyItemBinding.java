/*
 * Gives typed access to the main header section layout. It holds a user image, name, welcome and
 * points texts, a loyalty card view, a loyalty button and its container, plus one LanguageWords
 * variable. Instances come from inflate or bind, both of which reach ViewDataBinding with the
 * section_main_header layout id. The concrete subclass passes the found views to the constructor
 * in order and implements setLanguageWords. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class LoyaltyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final LinearLayout loyaltyButton;

    @NonNull
    public final ElmerioTextWithIconView loyaltyCard;

    @NonNull
    public final LinearLayout loyaltyContainer;

    @NonNull
    public final ElmerioTextView tvPoints;

    @NonNull
    public final ElmerioTextView tvUserName;

    @NonNull
    public final ElmerioTextView tvWelcome;

    /**
     * The seven views arrive in a fixed order that the subclass must match. Two LinearLayouts and
     * three ElmerioTextViews share types, so a swapped argument still compiles and fills the wrong
     * field.
     */
    protected LoyaltyItemBinding(Object bindingComponent, View root, ImageView ivUserImage, LinearLayout loyaltyButton, ElmerioTextWithIconView loyaltyCard, LinearLayout loyaltyContainer, ElmerioTextView tvPoints, ElmerioTextView tvUserName, ElmerioTextView tvWelcome) {
        super(bindingComponent, root, 0);
        this.ivUserImage = ivUserImage;
        this.loyaltyButton = loyaltyButton;
        this.loyaltyCard = loyaltyCard;
        this.loyaltyContainer = loyaltyContainer;
        this.tvPoints = tvPoints;
        this.tvUserName = tvUserName;
        this.tvWelcome = tvWelcome;
    }

    /**
     * Stays null until something assigns it; getLanguageWords returns it unchanged.
     */
    protected LanguageWords mLanguageWords;

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static LoyaltyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent gives layout params; attachToRoot decides whether the header is added to it.
        return ViewDataBinding.<LoyaltyItemBinding>inflateInternal(inflater, R.layout.section_main_header, root, attachToRoot, component);
    }

    @NonNull
    public static LoyaltyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the root.
        return ViewDataBinding.<LoyaltyItemBinding>inflateInternal(inflater, R.layout.section_main_header, null, false, component);
    }

    public static LoyaltyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoyaltyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding ViewDataBinding.bind returns for this layout id.
        return (LoyaltyItemBinding) ViewDataBinding.bind(component, view, R.layout.section_main_header);
    }
}
