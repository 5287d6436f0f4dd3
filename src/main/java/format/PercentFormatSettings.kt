package format

import app.format.FormatSettings

/**
 * An editor whose value can be entered as a percent (written from its caller, NumericKeyboard,
 * which shows the percent key for it and labels the key by [isPercentMode]).
 */
interface PercentFormatSettings : FormatSettings {
    fun isPercentMode(): Boolean
}
