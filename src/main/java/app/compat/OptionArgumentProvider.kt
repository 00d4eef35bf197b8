package app.compat

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption

/** Resolves the product option from the fragment arguments, or an empty one when it is missing. */
class OptionArgumentProvider(private val fragment: SelectOptionBottomSheetFragment) : Function0<ProductOption> {
    /**
     * Never returns null: a missing bundle, key or value gives an empty ProductOption, so callers
     * must handle an option with no values.
     */
    override fun invoke(): ProductOption {
        val args = fragment.arguments
        val parcelable = args?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the read goes through the helper, which presumably uses the
                // typed getParcelable overload; older releases use the deprecated untyped form.
                BundleUtils.getOptionsList(it)
            } else {
                it.getParcelable<Parcelable>("arg_list_of_options")
            }) as ProductOption?
        }
        return parcelable ?: ProductOption()
    }
}
