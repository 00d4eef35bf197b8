/*
 * Wraps any view; the second constructor ignores its Int argument and wraps parent the same way.
 */
package app.productdetails.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder : RecyclerView.ViewHolder {
    constructor(parent: View, dummy: Int) : super(parent)
    constructor(theView: View) : super(theView)
}
