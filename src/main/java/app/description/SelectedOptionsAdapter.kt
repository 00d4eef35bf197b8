package app.description

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.ProductOption

/** The option values picked in the options sheet, one line each ("name: value"). */
class SelectedOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ProductOption.OptionValue>()

    fun updateData(values: List<ProductOption.OptionValue>?) {
        items.clear()
        values?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = items[position]
        (holder.itemView as TextView).text = value.displayValue ?: value.name
    }
}
