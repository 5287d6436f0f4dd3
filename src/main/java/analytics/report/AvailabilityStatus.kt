/*
 * Three-way availability state: fully available, partly available, or not available.
 */
package analytics.report

enum class AvailabilityStatus {
    AVAILABLE,
    PARTIALLY_AVAILABLE,
    NOT_AVAILABLE
}
