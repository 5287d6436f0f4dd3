/*
 * Key function that returns an intercepted error's HTTP status code, for deduplication.
 */
package app.util2

object ErrorCodeSelector : Function1<ErrorHandlingInterceptor.InterceptorRetrofitError, Int> {
    override fun invoke(error: ErrorHandlingInterceptor.InterceptorRetrofitError): Int {
        return error.code
    }
}
