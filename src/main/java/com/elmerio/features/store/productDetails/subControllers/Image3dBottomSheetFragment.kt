/*
 * Shows a product's 3D model in a bottom sheet by building a small HTML page around the
 * model-viewer web component and loading it into the sheet's WebView. The model URL comes from the
 * "model" argument, is HTML-escaped and placed in the viewer's src attribute. setupViews wires the
 * show listener, the close icon that dismisses the sheet, and the page load.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.binding.Fragment3dImageBinding
import app.extensions.onClicked
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel

class Image3dBottomSheetFragment :
    BaseBottomSheetFragment<Fragment3dImageBinding, EmptyViewModel>() {

    /**
     * Read only on first access from setupViews, so no thread-safe locking is used; it is null
     * when there are no arguments or no "model" key.
     */
    private val modelUrl by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("model") }

    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Fragment3dImageBinding {
        return Fragment3dImageBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupViews() {

        dialog?.setOnShowListener {
            expandOnShow()
        }

        binding?.icClose?.onClicked {
            dismiss()
        }

        // With no URL nothing is loaded and the WebView stays blank.
        modelUrl?.let { url ->

            // the url goes into an html attribute, so it is escaped first
            val safeUrl = TextUtils.htmlEncode(url)

            // The viewport meta turns off zooming and the #viewer rule makes the model fill the
            // whole WebView; the component script is fetched from unpkg as a module, so the page
            // needs network access.
            val html = """
     <header>
    <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
    <style type="text/css">
    #viewer {
          max-height:100%;
        height:100%;
          max-width:100%;
        width:100%;
    }
    </style>
</header>
    <body>
            <script type="module" src="https://unpkg.com/@google/model-viewer/dist/model-viewer.min.js"></script>
            <model-viewer ar
            id="viewer"
                  ar-modes="webxr"
                  environment-image="neutral" auto-rotate camera-controls
                  alt="A 3D model of an astronaut."
                  src="$safeUrl"></model-viewer>
    </body>
  
    """


            // Relative references in the page resolve against the app's assets folder, and null
            // means no history URL is recorded.
            binding?.webView?.loadDataWithBaseURL(
                "file:///android_asset/",
                html,
                "text/html",
                "UTF-8",
                null
            )
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
