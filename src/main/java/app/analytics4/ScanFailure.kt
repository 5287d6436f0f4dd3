/*
 * Reasons a scan ends without a usable result; ScanTracker reports each as a distinct error
 * string.
 */
package app.analytics4

enum class ScanFailure {
    MULTIPLE, NOT_FOUND, CLOSED_WITHOUT_RESULT
}
