package t8;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestListener for drawables under the name R8 gave it in the app: a is onResourceReady
 * (the loaded drawable), b is onLoadFailed.
 */
public interface e_2 extends RequestListener<Drawable> {

    boolean a(Object resource);

    boolean b(GlideException glideException);

    @Override
    default boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return a(resource);
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return b(e);
    }
}
