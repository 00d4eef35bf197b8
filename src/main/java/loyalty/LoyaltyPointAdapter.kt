/*
 * Lists loyalty-program points, each row with a redeem button, and routes taps back through two
 * optional callbacks. Every bound row gets LoyaltyPointClickListener instances holding the adapter
 * and the point, so the callbacks are read at click time and can be set after binding. The button
 * looks active only for an uncompleted point in a logged-in session. Otherwise it is greyed out,
 * disabled and labelled from languageWords.
 */
package loyalty

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellLoyaltyPointBinding
import app.colors.ContextColorResolver
import app.drawable.DrawableFactory
import app.extensions.toIconText
import app.prefs.SessionStore
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

class LoyaltyPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with the point when its redeem button is tapped. While null, those taps do nothing.
     */
    var onRedeemClick: ((LoyaltyProgram.Point) -> Unit)? = null
    /**
     * Called with the point when the row's validation view is tapped.
     */
    var onItemClick: ((LoyaltyProgram.Point) -> Unit)? = null
    /**
     * Supplies the completed label for inactive buttons, and while null that label is null.
     */
    var languageWords : LanguageWords? = null
    val items = ArrayList<Any>()
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LoyaltyPointViewHolder(this, CellLoyaltyPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    /**
     * Uses the hash of the point id as the item id, or 0 when the id is null. Every item must be a
     * LoyaltyProgram.Point or the cast throws.
     */
    override fun getItemId(position: Int): Long = (items[position] as LoyaltyProgram.Point).id?.hashCode()?.toLong() ?: 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LoyaltyPointViewHolder).binding.run {
            (items[position] as LoyaltyProgram.Point).let { data ->
                persecnt.run {
                    titleColor = ViewUtils.primaryColor()
                    iconColor = ViewUtils.primaryColor()
                    title = "${data.points}"
                }
                validation.run {
                    // Mode 0 makes the listener call onItemClick, and mode 1 below calls
                    // onRedeemClick.
                    setOnClickListener(LoyaltyPointClickListener(holder.adapter, data, 0))
                }

                btnRedeem.run {
                    setOnClickListener(LoyaltyPointClickListener(holder.adapter, data, 1))
                    info.titleColor = ViewUtils.primaryColor()
                    info.iconColor = ViewUtils.primaryColor()
                    // isCompleted != true treats both false and null as not completed. Login is
                    // checked through a new SessionStore on every bind.
                    if (data.isCompleted != true && SessionStore(context).isLoggedIn()) {
                        // style active
                        background = DrawableFactory.strokedShape(
                            0,
                            ViewUtils.dpToPx(1.5f),
                            ViewUtils.primaryColor(),
                            ViewUtils.dpToPxF(8f)
                        ).apply {
                            // -1 as an ARGB int is opaque white, used to fill the primary-stroked
                            // shape.
                            setColor(ColorStateList.valueOf(-1))
                        }
                        info.title = "${data.name}"
                        info.icon = data.icon?.toIconText()
                        isEnabled = true
                    } else {
                        // style inactive
                        val fillColor = ContextColorResolver.getColor(context, R.color.gray_F3)
                        background = DrawableFactory.strokedShape(
                            0,
                            ViewUtils.dpToPx(1.5f),
                            ContextColorResolver.getColor(context, R.color.gray_DD),
                            ViewUtils.dpToPxF(8f)
                        ).apply {
                            // A resolved colour of 0 leaves the fill unset, so only the grey
                            // stroke is drawn.
                            if (fillColor != 0) setColor(ColorStateList.valueOf(fillColor))
                        }
                        // The label is read from the loyaltyProgram page words under the key
                        // completed, and any null step in that chain gives a null title.
                        info.title = holder.adapter.languageWords?.pages?.loyaltyProgram?.get("completed")
                        // A fixed glyph replaces the point's own icon while inactive.
                        info.icon = "\uea9b"
                        // A disabled button gets no click events, so its redeem listener cannot
                        // fire while inactive.
                        isEnabled = false
                    }
                }

            }
        }
    }
}
