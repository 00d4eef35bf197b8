/*
 * Builds its whole view in code as one padded TextView, with no layout file.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.ViewUtils
import com.elmerio.models.LoyaltyProgram
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sheet showing the name and points of the point task passed as "point_item". */
class ExchangePointsInfoSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key or a value of another type gives null, and the text is then empty.
        @Suppress("DEPRECATION")
        val point = arguments?.getSerializable("point_item") as? LoyaltyProgram.Point
        return TextView(inflater.context).apply {
            // 16 dp converted to pixels, used for all four sides.
            val padding = ViewUtils.dpToPx(16f)
            setPadding(padding, padding, padding, padding)
            // Example: the name Review and 5 points show Review and 5 on two lines; a null part is
            // dropped.
            text = listOfNotNull(point?.name, point?.points?.toString()).joinToString("\n")
        }
    }
}
