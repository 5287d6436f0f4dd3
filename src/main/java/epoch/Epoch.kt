/*
 * Exposes Date(0), the Unix epoch instant, as one shared constant.
 */
package epoch

import java.util.Date

object Epoch {
    val EPOCH: Date = Date(0)
}
