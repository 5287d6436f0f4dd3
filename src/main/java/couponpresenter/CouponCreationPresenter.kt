package couponpresenter

import app.coupon.ViewCallbacks
import app.coupon4.DiscountCouponPresenter
import app.coupon5.DiscountCouponDeleteException
import app.coupon5.TimestampHolder
import app.dialog2.HapticType
import app.navigation4.NavigationHelper
import app.screens.DiscountCouponDetailsScreen
import com.ecwid.android.data.discountcoupons.objects.NewDiscountCoupon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Drives the coupon creation screen. Its first step picks the rule: a discount, free shipping or
 * both. Free shipping alone needs nothing more and is created at once; a rule with a discount goes
 * on to the details step (amount, money or percent), which the create button sends. The result
 * comes back through the event bus while the screen is subscribed.
 */
class CouponCreationPresenter(private val callbacks: ViewCallbacks) {

    private val interactor = DiscountCouponPresenter.Holder.INSTANCE
    @JvmField
    val coupon = NewDiscountCoupon()
    @JvmField
    var view: ViewCallbacks? = null

    /** Opens screens for this flow. */
    @JvmField
    val router = Router()

    /** The screen's close action. */
    val screenCloser = ScreenCloser()

    fun subscribe(view: ViewCallbacks) {
        this.view = view
        EventBus.getDefault().register(this)
    }

    fun unsubscribe() {
        EventBus.getDefault().unregister(this)
        view = null
    }

    /** [discount] and [freeShipping] tell which parts the picked rule gives. */
    fun selectOption(discount: Boolean, freeShipping: Boolean) {
        coupon.isEnabled = discount
        coupon.isShared = freeShipping
        callbacks.onItemSelected(HapticType.EFFECT_CLICK)
        if (discount) {
            callbacks.setLoading(freeShipping)
        } else {
            createCoupon()
        }
    }

    fun onCouponTypeChanged(isPercent: Boolean) {
        coupon.isSingleUse = isPercent
        callbacks.onSelectionChanged()
    }

    fun onAmountChanged(amount: Double) {
        coupon.discount = amount
        callbacks.onSelectionChanged()
    }

    fun createCoupon() {
        callbacks.onDismiss()
        interactor.addDiscountCoupon(coupon)
    }

    /** The new coupon's id; the coupon list refreshes itself on the same event. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponCreated(event: TimestampHolder) {
        coupon.id = event.value
        view?.onItemSelected(HapticType.CONFIRM)
        NavigationHelper.navigateBack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponCreationFailed(error: DiscountCouponDeleteException) {
        view?.onCancel()
        view?.onConfirm()
        view?.onItemSelected(HapticType.REJECT)
    }

    class Router {
        /** The coupon's full details screen, as the coupon list opens it. */
        fun openAdvancedSettings(coupon: NewDiscountCoupon) {
            NavigationHelper.getModalNavigator().navigate(DiscountCouponDetailsScreen(coupon.id))
        }
    }

    inner class ScreenCloser {
        fun close() {
            NavigationHelper.navigateBack()
        }
    }
}
