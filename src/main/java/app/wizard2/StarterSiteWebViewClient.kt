package app.wizard2

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.y_2
import views.ViewUtils

class StarterSiteWebViewClient(private val webView: WebView) : WebViewClient() {
  override fun onPageCommitVisible(view: WebView?, url: String?) {
    // 0 is View.VISIBLE, so the view is shown once the new page is committed to drawing.
    ViewUtils.setVisibility(0, webView)
    super.onPageCommitVisible(view, url)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    y_2.c(view, "starter_site_styles.css")
  }
}
