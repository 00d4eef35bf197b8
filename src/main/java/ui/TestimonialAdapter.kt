/*
 * The caller refills items and notifies. design is read only when a holder is created, so a change
 * reaches only new holders, and null falls back to design_2.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.TestimonialView
import app.home.TestimonialViewHolder
import com.elmerio.models.HomePageModel

/** The customers' testimonials of a home section, each in the section's design (read when holders are made). */
class TestimonialAdapter : RecyclerView.Adapter<TestimonialViewHolder>() {
    val items: ArrayList<HomePageModel.Testimonial> = ArrayList()

    var design: HomePageModel.TestimonialDesign? = HomePageModel.TestimonialDesign.design_2

    override fun getItemCount(): Int = items.size

    /**
     * Positions double as ids, so reordering changes an item's id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestimonialViewHolder =
        TestimonialViewHolder(TestimonialView(parent.context, design ?: HomePageModel.TestimonialDesign.design_2))

    override fun onBindViewHolder(holder: TestimonialViewHolder, position: Int) = holder.view.setData(items[position])
}
