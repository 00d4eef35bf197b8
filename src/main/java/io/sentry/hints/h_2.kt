package io.sentry.hints

import android.os.Bundle
import app.bundle.BundleHelper
import com.elmerio.models.Brand

/** R8's name for the brand page's arguments builder (the brand under "data", as BrandDetailsFragment reads it). */
object h_2 {
    @JvmStatic
    fun p(brand: Brand): Bundle = BundleHelper.bundleOf("data" to brand)
}
