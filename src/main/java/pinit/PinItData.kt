/*
 * Mutable share holder; all five nullable fields start null, so readers must handle any left
 * unset.
 */
package pinit

import android.net.Uri
import org.slf4j.LoggerFactory

/**
 * Data for a Pin It share.
 */
class PinItData {
    var title: String? = null
    var description: String? = null
    var imageUri: Uri? = null
    var imageUrl: String? = null
    var url: String? = null

    val logger = LoggerFactory.getLogger("PinIt")
}
