/*
 * Backs two unrelated lists, and the mode fixed at construction decides which one. Mode 0 shows
 * player settings rows for a PlayerSettingsDialog, and mode 1 shows order products as
 * OrderDetailsView rows. The untyped fields data, values, owner and extras change meaning by mode
 * and are cast back on each use. In mode 0 they hold subtitles, titles, the dialog and icons. In
 * mode 1, data holds the OrderProduct list and the other fields hold click callbacks. Counting,
 * ids, view creation and binding all branch on mode.
 */
package app.ui.lists

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.ui2.OrderDetailsView
import app.ui.adapters.EmptyViewHolder
import com.app.cardial.R
import com.elmerio.models.OrderProduct
import player.PlayerCapabilities

class ProductListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val mode: Int
    val data: Any
    var values: Any? = null
    var owner: Any? = null
    var extras: Any? = null

    constructor(owner: PlayerSettingsDialog, values: Array<String>,extras: Array<Drawable?>) {
        mode=0
        this.owner = owner
        this.values = values
        // Subtitles start as all null, one per title, so each row hides its subtitle until
        // setTextAt fills that index.
        this.data=arrayOfNulls<String?>( values.size)
        this.extras = extras
    }
    fun setTextAt(index: Int,text: String) {
        this.data as Array<String?>

        this.data[index] =text
    }
    // Rows 0 and 1 are shown only when the player supports the commands they need
    fun isFeatureAvailable(index: Int): Boolean {
        when (index) {
                0 -> {
                    val dialog = owner as PlayerSettingsDialog
                    return  dialog.player != null && (dialog.player as PlayerCapabilities).supports(13)
                }
                1 -> {
                    val dialog = owner as PlayerSettingsDialog
                    return  dialog.player != null && (dialog.player as PlayerCapabilities).supports(30)
                        && (dialog.player as PlayerCapabilities).supports(29)
                }

                else -> {}
            }
        // Any other row only needs a player to be present.
        return (owner as PlayerSettingsDialog).player != null
        }

    constructor()
    {
        mode = 1
         // The list starts empty, and values, owner and extras stay null until a caller assigns
         // them.
         data = ArrayList<Any?>()
    }
    override fun getItemCount(): Int {
        when(mode){
            0->{
                return (values as Array<*>).size
            }
            else->{
                return (data as ArrayList<*>).size
            }

        }

    }

    override fun getItemId(index: Int): Long
    {
        when(mode){
            0->{
                return index.toLong()
            }
            else->{
                val id = ((data as ArrayList<*>)[index] as OrderProduct).id
                // A null id gives 0, so several products without an id share the same item id.
                return if(id!==null) id.hashCode().toLong() else 0
            }

        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode)
        {
            0->{
                holder as SettingsItemHolder

                // An unavailable row stays in the list but gets a 0 by 0 size so it takes no
                // space. Available rows use MATCH_PARENT width and WRAP_CONTENT height.
                holder.itemView.layoutParams =
            if (isFeatureAvailable(
                    position
                )) {

                            RecyclerView.LayoutParams(
                                -1,
                                -2
                            )} else
                                    RecyclerView.LayoutParams(
                                        0,
                                        0)
                            holder.titleView.setText(
                            (values as Array<String>)[position]

                )
                val subtitle=(data as Array<String?>)[position]
                if(subtitle==null){
                    holder.subtitleView.visibility=View.GONE
                }
                else holder.subtitleView.setText(subtitle)

                var icon=(extras as Array<Drawable?>)[position]
                if(icon==null) holder.iconView.visibility=View.GONE else holder.iconView.setImageDrawable(
                    icon )


            }
            else->{
                val orderView = holder.itemView as OrderDetailsView
                var prod = (data as ArrayList<*>).get(position)

	            // In this mode, extras carries the download callback and owner carries the
	            // location callback, and both are cast to function types on every bind.
	            orderView.onDownloadFileClicked= extras as ((Any)->Unit)?
                orderView.onLocationClicked= owner as ((Any?,Any?)->Unit)?
                orderView.orderDetailsData=prod as OrderProduct
                // Kind 3 makes ActionClickListener pass this row's product to the callback kept in
                // values.
                orderView.setOnClickListener(ActionClickListener(this,position,3))
            }

        }

    }


   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
     when(mode)
     {
         0->{
             val view = LayoutInflater.from((owner as PlayerSettingsDialog).getContext())
                 .inflate(R.layout.exo_styled_settings_list_item,parent, false)
             return SettingsItemHolder(owner as PlayerSettingsDialog, view)
         }
         else->{
             return EmptyViewHolder(OrderDetailsView(parent.context))
         }

     }

    }



    }
