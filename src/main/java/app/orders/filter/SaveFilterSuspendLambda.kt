/*
 * Saves a custom filter under the name, unless checkCustomFilter returns true, which sets the
 * error save state instead.
 */
package app.orders.filter

internal suspend fun FilterOrdersCustomFilterUseCase.saveFilter(filterName: String) {
    if (checkCustomFilter(filterName)) {
        updateState(EnableSaveStateLambda)
    } else {
        saveCustomFilter(filterName)
    }
}
