package translations

import com.elmerio.models.LanguageWords
import app.lang.getWord as appWord

/** The app string for [key] (see app.lang.getWord). */
fun LanguageWords.getWord(key: String): String? = appWord(key)
