package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of the send-comment cell: avatar, comment field, send icon and guest login link (built in code, no layout). */
class CellSendCommentBinding private constructor(
    private val rootView: LinearLayout,
    val avatarImg: ImageView,
    val etComment: EditText,
    val tvSend: TextView,
    val btnLogin: TextView,
) : ViewBinding {

    /** The comment field, as the send handlers name it. */
    val commentEdit: EditText get() = etComment

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CellSendCommentBinding {
            val context = inflater.context
            val size = (40 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val avatar = ImageView(context)
            val comment = EditText(context)
            val send = TextView(context)
            val login = TextView(context)
            row.addView(avatar, LinearLayout.LayoutParams(size, size))
            row.addView(comment, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(row)
            root.addView(login)
            if (attachToParent) parent?.addView(root)
            return CellSendCommentBinding(root, avatar, comment, send, login)
        }
    }
}
