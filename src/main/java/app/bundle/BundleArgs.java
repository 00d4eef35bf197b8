/*
 * Static helpers that read typed Parcelable values and lists out of a Bundle by string key, using
 * the class-checked getParcelable and getParcelableArrayList overloads, plus thin wrappers around
 * SdkExtensions.getExtensionVersion. No method keeps state or calls another, so each can be used
 * alone. Results come back as Object or a raw ArrayList, and the caller casts them to the model
 * class passed in. A key must match, character for character, the one the sending side wrote.
 */
package app.bundle;

import android.os.Bundle;
import android.os.ext.SdkExtensions;

import com.elmerio.models.AppSetting;
import com.elmerio.models.Currency;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.models.Product;
import com.elmerio.models.ProductDetails;
import com.elmerio.models.StoreAbout;
import com.elmerio.models.appArchitecture.SchemaModel;

import java.util.ArrayList;

import app.actions.AdsAction;

public abstract class BundleArgs {

    /**
     * Reports the extension version the device has for SDK level 30, as the int SdkExtensions
     * returns.
     */
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static Object getInstallment(Bundle bundle) {
        return bundle.getParcelable("installments", ProductDetails.ServicesBlocks.Installment.class);
    }

    public static ArrayList getCurrencyList(Bundle bundle) {
        return bundle.getParcelableArrayList("currency_list", Currency.class);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    /**
     * Reads "arg_product_details", a different entry from the "product_details" key used by
     * readProductDetails and getProductDetails.
     */
    public static Object getProductDetailsArg(Bundle bundle) {
        return bundle.getParcelable("arg_product_details", ProductDetails.class);
    }

    /** The all-comments sheet's product (CommentsArgumentReader kind 2). */
    public static Object readProductDetails(Bundle bundle) {
        return bundle.getParcelable("product_details", ProductDetails.class);
    }

    public static ArrayList getLanguageList(Bundle bundle) {
        return bundle.getParcelableArrayList("language_list", SchemaModel.Supported.class);
    }

    public static int getSdkExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    public static Object getQuickOrderModel(Bundle bundle) {
        return bundle.getParcelable("quick_order_model", AppSetting.QuickCheckout.class);
    }

    public static ArrayList getConsistedProducts(Bundle bundle) {
        return bundle.getParcelableArrayList("consisted_products", Product.class);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * Same key and class as readProductDetails, so both methods read the same entry.
     */
    public static Object getProductDetails(Bundle bundle) {
        return bundle.getParcelable("product_details", ProductDetails.class);
    }

    public static ArrayList getListMessages(Bundle bundle) {
        return bundle.getParcelableArrayList("list_messages", ProductDetails.GiftIText.class);
    }

    public static Object getLoyaltyProgramArg(Bundle bundle) {
        return bundle.getParcelable("arg_loyalty_program", LoyaltyProgram.class);
    }

    public static ArrayList getStoreAboutList(Bundle bundle) {
        return bundle.getParcelableArrayList("store_about_list", StoreAbout.class);
    }

    public static Object getChildCategory(Bundle bundle) {
        // The key is read exactly as "child_cation", and the entry must have been stored there as
        // an AdsAction for this typed lookup to return it.
        return bundle.getParcelable("child_cation", AdsAction.class);
    }

    public static Object getParentStoreAbout(Bundle bundle) {
        return bundle.getParcelable("parent_store_about", StoreAbout.class);
    }
}
