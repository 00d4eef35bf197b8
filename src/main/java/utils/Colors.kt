package utils

import android.view.View
import app.core.ViewUtils

/** This colour resource's value in [view]'s theme. */
fun Int.color(view: View): Int = ViewUtils.getColor(this, view)
