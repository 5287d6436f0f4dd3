/*
 * Keeps a default value and its translated values in memory and pushes both to a callback. load
 * republishes the current state. Between start and stop, description editor results tagged
 * "multilingual" update that state and republish it.
 */
package app.multilingual

import app.descriptions.TranslationsLoadedCallback
import com.ecwid.android.multilingual.LanguageValue
import description.DescriptionEditorResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class LanguageValueSource(
    private var value: LanguageValue,
    private var values: List<LanguageValue>
) : LanguageSource {
    private var listener: TranslationsLoadedCallback? = null
    private val eventBus = EventBus.getDefault()

    override fun setListener(listener: TranslationsLoadedCallback?) {
        this.listener = listener
    }

    override suspend fun load() {
        listener?.invoke(value, values)
    }

    override fun start() {
        eventBus.register(this)
    }

    override fun stop() {
        eventBus.unregister(this)
    }

    @Subscribe
    fun onCategoryDescriptionUpdated(event: DescriptionEditorResult) {
        // Results from editors opened with any other tag are ignored.
        if (event.requestTag != "multilingual") return
        // A null description text is stored as an empty string.
        val text = event.descriptionText ?: ""
        val languageCode = event.languageCode
        if (languageCode != null) {
            val updatedValue = LanguageValue(languageCode, text)
            // With values [en:"a", fr:"b"], an "fr" result with "c" finds index 1 and gives
            // [en:"a", fr:"c"]. A "de" result finds -1 and is appended at the end.
            val index = values.indexOfFirst { it.languageCode == languageCode }
            if (index == -1) {
                values = values + updatedValue
            } else {
                val updated = values.toMutableList()
                updated[index] = updatedValue
                values = updated.toList()
            }
        } else {
            // With no language code the result edits the default value, keeping its language code
            // and replacing only the text.
            value = LanguageValue(value.languageCode, text)
        }
        listener?.invoke(value, values)
    }
}
