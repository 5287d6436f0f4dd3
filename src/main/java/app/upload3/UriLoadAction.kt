package app.upload3

import android.net.Uri
import com.ecwid.android.EcwidApplication
import java.io.InputStream

/**
 * Opening is deferred until invoke, so it runs on whichever thread calls it.
 */
class UriLoadAction(private val uri: Uri) : () -> InputStream {
    override fun invoke(): InputStream {
        return EcwidApplication.instance.openStream(uri)
    }
}
