package com.bumptech.glide.manager

import android.os.Bundle
import androidx.core.os.bundleOf

/** R8's name for the report sheet's arguments builder (the comment under "comment_id", as ReportCommentSheetFragment reads it). */
object e_2 {
    @JvmStatic
    fun o(commentId: Long): Bundle = bundleOf("comment_id" to commentId)
}
