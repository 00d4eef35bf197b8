/*
 * Edits the note on a cart item. The field starts with note, the keyboard is shown right away, and
 * each send tap reports noteId, the field's text and a new empty attachments list to noteListener.
 * The views are wired in onViewCreated after the base class has run, and the sheet does not close
 * itself after sending.
 */
package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WriteNoteBinding
import app.core.setOnSafeClickListener
import app.core.ViewUtils.showKeyboard

@AndroidEntryPoint
class WriteNoteSheetFragment : Hilt_WriteNoteSheetFragment<WriteNoteBinding, EmptyViewModel>() {

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Zero until the host assigns the item's id; it is passed back unchanged with every send.
     */
    var noteId: Long = 0L
    var maxNoteLength = 0
    lateinit var languageWords: LanguageWords
    var note: String = ""
    var attachments: ArrayList<ProductOption> = arrayListOf()
    var noteListener: CartUpdateCallback? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            etNote.setText(note)
            btnSendNote.setOnSafeClickListener {
                noteListener?.onCartItemNoteAdded(
                    noteId = noteId,
                    text = etNote.text.toString(),
                    attachments = ArrayList()
                )
            }
            showKeyboard(etNote)
        }
    }

    /**
     * Assigns the fragment's languageWords to the binding, so it must be set before inflation or
     * the lateinit field throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WriteNoteBinding.inflate(inflater, container, false).apply {
            this.languageWords = this@WriteNoteSheetFragment.languageWords
        }
}
