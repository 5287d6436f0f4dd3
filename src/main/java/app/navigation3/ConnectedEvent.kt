/*
 * A single shared message instance, since it carries no data.
 */
package app.navigation3

import messaging.Message

object ConnectedEvent : Message()
