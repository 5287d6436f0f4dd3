/*
 * Locale helpers for chat. resolveLocale keeps the device locale when its language is English or
 * Russian, and otherwise returns English. Matching compares only the language, so ru_RU comes back
 * unchanged and de_DE becomes English. initialize and release do nothing.
 */
package com.ecwid.android.helpcenter

import androidx.annotation.Keep
import logging.LoggerFactory as AppLogging
import java.util.Locale

object ChatLocaleUtils {
    val LOGGER by lazy { AppLogging.logger("ChatLocaleUtils") }

    val DEFAULT_LOCALE: Locale = Locale.ENGLISH

    private val SUPPORTED_LOCALES: Set<Locale> by lazy {
        setOf(
            DEFAULT_LOCALE,
            Locale("ru")
        )
    }

    private val SUPPORTED_LANGUAGES by lazy { SUPPORTED_LOCALES.map { it.language } }

    fun initialize() {
    }

    fun release() {
    }

    /**
     * Each code is normalized through Locale(code).language, so "en" matches a device locale of
     * en_US.
     */
    fun isLanguageAvailable(locale: Locale, availableLanguageCodes: List<String>): Boolean {
        val language = locale.language
        val availableLanguages = availableLanguageCodes.map { Locale(it).language }
        return language in availableLanguages
    }

    fun resolveLocale(deviceLocale: Locale): Locale {
        return if (deviceLocale.language in SUPPORTED_LANGUAGES) {
            deviceLocale
        } else {
            DEFAULT_LOCALE
        }
    }

    @Keep
    fun getDefaultLocale(): Locale = DEFAULT_LOCALE
}
