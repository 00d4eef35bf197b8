/*
 * Holds a TestimonialView so a RecyclerView adapter can recycle testimonial cards.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView

class TestimonialViewHolder(val view: TestimonialView) : RecyclerView.ViewHolder(view)
