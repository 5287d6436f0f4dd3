/*
 * Failure callback for the update that fetchProfile starts. It logs the error, lowers the loading
 * flag and posts an expiring Error result, as onEffectError does.
 */
package app.profile

import belririo.MviStore

class ProfileErrorCallback(
    val owner: ProfileEffectHandler,
    request: ProfileMessage,
    dispatcher: WebsiteAndStorefrontState,
    val sink: MviStore.CompositeDispatcher<ProfileMessage, ProfileLoadResult>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.printStackTrace()
        sink.onAction(StorefrontState.LoadingState(false))
        sink.postWithExpiry(ProfileLoadResult.Error(error))
    }
}
