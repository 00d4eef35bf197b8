/*
 * Sets a click listener from a lambda, replacing any earlier listener.
 */
package core

import android.view.View

fun View.addOnClickListener(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }
