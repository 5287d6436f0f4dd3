package app.dialog2

/**
 * Shared logger for shipping label payment.
 */
object ShippingLabelLogs {

    /**
     * A single shared logger, so every use logs under ShippingLabelPayment.
     */
    val logger: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("ShippingLabelPayment")
}
