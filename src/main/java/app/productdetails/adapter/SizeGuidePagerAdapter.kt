package app.productdetails.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment

/**
 * Each page makes a new size guide fragment that receives its item as "size_guide".
 */
class SizeGuidePagerAdapter(
    fragment: Fragment,
    private val items: ArrayList<Any>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return SizeGuideDetailsFragment().apply {
            // The item goes into the bundle with no conversion, so it must be a type bundleOf
            // accepts or the call throws.
            arguments = bundleOf("size_guide" to items[position])
        }
    }
}
