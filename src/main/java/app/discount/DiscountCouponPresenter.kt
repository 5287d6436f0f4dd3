/*
 * Keeps a coupon overview screen in step with coupon events from the default EventBus, all
 * delivered on the main thread. Most handlers first match the event's coupon id against the view's
 * selected id. They then either push new data to the view or tell the coupon status object to
 * remove or delete its entry for that coupon. When details arrive, the presenter also builds a
 * validity text from the launch and expiration dates. reset unregisters the presenter, after which
 * no handler runs.
 */
package app.discount

import app.account2.ResourceStrings
import app.coupon.event.CouponRelatedCategoriesUpdated
import app.coupon.event.CouponRelatedProductsUpdated
import app.coupon.event.DiscountCouponPrivateNoteUpdated
import app.coupon.overview.CouponOverviewView
import app.coupon4.DiscountCouponPresenter as CouponStatusManager
import coupon.sync.CouponSyncRequiresNetwork
import orderview.OrderViewItem.TimedOverview
import app.coupon3.CouponModel
import app.coupon3.DiscountCouponDetails
import app.discount.coupon.DiscountCouponCatalogLimits
import app.navigation4.NavigationHelper
import app.util2.DateUtils2
import com.ecwid.android.EcwidApplication
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.orderformat.AppFormatters
import java.math.BigDecimal
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import presenter.ViewContract
import app.device.DeviceUtils

class DiscountCouponPresenter : ViewContract<CouponOverviewView> {
    var view: CouponOverviewView? = null
    /**
     * Taken from Holder.INSTANCE rather than built here. Every remove and delete call below goes
     * to it.
     */
    val couponStatus: CouponStatusManager = CouponStatusManager.Holder.INSTANCE
    val mapper: DeviceUtils = DeviceUtils()
    /**
     * The no-argument ValueStore wraps the application instance, which is why onDetailsLoaded can
     * cast cache.storage to EcwidApplication to read a string resource.
     */
    val cache: ValueStore = ValueStore()
    /**
     * Set only in onDetailsLoaded, to the last coupon that matched the selected id. It stays null
     * until then.
     */
    var lastDetails: CouponModel? = null

    override fun reset() {
        EventBus.getDefault().unregister(this)
    }

    fun isCurrentCoupon(couponId: Long): Boolean {
        // A null view gives null, which never equals a Long id, so every guarded handler does
        // nothing once the view is gone.
        return view?.getSelectedId() == couponId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCatalogLimits(data: DiscountCouponCatalogLimits) {
        if (isCurrentCoupon(data.couponId)) {
            view?.onFilterSelected(data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponDetailsUpdated(data: TimedOverview) {
        // This handler ignores the event's contents and acts on whatever coupon the view has
        // selected, removing and then deleting its status entry.
        view?.let {
            val couponId = it.getSelectedId()
            couponStatus.removeDiscountCoupon(couponId)
            couponStatus.deleteDiscountCoupon(couponId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponFieldRunningUpdate(data: TimedOverview) {
        // The event's timestamp field is what gets matched against the selected id here.
        val couponId = data.timestamp
        if (isCurrentCoupon(couponId)) {
            couponStatus.removeDiscountCoupon(couponId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsLoaded(data: DiscountCouponDetails) {
        val coupon = data.coupon
        // A details event with no coupon sends the user back instead of updating the screen,
        // whatever coupon is selected.
        if (coupon == null) {
            NavigationHelper.instance.navigateBack()
            return
        }
        if (isCurrentCoupon(coupon.id)) {
            lastDetails = coupon
            view?.onCouponSelected(coupon)
            // A missing total used is shown as zero.
            view?.updateDiscount(coupon, (data.totalUsed ?: BigDecimal.ZERO))
            // No expiration date gives null text. Example: no launch date and an expiry 10 days
            // ahead make startsLater false and endsLater true, so the plural expires-on string is
            // used with the day count from daysBetween. A launch and an expiry both in the future
            // give the from-to period string, and an expired coupon gives null.
            val validityText = coupon.expirationDate?.let {
                val now = Date()
                val startDate = coupon.launchDate ?: now
                val startsLater = startDate.after(now)
                val endsLater = it.after(now)
                if (!startsLater && endsLater) {
                    val count = DateUtils2.daysBetween(Date(), it)
                    ResourceStrings.formatQuantityWithPairs(
                        R.plurals.discount_coupon_expires_date_plural,
                        count,
                        "date" to AppFormatters.dateFormatter.formatDate(it)
                    )
                } else if (startsLater && endsLater) {
                    val period = (cache.storage as EcwidApplication)
                        .getString(R.string.discount_coupon_valid_period_dates)
                    val formatter = AppFormatters.dateFormatter
                    String.format(period, formatter.formatDate(startDate),
                        formatter.formatDate(it))
                } else {
                    null
                }
            }
            view?.setSearchQuery(validityText)
            view?.onAddCouponClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountCouponPrivateNoteUpdated(data: DiscountCouponPrivateNoteUpdated) {
        if (isCurrentCoupon(data.couponDetails.couponId)) {
            data.couponDetails
                .run {
                    // run reads coupon and couponId from couponDetails. The view is updated before
                    // the status entry is removed.
                    view?.onCouponDeleteClick(coupon)
                    couponStatus.removeDiscountCoupon(couponId)
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelatedCategoriesUpdated(data: CouponRelatedCategoriesUpdated) {
        if (isCurrentCoupon(data.id)) {
            couponStatus.deleteDiscountCoupon(data.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelatedProductsUpdated(data: CouponRelatedProductsUpdated) {
        if (isCurrentCoupon(data.id)) {
            couponStatus.deleteDiscountCoupon(data.id)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncRequiresNetwork(data: CouponSyncRequiresNetwork) {
        // Not filtered by coupon id: every event of this type reaches the view.
        view?.onLoadMore()
    }
}
