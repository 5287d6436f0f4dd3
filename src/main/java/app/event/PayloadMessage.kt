package app.event

import app.period.DateRange
import messaging.Message

/**
 * Event that carries a date range payload
 */
internal class PayloadMessage(val payload: DateRange) : Message()
