/*
 * Inflates a tag layout into a ConstraintLayout, forwards taps on its container to onTagItemClick,
 * and lets callers set the label text.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewTagBinding
import app.core.onSingleClick
import com.app.cardial.R

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :ConstraintLayout(context,attrs,0){

    /**
     * Stays null only until bindViews runs from init.
     */
    private var binding: ViewTagBinding? = null
    internal var onTagItemClick: (() -> Unit)? = null

    init{
        val view = LayoutInflater.from(context).inflate(R.layout.view_tag,this,false)
        addView(view)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        binding = ViewTagBinding.bind(view).apply {
            // If onTagItemClick is null, taps do nothing.
            container.onSingleClick {
                onTagItemClick?.invoke()
            }
        }
    }

    fun setTagText(tagText: String){
        binding?.apply {
            tvTag.text = tagText
        }
    }
}
