/*
 * Records barcode scans made from one screen and reports each one as a scanned_code event to
 * ScreenEventLogger, with a matching info line in the slf4j log. Each recordScan builds parameters
 * for the new scan but logs the previously held scan, so reporting runs one scan behind. finish
 * must be called last: it flushes the held scan with an amount count, or reports a closed scanner
 * when nothing was scanned. Only the first parameter set ever built carries the time since
 * construction.
 */
package app.analytics4

import app.analytics4.Analytics.ScreenEventLogger
import app.barcode.Barcode
import app.barcode.Barcode.BarcodeFormat
import org.slf4j.Logger

class ScanTracker(
    private val defaultScreen: ScanScreen,
    private val tracker: ScreenEventLogger,
    private val logger: Logger
) {

    companion object {
        /**
         * Both null and UNKNOWN give "unknown"; finish passes a null result screen when the
         * scanner was closed empty.
         */
        private fun screenName(t: ScanScreen?) = when (t) {
            ScanScreen.ORDER -> "order"
            ScanScreen.PRODUCT -> "product"
            ScanScreen.VARIATION -> "variation"
            ScanScreen.TODAY -> "today"
            ScanScreen.LOGIN -> "login"
            ScanScreen.PRODUCT_CREATING -> "product_create"
            ScanScreen.PRODUCT_LIST -> "product_list"
            ScanScreen.ORDER_LIST -> "order_list"
            ScanScreen.ORDER_EDITOR -> "order_editor"
            null, ScanScreen.UNKNOWN -> "unknown"
        }
    }

    /**
     * Renders one pair as key=value for the log line; joinToString puts ", " between pairs.
     */
    private object PairFormatter: (Pair<String, String>) -> CharSequence {
        override fun invoke(p1: Pair<String, String>): CharSequence =
            "${p1.first}=${p1.second}"
    }
    /**
     * timestamp when the tracker was created
     */
    private val startTime = System.currentTimeMillis()

    /**
     * All scanned codes, including wrong, duplicated etc.
     */
    val scans = ArrayList<Barcode?>()

    /**
     * Becomes true once the first parameter set gets its time entry, so later scans carry no time.
     */
    private var timeAppended = false

    private var lastPairs: Array<Pair<String, String>>? = null

    private fun buildPairs(code: Barcode?, resultScreen: ScanScreen?, error: ScanFailure?): Array<Pair<String, String>> {
        val type = code?.format ?: BarcodeFormat.UNKNOWN
        val value = code?.value ?: ""
        val err = when (error) {
            ScanFailure.MULTIPLE -> "multiple"
            ScanFailure.NOT_FOUND -> "not_found"
            ScanFailure.CLOSED_WITHOUT_RESULT -> "close_scanner"
            null -> ""
        }

        var pairs = arrayOf(
            "source" to screenName(defaultScreen),
            "result" to screenName(resultScreen),
            "type" to type.formatName.lowercase(),
            "value" to value,
            "error" to err
        )

        if (!timeAppended) {
            // Whole seconds, truncated: 2999 ms after creation gives 2.
            val timeSeconds = (System.currentTimeMillis() - startTime) / 1000
            pairs += "time" to timeSeconds.toInt().toString()
            timeAppended = true
        }
        return pairs
    }

    private fun logPairs(pairs: Array<Pair<String, String>>) {
        val arr: Array<out Pair<String, String>> = pairs
        tracker.logEvent("scanned_code", *arr)
        val msg = "scanned_code: " + arr.joinToString(transform = PairFormatter)
        logger.info(msg)
    }

    /**
     * The code is stored in scans even when it is null or an error is given.
     */
    fun recordScan(code: Barcode?, resultScreen: ScanScreen = defaultScreen, error: ScanFailure? = null) {
        scans += code
        val pairs = buildPairs(code, resultScreen, error)

        val prev = lastPairs
        if (prev != null) {
            logPairs(prev)
        }

        lastPairs = pairs
    }

    fun finish() {
        var hasLog = false
        // Adds the total count to the held scan, counting null and duplicate entries; the result
        // is null if recordScan was never called.
        val finalPairs = lastPairs?.plus("amount" to scans.size.toString())
        if (finalPairs != null) {
            logPairs(finalPairs)
            hasLog = true
        }

        // capture close without result only if nothing has been scanned and at least two seconds have passed
        val tooShortVisit = (System.currentTimeMillis() - startTime) / 1000 < 2
        if (scans.isEmpty() && !tooShortVisit && !hasLog) {
            // Here scans is empty, so amount is 0, and since buildPairs never ran before, this set
            // also carries the time entry.
            val ev = buildPairs(null, null, ScanFailure.CLOSED_WITHOUT_RESULT) + ("amount" to scans.size.toString())
            logPairs(ev)
        }
    }

}
