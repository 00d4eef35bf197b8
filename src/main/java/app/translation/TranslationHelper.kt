/*
 * Every lookup function returns the same thing: the entry of words.mobileApp.strings under key,
 * turned into a string with toString. The other names just call translate.
 */
package app.translation

import com.elmerio.models.LanguageWords

/** Looks up a word of the mobile app's language table by key; null when the key is absent. */
object TranslationHelper {

    fun translate(words: LanguageWords, key: String): String? = words.mobileApp.strings[key]?.toString()

    fun getWord(words: LanguageWords, key: String): String? = translate(words, key)

    fun get(words: LanguageWords, key: String): String? = translate(words, key)

    fun findWord(words: LanguageWords, key: String): String? = translate(words, key)

    fun getChars(words: LanguageWords, key: String): String? = translate(words, key)

    fun word(words: LanguageWords, key: String): String? = translate(words, key)
}
