/*
 * Shows one row per language option, dimming the option whose isoCode matches selectedLanguage.
 * Rows read the selection and click callback back through the holder's languageAdapter reference
 * when bound. addItemsNClearOld is the intended way to change the list, because it also sets the
 * selection and redraws every row.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsLanguageCellBinding
import app.extensions.getColorCompat
import com.app.cardial.R
import com.elmerio.models.appArchitecture.SchemaModel

/** Lists the store languages, dimming the currently selected one. */
class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only from addItemsNClearOld; its order is the row order.
     */
    val options: ArrayList<SchemaModel.Supported> = ArrayList()
    var selectedLanguage: SchemaModel.Supported? = null
    var onLanguageClick: ((SchemaModel.Supported) -> Unit)? = null

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LanguageOptionViewHolder(this, SettingsLanguageCellBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val option = options[position]
        (holder as LanguageOptionViewHolder).binding.tvOptionName.text = option.name.toString()
        // Matches by isoCode, not by identity, so a selected object built elsewhere still dims the
        // matching row.
        if (option.isoCode == holder.languageAdapter.selectedLanguage?.isoCode) {
            holder.binding.tvOptionName.setTextColor(holder.binding.tvOptionName.getColorCompat(R.color.dimmed_text))
        }
        holder.itemView.setOnClickListener {
            // Each row's click sends the option captured at bind time, so the callback gets the
            // row's own option even if it is set after binding.
            holder.languageAdapter.onLanguageClick?.invoke(option)
        }
    }

    /** Shows [list] in place of the current rows, [selected] dimmed. */
    @Suppress("UNCHECKED_CAST")
    fun addItemsNClearOld(list: ArrayList<Any>, selected: SchemaModel.Supported?) {
        selectedLanguage = selected
        options.clear()
        // The cast is unchecked, so callers must pass only SchemaModel.Supported elements; a wrong
        // element fails only when onBindViewHolder reads it.
        options.addAll(list as ArrayList<SchemaModel.Supported>)
        // The whole list and the selection may change, so every row is redrawn.
        notifyDataSetChanged()
    }
}
