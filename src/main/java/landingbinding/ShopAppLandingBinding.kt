package landingbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.myeshop.android.R
import databinding.requireChild

/**
 * View binding for layout/fragment_shop_app_landing: shop app landing page
 */
class ShopAppLandingBinding(
  @JvmField val rootLayout: ConstraintLayout,
  @JvmField val button: Button,
  @JvmField val toolbar: Toolbar,
  @JvmField val webView: WebView,
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = rootLayout

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ShopAppLandingBinding {
      val root = inflater.inflate(R.layout.fragment_shop_app_landing, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): ShopAppLandingBinding {
      val button = requireChild<Button>(rootView, R.id.fragment_shop_app_landing_button)
      val toolbar = requireChild<Toolbar>(rootView, R.id.fragment_shop_app_landing_toolbar)
      val webView = requireChild<WebView>(rootView, R.id.fragment_shop_app_landing_webview)
      return ShopAppLandingBinding(rootView as ConstraintLayout, button, toolbar, webView)
    }
  }
}
