package app.util2

/**
 * Chosen per client. It maps to the ErrorProcessor flags in ErrorHandlingInterceptor.
 */
enum class InterceptMode {
    // errors are not intercepted
    NONE,

    // errors are intercepted, but 403 and upgrade-required responses are not acted on
    IGNORE_PAYMENTS,

    // errors are intercepted and acted on, including 403 responses
    FULL
}
