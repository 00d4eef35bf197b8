package app.lang

import com.elmerio.models.LanguageWords

/** The app string for [key]: mobile-app strings first, then the common titles and elements. */
fun LanguageWords.getWord(key: String): String? =
    mobileApp.strings[key] ?: common.titles[key] ?: common.elements[key]
