package app.product.launch

import app.content.ImageSource
import launch.SiteCardContent

/**
 * Results the effect handler sends back to the store; the reducer puts them into the state.
 */
internal sealed class LaunchMessage : SiteAction() {
    class StoreUrl(val url: String) : LaunchMessage()
    class CoverIcon(val icon: ImageSource?) : LaunchMessage()
    class Descriptor(val descriptor: SiteCardContent) : LaunchMessage()
}
