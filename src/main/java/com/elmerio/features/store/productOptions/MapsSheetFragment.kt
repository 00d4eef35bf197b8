package com.elmerio.features.store.productOptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet in which the customer sets a location option: the address typed in is handed to
 * [onMapSet] with the starting coordinates ([long], or 0,0 when none).
 */
class MapsSheetFragment : BottomSheetDialogFragment() {

    var onMapSet: ((MapsSheetFragment, LatLng, String?) -> Unit)? = null
    var mapSubtitle: String? = null
    var long: LatLng? = null
    var gov: String? = null
    var isLoadMaps: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val address = EditText(context).apply { setText(gov) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = mapSubtitle })
            addView(address)
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener {
                    onMapSet?.invoke(this@MapsSheetFragment, long ?: LatLng(0.0, 0.0), address.text?.toString())
                    dismiss()
                }
            })
        }
    }

    companion object {
        fun newInstance(
            onMapSet: (MapsSheetFragment, LatLng, String?) -> Unit,
            mapSubtitle: String?,
            long: LatLng?,
            gov: String?,
            isLoadMaps: Boolean
        ): MapsSheetFragment = MapsSheetFragment().also {
            it.onMapSet = onMapSet
            it.mapSubtitle = mapSubtitle
            it.long = long
            it.gov = gov
            it.isLoadMaps = isLoadMaps
        }
    }
}
