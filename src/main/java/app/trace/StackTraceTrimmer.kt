/*
 * Shortens an over-long stack trace to maxLength frames by keeping its first and last frames and
 * dropping the middle.
 */
package app.trace

import stacktrace.StackTraceFilter

/**
 * Trim the error stacktrace to limited max count, keeping its head and tail
 */
class StackTraceTrimmer @JvmOverloads constructor(val maxLength: Int = 1024) : StackTraceFilter {
    fun a() {}

    override fun trim(stackTrace: Array<out StackTraceElement>): Array<StackTraceElement>? {
        if (stackTrace.size <= maxLength) {
            return stackTrace as Array<StackTraceElement>?
        }

        val tail = maxLength / 2
        // Head takes the extra frame on odd lengths, so maxLength 5 gives head 3 and tail 2.
        val head = maxLength - tail
        val result = arrayOfNulls<StackTraceElement>(maxLength)

        System.arraycopy(stackTrace, 0, result, 0, head)
        System.arraycopy(stackTrace, stackTrace.size - tail, result, head, tail)

        @Suppress("UNCHECKED_CAST")
        return result as Array<StackTraceElement>?
    }
}
