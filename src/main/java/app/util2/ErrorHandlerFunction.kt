/*
 * Adapts an ErrorProcessor into a function that handles each error at once, without deduplication
 * or a thread switch.
 */
package app.util2

class ErrorHandlerFunction(private val processor: ErrorHandlingInterceptor.ErrorProcessor) : Function1<ErrorHandlingInterceptor.InterceptorRetrofitError, Unit> {
    override fun invoke(error: ErrorHandlingInterceptor.InterceptorRetrofitError) {
        processor.processError(error)
    }
}
