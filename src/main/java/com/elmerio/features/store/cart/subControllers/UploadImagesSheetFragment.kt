/*
 * Lets the user attach photos. Tapping the add slot creates a new photo URI, remembers it in
 * photoPath and launches the picker contract with it. On a successful result, the URI's real file
 * path is appended to selectedImages, kept as photoFile and passed to uploadImageFile. In
 * handleAction, LoadingAction drives the done button's loading state, and DismissAction calls
 * onDone and then closes the sheet.
 */
package com.elmerio.features.store.cart.subControllers

import app.actions.AdsAction
import app.actions.LoadingAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import contracts.PickImageContract
import dagger.hilt.android.AndroidEntryPoint
import app.binding.UploadImageSheetBinding
import app.decoration.SpacingItemDecoration
import events.DismissAction
import app.product.options.UploadImageAdapter
import app.cart.handlers.uploadImageFile
import java.io.File
import app.extensions.dpToPx

@AndroidEntryPoint
class UploadImagesSheetFragment : Hilt_UploadImagesSheetFragment<UploadImageSheetBinding, CartViewModel>() {

    override val viewModel by viewModels<CartViewModel>()
    lateinit var languageWords: LanguageWords
    val selectedImages = arrayListOf<ImageModel>()
    val imagesAdapter = UploadImageAdapter(false)
    var fileSizeLimit: Long = 0
    var photoPath: String? = null
    var photoFile: File? = null
    var onDone: (() -> Unit)? = null

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A cancelled or failed result leaves the list unchanged.
     */
    private val pickImageLauncher = registerForActivityResult(PickImageContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // photoPath was set in openImagePicker before the launch, so this resolves the same
            // URI that the picker was given.
            val imagePath = getRealPathFromURI(photoPath?.toUri())

            selectedImages.add(ImageModel(url = imagePath))
            // A null path becomes an empty File path rather than skipping the upload.
            photoFile = File(imagePath ?: "")
            // The photo is copied into the app and shown in the sheet's image slot.
            safeLaunch { uploadImageFile(safeContext(), photoFile!!, this@UploadImagesSheetFragment) }
        }
    }


    override fun setupViews() {
        binding?.apply {
            doneBtn.setOnClickListener {
                onDone?.invoke()
            }

            imagesListing.apply {
                adapter = imagesAdapter
                // 8 dp, converted to pixels, sets the gap between image items.
                addItemDecoration(SpacingItemDecoration(spacing = 8f.dpToPx))
            }

            imagesAdapter.apply {
                onAddImageClick = {
                    openImagePicker()
                }
                onRemoveImageClick = {
                    selectedImages.remove(it)
                }
                submitList(selectedImages)
            }
        }
    }


    /**
     * On DismissAction, onDone runs before dismiss. Actions other than loading and dismiss are
     * ignored.
     */
    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.doneBtn?.setLoading(action.isLoading, true)
            is DismissAction -> {
                onDone?.invoke()
                dismiss()
            }
            else -> {}
        }
    }

    private fun openImagePicker() {
        // photoPath is stored before launching, because the result callback reads the photo's
        // location from photoPath rather than from the result.
        safeLaunch {
            val uri = PhotoUriManager(safeContext()).generatePhotoUri()
            photoPath = uri.toString()
            pickImageLauncher.launch(uri)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UploadImageSheetBinding.inflate(inflater, container, false).apply {
            languageWords = this@UploadImagesSheetFragment.languageWords
        }
}
