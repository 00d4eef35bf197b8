package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating
import com.elmerio.models.StoreAbout

/**
 * Text rows by [kind]: 0 orders waiting for a rating (a click hands the rating to [navigator]),
 * 1 the settings options of the store (a click hands the option to [onItemClick]).
 */
class RatingAdapter(private val kind: Int = 0) : RecyclerView.Adapter<RatingAdapter.RatingHolder>() {

    private val items = ArrayList<Any>()
    private var languageWords: LanguageWords? = null

    var navigator: ((OrderRating) -> Unit)? = null
    var onFeedbackClick: ((OrderRating) -> Unit)? = null
    var onItemClick: ((StoreAbout) -> Unit)? = null

    class RatingHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    fun setRatings(list: List<OrderRating>, words: LanguageWords) = updateList(ArrayList<Any>(list), words)

    fun updateList(list: ArrayList<Any>, languageWords: LanguageWords) {
        this.languageWords = languageWords
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingHolder =
        RatingHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RatingHolder, position: Int) {
        when (kind) {
            1 -> {
                val option = items[position] as StoreAbout
                holder.title.text = option.name
                holder.title.setOnClickListener { onItemClick?.invoke(option) }
            }
            else -> {
                val rating = items[position] as OrderRating
                holder.title.text = "${languageWords?.pages?.rating?.get("rate_order") ?: ""} #${rating.realId ?: ""}"
                holder.title.setOnClickListener { navigator?.invoke(rating) }
            }
        }
    }
}
