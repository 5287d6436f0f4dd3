/*
 * Contract for objects that push a value and its translations to a listener.
 */
package app.multilingual

import app.descriptions.TranslationsLoadedCallback

interface LanguageSource {
    fun setListener(listener: TranslationsLoadedCallback?)
    suspend fun load()
    fun start()
    fun stop()
}
