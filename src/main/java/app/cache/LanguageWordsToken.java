package app.cache;

import com.elmerio.models.LanguageWords;
import com.google.gson.reflect.TypeToken;

/**
 * LanguageWords type token.
 */
public final class LanguageWordsToken extends TypeToken<LanguageWords> {}
