/*
 * Maps the stored state string back to an AppStateLookup by exact name match. Null or unmatched
 * values give UNKNOWN.
 */
package promo2

internal fun AppStatePromoStore.resolveAppState(): AppStateLookup {
    for (state in AppStateLookup.values()) {
        if (state.name == ecwidShopAppStateString) return state
    }
    return AppStateLookup.UNKNOWN
}
