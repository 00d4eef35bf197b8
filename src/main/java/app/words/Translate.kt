package app.words

import com.elmerio.models.LanguageWords

/** The app string for [key] (mobile-app strings, then common titles and elements), as the caller's type. */
@Suppress("UNCHECKED_CAST")
fun <T> LanguageWords.translate(key: String): T =
    (mobileApp.strings[key] ?: common.titles[key] ?: common.elements[key]) as T
