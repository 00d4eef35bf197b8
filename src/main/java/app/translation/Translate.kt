package app.translation

import com.elmerio.models.LanguageWords

/** The mobile app's word under [key], as [TranslationHelper.translate] reads it. */
fun translate(words: LanguageWords, key: String): String? = TranslationHelper.translate(words, key)
