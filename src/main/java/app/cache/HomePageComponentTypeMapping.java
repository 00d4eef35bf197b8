/*
 * Builds a table once, at class load, that turns each HomePageModel.ComponentType ordinal into a
 * case number from 1 to 11, so a switch on component type can branch on plain ints.
 */
package app.cache;

import com.elmerio.models.HomePageModel;

/**
 * Switch map from {@code HomePageModel.ComponentType} ordinals to case numbers.
 */
public abstract class HomePageComponentTypeMapping {
    public static final int[] $SwitchMap$com$elmerio$models$HomePageModel$ComponentType;

    static {
        // Sized from values() so every ordinal indexes in range; constants not assigned below keep
        // 0, which matches no case.
        int[] map = new int[HomePageModel.ComponentType.values().length];
        // Each entry has its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError, leaves its slot 0 and does not stop the rest; for example, without
        // Promotion, FixedBanner still gets 2.
        try {
            map[HomePageModel.ComponentType.Promotion.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.FixedBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.PhotosSlider.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.SquarePhotos.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.FixedProducts.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.StoreFeatures.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.Testimonial.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.ProductsSlider.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.OrderedProducts.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.SpecialOfferCounter.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomePageModel.ComponentType.Blogs.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every entry has been attempted.
        $SwitchMap$com$elmerio$models$HomePageModel$ComponentType = map;
    }
}
