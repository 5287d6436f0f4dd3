package com.ecwid.android.ui.common.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.DownloadListener
import views.ViewUtils

/**
 * Слушать обработку нажатия на ссылку скачивания PDF и принудительно запрашивать дополнительные разрешения.
 */
class WebViewDownloadListener(private val fragment: WebViewFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String, userAgent: String, contentDisposition: String,
        mimetype: String, contentLength: Long
    ) {
        // Hide the spinner as soon as any download starts, even when the page is not a shipment
        // page and the download is then ignored.
        ViewUtils.hide(fragment.progressLayout)

        if (fragment.pageParams().isShipment) {
            // Only this MIME type goes to downloadPdf; below Android 10 it first passes through
            // the permission request.
            if (mimetype == "application/octet-stream") {
                when {
                    // для Android 10 и выше не нужно реализовывать дополнительную логику
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> fragment.downloadPdf(url)
                    else -> fragment.storagePermission.requestPermissions { fragment.downloadPdf(url) }
                }
            } else {
                // остальные типы открываем внешним приложением через ACTION_VIEW
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                // If no app can open the URL, the download is silently dropped.
                try {
                    fragment.requireContext().startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
    }
}
