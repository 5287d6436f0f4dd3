/*
 * Koin module binding one AcknowledgeRepository and one StoreInfoRepository, each built without
 * arguments.
 */
package app.account2

import billing.acknowledge.AcknowledgeRepository
import org.koin.dsl.module
import storeinfo.StoreInfoRepository

val repositoryModule = module {
    single<AcknowledgeRepository> {
        AcknowledgeRepository()
    }
    single<StoreInfoRepository> {
        StoreInfoRepository()
    }
}
