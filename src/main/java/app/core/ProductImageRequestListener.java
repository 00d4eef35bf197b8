/*
 * Glide listener for product images that sets the image view's scale type and image itself. A
 * failed load shows a placeholder centered inside the view, and a loaded image is either cropped
 * or fitted, depending on the global product cell style.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.app.cardial.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.appArchitecture.ComponentsStyle;

public final class ProductImageRequestListener implements RequestListener<Drawable> {
    public final ImageView imageView;

    public ProductImageRequestListener(ShapeableImageView imageView) {
        this.imageView = imageView;
    }

    // Shows the placeholder when the image fails to load.
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.imageView.setImageResource(R.drawable.placeholder);
        // Returning true tells Glide the failure is handled, so Glide does not apply its own error
        // drawable to the target.
        return true;
    }

    // Shows the loaded image, cropped or fitted according to the product cell style.
    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The style is read at load time from AppThemeConfig, so a theme change affects only
        // images loaded after it.
        if (AppThemeConfig.productCellStyle.getImageType() == ComponentsStyle.ProductCellImageType.full) {
            this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            this.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        this.imageView.setImageDrawable(drawable);
        // Returning true stops Glide from setting the drawable on the target, which is why the
        // drawable is set by hand just above.
        return true;
    }
}
