package app.dialog2

/**
 * Shared logger for shipping label payment.
 */
object ShippingLabelLogs {

    /**
     * A single shared logger, so every use logs under ShippingLabelPayment.
     */
    val logger: cc0.b_2 = cc0.c_2.c("ShippingLabelPayment")
}
