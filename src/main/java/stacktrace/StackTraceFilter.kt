package stacktrace

/**
 * Shortens a stack trace before it is reported. Written from its one implementer,
 * app.trace.StackTraceTrimmer.
 */
interface StackTraceFilter {
    fun trim(stackTrace: Array<out StackTraceElement>): Array<StackTraceElement>?
}
