/*
 * Maps a fixed set of app and web deep link types onto home-screen targets and passes the
 * resulting screen intent to intentListener. Only the link type chooses the destination, and the
 * uri is used only in the base class call. Several link types share a destination, and both target
 * families can reach the same screen.
 */
package app.deeplink.handlers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkTarget
import app.deeplink.MainDeepLinkTarget
import app.deeplink.WebDeepLinkTarget
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.ui.skeleton.activity.BaseActivity

class NavigationDeepLinkHandler(
  baseActivity: BaseActivity,
  private val intentListener: (Intent) -> Unit
) : DeepLinkHandler() {

  private val activity: Activity = baseActivity

  /**
   * This list names the types the handler accepts, and a type added here without its own when
   * branch falls to the TODAY default in openLink.
   */
  override val supportedTypes: List<DeepLinkTarget> = listOf(
      MainDeepLinkTarget.DASHBOARD,
      MainDeepLinkTarget.NEW_PRODUCT,
      MainDeepLinkTarget.STORE,
      MainDeepLinkTarget.CUSTOMERS,
      MainDeepLinkTarget.BILLING,
      MainDeepLinkTarget.SUPPORT_CHAT,
      MainDeepLinkTarget.QUATEVAN_SURVEY,
      MainDeepLinkTarget.LOW_STOCK_PRODUCTS,
      MainDeepLinkTarget.PAID_NOT_SHIPPED_ORDERS,
      MainDeepLinkTarget.NOT_PAID_ORDERS,
      MainDeepLinkTarget.RESYNC_DEEP_LINK,
      MainDeepLinkTarget.STOREFRONT,
      MainDeepLinkTarget.SINGLE_ORDER,
      MainDeepLinkTarget.SINGLE_PRODUCT,
      MainDeepLinkTarget.STORE_PROFILE,
      MainDeepLinkTarget.BARCODE,
      MainDeepLinkTarget.SCANNER,
      MainDeepLinkTarget.DISCOUNT_COUPONS,
      WebDeepLinkTarget.DASHBOARD,
      WebDeepLinkTarget.DISCOUNT_COUPONS,
      WebDeepLinkTarget.BILLING,
      WebDeepLinkTarget.INCOMPLETE_ORDERS,
      WebDeepLinkTarget.ABANDONED_CARTS,
      WebDeepLinkTarget.WEBSITE_OVERVIEW,
      WebDeepLinkTarget.SETTINGS,
      WebDeepLinkTarget.SHIPPINGS,
      WebDeepLinkTarget.PAYMENTS,
    )

  override fun openLink(uri: Uri, linkType: DeepLinkTarget) {
    super.openLink(uri, linkType)
    // Names do not always match here. NOT_PAID_ORDERS opens NOT_PAID_NOT_SHIPPED_ORDERS,
    // RESYNC_DEEP_LINK opens FORCE_SYNC, BARCODE and SCANNER both open SCANNER, and
    // INCOMPLETE_ORDERS shares ABANDONED_CARTS.
    val homeLinkType = when (linkType) {
      // Both dashboard link types land on the TODAY screen, which is also the result for any type
      // without its own branch.
      MainDeepLinkTarget.DASHBOARD, WebDeepLinkTarget.DASHBOARD -> app.home.DeepLinkTarget.TODAY
      MainDeepLinkTarget.NEW_PRODUCT -> app.home.DeepLinkTarget.PRODUCT_CREATION
      MainDeepLinkTarget.STORE -> app.home.DeepLinkTarget.STORE
      MainDeepLinkTarget.CUSTOMERS -> app.home.DeepLinkTarget.CUSTOMERS
      MainDeepLinkTarget.BILLING, WebDeepLinkTarget.BILLING -> app.home.DeepLinkTarget.BILLING
      MainDeepLinkTarget.SUPPORT_CHAT -> app.home.DeepLinkTarget.SUPPORT_CHAT
      MainDeepLinkTarget.QUATEVAN_SURVEY -> app.home.DeepLinkTarget.QUATEVAN_SURVEY
      MainDeepLinkTarget.LOW_STOCK_PRODUCTS -> app.home.DeepLinkTarget.LOW_STOCK_PRODUCTS
      MainDeepLinkTarget.PAID_NOT_SHIPPED_ORDERS -> app.home.DeepLinkTarget.PAID_NOT_SHIPPED_ORDERS
      MainDeepLinkTarget.NOT_PAID_ORDERS -> app.home.DeepLinkTarget.NOT_PAID_NOT_SHIPPED_ORDERS
      MainDeepLinkTarget.RESYNC_DEEP_LINK -> app.home.DeepLinkTarget.FORCE_SYNC
      MainDeepLinkTarget.STOREFRONT -> app.home.DeepLinkTarget.STOREFRONT
      MainDeepLinkTarget.SINGLE_ORDER -> app.home.DeepLinkTarget.SINGLE_ORDER
      MainDeepLinkTarget.SINGLE_PRODUCT -> app.home.DeepLinkTarget.SINGLE_PRODUCT
      MainDeepLinkTarget.STORE_PROFILE -> app.home.DeepLinkTarget.STORE_PROFILE
      MainDeepLinkTarget.BARCODE,
      MainDeepLinkTarget.SCANNER -> app.home.DeepLinkTarget.SCANNER
      WebDeepLinkTarget.INCOMPLETE_ORDERS, WebDeepLinkTarget.ABANDONED_CARTS -> app.home.DeepLinkTarget.ABANDONED_CARTS
      WebDeepLinkTarget.DISCOUNT_COUPONS, MainDeepLinkTarget.DISCOUNT_COUPONS -> app.home.DeepLinkTarget.COUPONS
      WebDeepLinkTarget.WEBSITE_OVERVIEW -> app.home.DeepLinkTarget.STORE_WEBSITE_OVERVIEW
      WebDeepLinkTarget.SETTINGS -> app.home.DeepLinkTarget.STORE_SETTINGS
      WebDeepLinkTarget.SHIPPINGS -> app.home.DeepLinkTarget.STORE_SHIPPINGS
      WebDeepLinkTarget.PAYMENTS -> app.home.DeepLinkTarget.STORE_PAYMENTS
      else -> app.home.DeepLinkTarget.TODAY
    }
    // The intent is built against the activity given at construction and is only handed over, so
    // launching it is left to the listener.
    val intent = EcwidActivity.createScreenIntent(activity, homeLinkType)
    intentListener.invoke(intent)
  }

}
