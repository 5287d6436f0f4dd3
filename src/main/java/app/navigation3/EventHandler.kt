/*
 * Receives a Message and reacts to it; each implementer decides which messages matter.
 */
package app.navigation3

import messaging.Message

interface EventHandler {
    fun handle(event: Message)
}
