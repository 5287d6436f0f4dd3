/*
 * Lists the seven periods a report can cover, CUSTOM among them.
 */
package app.report.period

enum class ReportPeriod {
    DAILY,
    WEEKLY,
    BIWEEKLY,
    MONTHLY,
    QUARTERLY,
    ANNUALLY,
    CUSTOM
}
