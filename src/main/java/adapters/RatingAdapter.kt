/*
 * One adapter, two row types fixed at construction: every row is a single title from the
 * payment-cell layout, and updateList fills an untyped list that bind casts to OrderRating or
 * StoreAbout according to kind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PaymentCellBinding
import app.profile.ui.PaymentViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating
import com.elmerio.models.StoreAbout

/**
 * Text rows by [kind]: 0 orders waiting for a rating (a click hands the rating to [navigator]),
 * 1 the settings options of the store (a click hands the option to [onItemClick]).
 */
class RatingAdapter(private val kind: Int = 0) : RecyclerView.Adapter<PaymentViewHolder>() {

    /**
     * Holds Any; each element must match kind, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private val items = ArrayList<Any>()
    private var languageWords: LanguageWords? = null

    var navigator: ((OrderRating) -> Unit)? = null
    var onFeedbackClick: ((OrderRating) -> Unit)? = null
    var onItemClick: ((StoreAbout) -> Unit)? = null

    /**
     * Copies the ratings into a new list, so the caller's list is not shared.
     */
    fun setRatings(list: List<OrderRating>, words: LanguageWords) = updateList(ArrayList<Any>(list), words)

    fun updateList(list: ArrayList<Any>, languageWords: LanguageWords) {
        this.languageWords = languageWords
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder =
        PaymentViewHolder(this, PaymentCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val title = holder.binding.title
        when (kind) {
            1 -> {
                val option = items[position] as StoreAbout
                title.text = option.name
                title.setOnClickListener { onItemClick?.invoke(option) }
            }
            else -> {
                val rating = items[position] as OrderRating
                // Title is the rate_order word, then '#' and realId, with a missing part left
                // empty; e.g. words "Rate order" and realId 1024 give "Rate order #1024".
                title.text = "${languageWords?.pages?.rating?.get("rate_order") ?: ""} #${rating.realId ?: ""}"
                title.setOnClickListener { navigator?.invoke(rating) }
            }
        }
    }
}
