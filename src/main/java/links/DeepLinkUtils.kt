package links

import android.net.Uri

object DeepLinkUtils {

    /**
     * The check ControlPanelDeepLinkHandler makes: one path segment, made only of digits,
     * lowercase letters and hyphens.
     */
    fun isSupported(uri: Uri): Boolean {
        val segment = uri.lastPathSegment ?: return false
        return uri.pathSegments.size == 1 && segment.all { (it.isLetter() && it.isLowerCase()) || it.isDigit() || it == '-' }
    }
}
