/*
 * Provides typed access to the section_custom_categories_text_and_picture layout and declares no
 * view fields. Its static inflate and bind methods all delegate to ViewDataBinding with that
 * layout id. The overloads without a component argument substitute DataBindingUtil's default
 * component, so every path ends in the same two base calls.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class SectionCustomCategoriesTextAndPictureBinding extends ViewDataBinding {

    protected SectionCustomCategoriesTextAndPictureBinding(Object bindingComponent, View root) {
        // Passing 0 registers no local observable fields for this binding.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionCustomCategoriesTextAndPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCustomCategoriesTextAndPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the view joins root or only borrows root's layout
        // parameters.
        return ViewDataBinding.<SectionCustomCategoriesTextAndPictureBinding>inflateInternal(inflater, R.layout.section_custom_categories_text_and_picture, root, attachToRoot, component);
    }

    @NonNull
    public static SectionCustomCategoriesTextAndPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCustomCategoriesTextAndPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller places the view.
        return ViewDataBinding.<SectionCustomCategoriesTextAndPictureBinding>inflateInternal(inflater, R.layout.section_custom_categories_text_and_picture, null, false, component);
    }

    public static SectionCustomCategoriesTextAndPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionCustomCategoriesTextAndPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast is valid only for a view that is the root of
        // section_custom_categories_text_and_picture.
        return (SectionCustomCategoriesTextAndPictureBinding) ViewDataBinding.bind(component, view, R.layout.section_custom_categories_text_and_picture);
    }
}
