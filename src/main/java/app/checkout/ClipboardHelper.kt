/*
 * Keeps a label, text, subject and link, and looks up the system clipboard through the application
 * instance when constructed; the cast to a nullable type leaves clipboard null when no service is
 * returned.
 */
package app.checkout

import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import com.ecwid.android.EcwidApplication

class ClipboardHelper(val label: String, val text: String, val subject: String, val link: String) {
    val app = EcwidApplication.instance
    val clipboard = app.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
}
