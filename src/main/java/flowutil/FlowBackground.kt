package flowutil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Runs the upstream of this flow off the main thread; written from its caller
 * (app.profile2.SiteStateLoader, which collects the store's launch state).
 */
fun <T> Flow<T>.onBackground(): Flow<T> = flowOn(Dispatchers.IO)
