package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating

/** Orders waiting for a rating; a row click hands its rating to [navigator]. */
class RatingAdapter : RecyclerView.Adapter<RatingAdapter.RatingHolder>() {

    private val ratings = ArrayList<OrderRating>()
    private var languageWords: LanguageWords? = null

    var navigator: ((OrderRating) -> Unit)? = null
    var onFeedbackClick: ((OrderRating) -> Unit)? = null

    class RatingHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    fun setRatings(list: List<OrderRating>, words: LanguageWords) {
        languageWords = words
        ratings.clear()
        ratings.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = ratings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingHolder =
        RatingHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RatingHolder, position: Int) {
        val rating = ratings[position]
        holder.title.text = "${languageWords?.pages?.rating?.get("rate_order") ?: ""} #${rating.realId ?: ""}"
        holder.title.setOnClickListener { navigator?.invoke(rating) }
    }
}
