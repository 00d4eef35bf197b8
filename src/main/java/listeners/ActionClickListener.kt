package listeners

import android.view.View

/** Click of a notice's button; kind 3 is the maintenance notice's footer button, which has no target in the tree. */
class ActionClickListener(val kind: Int, val owner: View, val button: View) : View.OnClickListener {
    override fun onClick(view: View?) {}
}
