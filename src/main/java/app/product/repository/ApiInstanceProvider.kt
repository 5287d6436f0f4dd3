/*
 * Each call asks IdleCounterState.sharedB for its apiInstance and returns it as the ProductApi.
 */
package app.product.repository

object ApiInstanceProvider : () -> ProductApi {
    override fun invoke() = IdleCounterState.sharedB.apiInstance()
}
