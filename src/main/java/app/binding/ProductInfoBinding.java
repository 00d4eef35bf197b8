package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProductInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivProduct;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvQuantitiesTitle;

    private ProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivProduct, @NonNull TextView tvNewPrice, @NonNull TextView tvQuantitiesTitle) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvNewPrice = tvNewPrice;
        this.tvQuantitiesTitle = tvQuantitiesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_product;
            ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }
            id = R.id.tv_new_price;
            TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }
            id = R.id.tv_quantities_title;
            TextView tvQuantitiesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantitiesTitle == null) {
                break missingId;
            }
            return new ProductInfoBinding((LinearLayout) rootView, ivProduct, tvNewPrice, tvQuantitiesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
