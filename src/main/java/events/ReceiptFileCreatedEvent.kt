package events

import java.io.File

/** Posted on the bus once the receipt [file] for the action [actionId] was written. */
class ReceiptFileCreatedEvent(private val file: File, private val actionId: Int) {
    fun getFile(): File = file
    fun getActionId(): Int = actionId
}
