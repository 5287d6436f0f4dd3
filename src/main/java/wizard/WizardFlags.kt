package wizard

/** What the shipping set-up wizard has finished in its web pages during this run. */
object WizardFlags {
    /** A shipping method was saved through the wizard's web page. */
    var shippingMethodDone: Boolean = false

    /** A pickup method was saved through the wizard's web page. */
    var pickupMethodDone: Boolean = false
}
