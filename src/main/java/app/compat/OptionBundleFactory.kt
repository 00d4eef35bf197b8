package app.compat

import android.os.Bundle
import app.bundle.BundleHelper
import com.elmerio.models.ProductOption

/**
 * Builds the option sheet's argument bundle under the keys `arg_list_of_options`, `arg_old_item`
 * and `arg_is_radio_type`.
 */
object OptionBundleFactory {

    /**
     * Each key here must match the key the option sheet reads back; renaming one on only one side
     * makes that argument come back missing or as its default.
     */
    @JvmStatic
    fun createArguments(
        productOption: ProductOption,
        oldItem: ProductOption.OptionValue,
        isRadioType: Boolean
    ): Bundle = BundleHelper.createBundle(
        "arg_list_of_options" to productOption,
        "arg_old_item" to oldItem,
        "arg_is_radio_type" to isRadioType
    )
}
