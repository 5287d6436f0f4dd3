/*
 * Receives covers from coverImageLoader.loadCover and dispatches CoverImageState only when
 * shouldUpdate accepts the image against the cover in the state captured when the load began.
 */
package app.profile

import belririo.MviStore
import app.cover.CoverImageLoader
import app.content.ImageSource as CoverImage

class ProfileRefreshCallback(
    val owner: ProfileEffectHandler,
    val request: WebsiteAndStorefrontState,
    val dispatcher: MviStore.CompositeDispatcher<ProfileMessage, ProfileLoadResult>
    ) : (CoverImage) -> Unit {

    override fun invoke(image: CoverImage) {
        if (CoverImageLoader.shouldUpdate(request.coverImage, image)) {
            dispatcher.onAction(StorefrontState.CoverImageState(image))
        }
    }
}
