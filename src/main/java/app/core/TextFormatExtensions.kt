/*
 * Text helpers over ViewUtils: the share sheet, count templates, and HTML to Spanned.
 */
package app.core

import android.content.Context
import android.text.Spanned

/** Opens the share sheet for [url] with [title]. */
fun Context.shareLink(url: String, title: String?) = ViewUtils.shareUrl(this, url, title)

/** Fills the count into a template such as "sold :count times". */
fun String?.formatQuantity(count: Int?): String = ViewUtils.formatSoldText(this, count ?: 0)

/**
 * Same as formatQuantity: a null count becomes 0, so "sold :count times" gives "sold 0 times".
 */
fun String?.formatCount(count: Int?): String = formatQuantity(count)

/**
 * Suppressed because the name starts with a capital letter.
 */
@Suppress("FunctionName")
fun String.HtmlToString(): Spanned = ViewUtils.fromHtml(this)
