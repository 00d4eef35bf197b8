/*
 * Shows an order's attached files in a RecyclerView, with one AttachmentItemView per file.
 */
package app.orders.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.ui2.AttachmentItemView
import app.ui.adapters.EmptyViewHolder
import com.elmerio.models.OrderProduct

class AttachmentAdapter(
        private val items : ArrayList<OrderProduct.Files>
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every row uses the same view type. The new AttachmentItemView is wrapped in an
         * EmptyViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return EmptyViewHolder(
                    AttachmentItemView(context = parent.context)
                )
        }

        override fun getItemCount() = items.size


        /**
         * The cast works because onCreateViewHolder only ever creates AttachmentItemView rows.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as AttachmentItemView).setData(file = items[position])
        }

}
