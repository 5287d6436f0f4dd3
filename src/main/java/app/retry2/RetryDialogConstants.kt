package app.retry2

import logging.Logger2 as ComponentName

/**
 * Shared constants for the retry dialog, such as its logging component name.
 */
internal object RetryDialogConstants {

    /** Name identifying the retry dialog. */
    @JvmStatic
    val retryDialogName: ComponentName = ComponentName("Retry dialog")

}
