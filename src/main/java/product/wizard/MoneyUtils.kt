package product.wizard

import android.content.Context
import android.content.SharedPreferences
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Size
import app.analytics4.Analytics
import app.analytics4.AnalyticsScreen2
import com.ecwid.android.multilingual.LanguageValue
import java.util.Date

/** Small helpers for amounts, stored dates and input fields, shared by many screens. */
object MoneyUtils {
    const val INPUT_TYPE_CAP_CHARACTERS =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    const val INPUT_TYPE_CAP_WORDS = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    const val INPUT_TYPE_CAP_SENTENCES =
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

    /** A missing amount counts as 0. */
    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0

    /**
     * Logs, for the editor [screen], the language codes whose localized text differs between the
     * two lists (added, removed or changed); nothing is logged when they agree.
     */
    @JvmStatic
    fun trackLocalizedNamesChange(
        screen: AnalyticsScreen2,
        currentLocalizedNames: List<LanguageValue>,
        finalLocalizedNames: List<LanguageValue>,
    ) {
        val current = currentLocalizedNames.associate { it.languageCode to it.languageValue }
        val final = finalLocalizedNames.associate { it.languageCode to it.languageValue }
        val changed = (current.keys + final.keys).filter { current[it] != final[it] }
        if (changed.isNotEmpty()) {
            Analytics.logEvent(screen, "translations_changed", "languages" to changed.joinToString(","))
        }
    }

    /** [value] as an exact decimal amount, for the money formatters. */
    @JvmStatic
    fun toMoneyAmount(value: Double): java.math.BigDecimal = java.math.BigDecimal.valueOf(value)

    @JvmStatic
    fun toDoubleOrZero(value: Double?): Double = value ?: 0.0

    /** A missing count counts as 0. */
    @JvmStatic
    fun countOf(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun valueOrZero(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun toDouble(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun asDouble(value: Double?): Double = value ?: 0.0

    @JvmStatic
    fun toFloatOrZero(value: Float?): Float = value ?: 0f

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Stores [date] as epoch milliseconds under [key]; a null date removes the key. */
    @JvmStatic
    fun putDate(editor: SharedPreferences.Editor, key: String, date: Date?) {
        if (date == null) editor.remove(key) else editor.putLong(key, date.time)
    }

    /** The date [putDate] stored under [key], or null when there is none. */
    @JvmStatic
    fun readDate(preferences: SharedPreferences, key: String): Date? =
        if (preferences.contains(key)) Date(preferences.getLong(key, 0L)) else null

    @JvmStatic
    fun packSize(width: Float, height: Float): Size = Size(width, height)

    /** Forwards every editor action of [view] to [listener]; a null listener only clears it. */
    @JvmStatic
    fun bindEditorAction(view: TextView, listener: ((Int, KeyEvent?) -> Unit)?) {
        setEditorActionListener(view, listener)
    }

    @JvmStatic
    fun setEditorActionListener(view: TextView, listener: ((Int, KeyEvent?) -> Unit)?) {
        if (listener == null) {
            view.setOnEditorActionListener(null)
        } else {
            view.setOnEditorActionListener { _, actionId, event ->
                listener(actionId, event)
                false
            }
        }
    }

    @JvmStatic
    fun doOnActionKeyboardSearchClick(view: TextView, listener: (Int, KeyEvent?) -> Unit) {
        setEditorActionListener(view, listener)
    }

    @JvmStatic
    fun moveCursorToEnd(view: EditText) {
        view.setSelection(view.text?.length ?: 0)
    }

    @JvmStatic
    fun selectAll(view: EditText) {
        view.selectAll()
    }

    /** Focuses [view] and opens the soft keyboard for it. */
    @JvmStatic
    fun requestInputFocus(view: EditText) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
