package app.multiaccount

import app.store3.Store
import app.store3.UserAccount

internal class AccountMapper(
    private val sources: List<UserAccount>,
    private val onMapped: (List<Account>) -> Unit
) : (Store) -> Unit {

    override fun invoke(activeStore: Store) {
        // The output keeps the order of sources and has one Account per source.
        onMapped(sources
            .map {
                // inUse is true only where storeId equals the active store's id; ids become
                // strings.
                Account(
                    id = it.storeId.toString(),
                    name = it.storeName,
                    web = it.storeUrl,
                    isInUse = it.storeId == activeStore.storeId,
                    logoUrl = it.storeLogoUrl
                )
            })
    }

}
