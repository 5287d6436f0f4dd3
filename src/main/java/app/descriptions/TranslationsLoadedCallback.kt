package app.descriptions

import com.ecwid.android.multilingual.LanguageValue

/**
 * What a language source hands its listener once translations are loaded: the main language's
 * value, then the other languages' values.
 */
typealias TranslationsLoadedCallback = (LanguageValue, List<LanguageValue>) -> Unit
