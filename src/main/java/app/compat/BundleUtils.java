package app.compat;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.elmerio.models.DeepLinking;
import com.elmerio.models.ProductDetails;
import com.elmerio.models.ProductOption;
import com.elmerio.models.SpecialOffer;
import com.elmerio.models.StoreCategory;

import app.orders.OrderActionBase;


import java.util.ArrayList;

/**
 * Helpers for typed {@link Bundle} reads, package lookups and text layout.
 */
public abstract class BundleUtils {

    // Does nothing.
    public static void noOp() {
    }

    // Looks up the package info; throws if the package is not installed.
    public static void requirePackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned info is discarded; the call only matters for the exception it throws.
        pm.getPackageInfo(packageName, flags);
    }

    // ApplicationInfoFlags that request the package's meta-data.
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // The typed flags overload exists only on API 33 and later, so callers must check the
        // level first.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    // Creates an empty LineBreakConfig.Builder.
    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        // LineBreakConfig is API 33 and later; keep calls behind a version check.
        return new LineBreakConfig.Builder();
    }

    // Attaches a LineBreakConfig to the given StaticLayout.Builder.
    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    // Computes BoringLayout.Metrics for the given text, using fallback line spacing.
    public static BoringLayout.Metrics getBoringMetrics(
            CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Returns null when the text is not boring, such as multi-line or bidirectional text.
        BoringLayout.Metrics metrics = BoringLayout.isBoring(text, paint, textDir, true, null);
        return metrics;
    }

    // Creates a BoringLayout.
    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // This overload with fallback line spacing is API 33 and later.
        return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad,
                ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    // --- Bundle getters ---

    // Returns the special offers list from a bundle.
    public static ArrayList getSpecialOffers(Bundle bundle) {
        // The class-typed Bundle getters used below are API 33 and later; each returns null when
        // the key is absent or the type differs.
        return bundle.getParcelableArrayList("special_offers", SpecialOffer.class);
    }

    // Returns the deep linking parcelable from a bundle.
    public static Object getDeepLinking(Bundle bundle) {
        return bundle.getParcelable("deep_linking", DeepLinking.class);
    }

    // Returns the product details parcelable from a bundle.
    public static Object getProduct(Bundle bundle) {
        return bundle.getParcelable("product", ProductDetails.class);
    }

    // Returns the store category parcelable from a bundle.
    public static Object getStoreCategory(Bundle bundle) {
        return bundle.getParcelable("store_category", StoreCategory.class);
    }

    // Returns the old option value parcelable from a bundle.
    public static Object getOldOptionValue(Bundle bundle) {
        return bundle.getParcelable("arg_old_item", ProductOption.OptionValue.class);
    }

    // Returns the product option parcelable stored under the options key.
    public static Object getOptionsList(Bundle bundle) {
        // Despite the key name, this reads a single ProductOption, not a list.
        return bundle.getParcelable("arg_list_of_options", ProductOption.class);
    }

    // Returns the list of media result URIs from a bundle.
    public static ArrayList getMediaResultUris(Bundle bundle) {
        return bundle.getParcelableArrayList("MEDIA_RESULT_URIS", Uri.class);
    }

    // Returns the list of order actions from a bundle.
    public static ArrayList getActionsList(Bundle bundle) {
        // Keys must match the ones used when writing the bundle, including case.
        return bundle.getParcelableArrayList("actions_list", OrderActionBase.class);
    }
}
