package app.dialog2

import android.print.PrintJob
import android.print.PrintJobInfo

/**
 * Holds the current print job and the set of final print job states.
 */
object PrintJobHolder {
        /**
         * There is one slot for the whole process, so assigning a new job drops the previous
         * reference.
         */
        var printJob: PrintJob? = null

        // Final states: COMPLETED(5), CANCELED(7), FAILED(6).
        val finalStates: Set<Int> = setOf(
                PrintJobInfo.STATE_COMPLETED,
                PrintJobInfo.STATE_CANCELED,
                PrintJobInfo.STATE_FAILED,
        )
}
