package app.profile

import belririo.ActionSink
import app.cover.CoverImageLoader
import site.CoverImage

class ProfileRefreshCallback(
    val owner: ProfileEffectHandler,
    val request: WebsiteAndStorefrontState,
    val dispatcher: ActionSink<ProfileMessage, ProfileLoadResult>
    ) : (CoverImage) -> Unit {

    /**
     * Compares against the state captured when the load started, not the current state.
     */
    override fun invoke(image: CoverImage) {
        if (CoverImageLoader.shouldUpdate(request.coverImage, image)) {
            dispatcher.onAction(StorefrontState.CoverImageState(image))
        }
    }
}
