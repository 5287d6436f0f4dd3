package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.ecwid.android.EcwidApplication

/**
 * App code written from its callers: puts a plain-text clip on the system clipboard.
 */
object ClipboardHelper {
    @JvmStatic
    fun copyText(label: String?, text: String?) {
        val clipboard = EcwidApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
