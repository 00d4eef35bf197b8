/*
 * Shows a list of image strings in a RecyclerView that snaps one page at a time, with a page
 * indicator, and opens at a given start position. The images and the start position are read
 * lazily through ImageSliderExtraProvider with indexes 0 and 1. The close button finishes the
 * activity.
 */
package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

import activities.BindingActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import com.elmerio.bases.EmptyViewModel
import com.elmerio.views.PagerIndicatorView
import databinding.ImageSliderZoomBinding
import app.adapters2.MultiTypeAdapter
import app.extensions.onClicked as click
import app.imageslider.ImageSliderExtraProvider

class ImageSliderZoomActivity : BindingActivity() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @Suppress("UNCHECKED_CAST")
    private val images by lazy(ImageSliderExtraProvider(this, 0) as () -> ArrayList<String>)
    private val startPosition by lazy(ImageSliderExtraProvider(this, 1) as () -> Int)

    private val viewModel: EmptyViewModel by viewModels()

    override fun inflateBinding() = ImageSliderZoomBinding.inflate(layoutInflater)

    override fun setupContent() {

        val adapter = MultiTypeAdapter(2)

        (binding as ImageSliderZoomBinding?)?.apply {

            btnClose.click {
                finish()
            }

            // Snap the list to one image per page
            with(recyclerView) {
                PagerSnapHelper().attachToRecyclerView(this)
                this.adapter = adapter
            }

            // Submit the images to the adapter
            adapter.replaceItems(ArrayList<Any>(images))


            (pagerIndicator as PagerIndicatorView).setupWithRecyclerView(
                recyclerView,
                images.size,
                true
            )

            // Scrolls only when the position is inside the list. For example, with 3 images and a
            // start position of 5, the view stays on the first image.
            if (startPosition < images.size){
                recyclerView.scrollToPosition(startPosition)
            }
        }
    }
}
