package app.cache;

import com.elmerio.models.LanguageWords;
import json.TypeToken;

/**
 * LanguageWords type token.
 */
public final class LanguageWordsToken extends TypeToken<LanguageWords> {}
