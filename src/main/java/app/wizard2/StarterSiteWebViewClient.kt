package app.wizard2

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.y_2
import views.ViewUtils

class StarterSiteWebViewClient(private val webView: WebView) : WebViewClient() {
  override fun onPageCommitVisible(view: WebView?, url: String?) {
    // The view is shown once the new page is committed to drawing.
    ViewUtils.setVisibility(View.VISIBLE, webView)
    super.onPageCommitVisible(view, url)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    y_2.c(view, "starter_site_styles.css")
  }
}
