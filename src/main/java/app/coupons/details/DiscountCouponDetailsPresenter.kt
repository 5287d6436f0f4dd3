/*
 * Presents one discount coupon's details screen. It attaches to a view that also supplies the
 * coupon id, and it registers itself and its inner subscriber objects on the default EventBus. The
 * loaded coupon lives in a shared state object. Edits from the view or its listeners start
 * background calls through AsyncExecutor or the repository, and their results come back as bus
 * events delivered on the main thread. Most handlers first match the event's coupon id against the
 * attached view, then rebuild the coupon through CouponModel.Builder and refresh the view with
 * CONFIRM or REJECT haptics. attachView must run before any handler can act, and detachView
 * unregisters the same objects.
 */
package app.coupons.details

import android.text.TextUtils
import android.view.View
import api.CustomersTypeErrorConsumer
import api.CustomersTypeSuccessConsumer
import api.MinSubtotalErrorConsumer
import api.MinSubtotalSuccessConsumer
import api.UpdateCustomersTypeCall
import api.UpdateMinSubtotalCall
import api.UpdateRelatedProductsCall
import api.UpdateStartDateCall
import api.UsesLimitErrorConsumer
import api.UsesLimitSuccessConsumer
import app.coupon.event.CouponDiscountAndTypeUpdateError
import app.coupon.event.CouponDiscountAndTypeUpdated
import app.coupon.event.CouponRelatedCategoriesUpdated
import app.coupon.event.CouponRelatedProductsUpdated
import app.coupon.event.DiscountCouponCodeUpdateError
import app.coupon.event.DiscountCouponCodeUpdated
import app.coupon.event.DiscountCouponCustomersTypeUpdateError
import app.coupon.event.DiscountCouponCustomersTypeUpdated
import app.coupon.event.DiscountCouponDateUpdateError
import app.coupon.event.DiscountCouponDateUpdated
import app.coupon.event.DiscountCouponMinSubtotalUpdateError
import app.coupon.event.DiscountCouponMinSubtotalUpdated
import app.coupon.event.DiscountCouponPrivateNoteUpdateError
import app.coupon.event.DiscountCouponPrivateNoteUpdated
import app.coupon.event.DiscountCouponStatusUpdateError
import app.coupon.event.DiscountCouponStatusUpdated
import app.coupon.event.DiscountCouponUsesLimitUpdateError
import app.coupon.event.DiscountCouponUsesLimitUpdated
import app.coupon.event.ProductsSelected
import app.coupon3.CouponModel
import app.coupon3.DiscountCouponDetails
import app.coupon4.CouponErrorCallback
import app.coupon4.CouponErrorForwarder
import app.coupon4.CouponErrorForwarder2
import app.coupon4.CouponErrorForwarder3
import app.coupon4.CouponErrorForwarder4
import app.coupon4.CouponFetchCallable
import app.coupon4.CouponSuccessCallback
import app.coupon4.CouponSuccessForwarder
import app.coupon4.CouponUpdateForwarder
import app.coupon4.DiscountCouponPresenter
import app.coupon4.LoadCouponBiConsumer
import app.coupon6.CouponStyles
import app.coupons.CouponRefreshCallable
import app.coupons.CouponUpdateCallable
import app.coupons.CouponUpdateTask
import app.coupons.DefaultErrorConsumer
import app.coupons.ErrorWithIdConsumer
import app.listeners.CrashReportListener
import app.listeners.ScreenCallbackAdapter
import app.util2.AsyncExecutor
import app.util2.DateUtils2
import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2
import com.google.android.play.core.appupdate.d_2
import coupon.CouponFeatureFlag
import events.Callback
import ui.discountcoupons.listeners.DiscountCouponDetailsView
import app.account2.FeatureFlags
import app.dialog2.HapticType
import mvp.Presenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.ThreadMode
import orderview.OrderViewItem
import promotions.settings.PromotionsSettingsState
import app.coupons.details.PresenterState as DiscountCouponDetailsState
import views.ViewUtils
import java.math.BigDecimal
import java.util.Date

/**
 * Holds no coupon of its own until a DiscountCouponDetails event fills the state; every later edit
 * compares against or rewrites that stored coupon, so handlers that copy it through the Builder
 * skip the copy while it is still null.
 */
class DiscountCouponDetailsPresenter : Presenter<DiscountCouponDetailsView> {

    /**
     * Set to the attached view in attachView; isCurrentCoupon and every request read the coupon id
     * from it, so while it is null no id check passes and no update request is started.
     */
    var idSource: DiscountCouponDetailsView? = null
    /**
     * Every call on the view goes through ?., so events handled while no view is attached change
     * state but draw nothing.
     */
    var view: DiscountCouponDetailsView? = null
    /**
     * Because the flag event below is sticky, every attach redelivers the last one; this flag
     * limits its work to the first delivery in this presenter's life.
     */
    var couponsAvailabilityHandled = false
    val updatesFeedback = v3_2()
    /**
     * Shared by all inner subscribers: its valid flag gates saving and the progress indicator, and
     * its discountCoupon is the baseline that saveChanges compares the inputs against.
     */
    val state = DiscountCouponDetailsState()
    val codeAndNote = CodeAndNoteSubscriber()
    val status = StatusSubscriber()
    val discount = DiscountSubscriber()
    val dates = DatesSubscriber()
    val limits = LimitsSubscriber()
    val relatedItems = RelatedItemsSubscriber()
    val pendingChangesSync = PendingChangesSync()
    val subscribers: List<Any> = listOf(
        FieldsUpdatesSubscriber(),
        codeAndNote,
        status,
        discount,
        dates,
        limits,
        relatedItems
    )
    /**
     * One shared holder used for code and discount requests through loadPage, for posting result
     * events, for the pendingRequests counter, and for the inner repository api handed to each
     * background call.
     */
    val repository = DiscountCouponPresenter.Holder.INSTANCE

    /**
     * Called by every error handler before the error message is shown, so each failed update is
     * recorded once.
     */
    private fun reportError(error: Throwable) {
        NonFatalExceptionsManager.reportNonFatal(error)
    }

    /**
     * Mirrors attachView: the same subscriber objects and the presenter itself are removed from
     * the default bus.
     */
    override fun detachView() {
        for (subscriber in subscribers) {
            EventBus.getDefault().unregister(subscriber)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends only the fields whose entered value differs from the stored coupon: the code, the
     * minimum subtotal and the discount amount with its type. Each change becomes its own request.
     */
    fun saveChanges() {
        view?.hideKeyboard()
        // The hint is refreshed before anything is sent, so it reflects the current input even
        // when nothing changed.
        codeAndNote.updateNameHint()
        // Nothing is sent before a coupon has loaded; the discountCoupon!! reads below depend on
        // this check.
        if (state.valid) {
            val savedCode = state.discountCoupon!!.code
            val enteredCode = view?.couponPeriodType?.codeInput?.getText()
            // A blank code is never sent: the input goes back to the saved code and the user is
            // asked whether to delete the coupon instead.
            if (enteredCode.isNullOrBlank()) {
                codeAndNote.setCode(savedCode)
                view?.showDeleteConfirmation()
            } else if (!TextUtils.equals(savedCode, enteredCode)) {
                // Line breaks become spaces, then control characters and spaces are trimmed from both ends
                val newCode = enteredCode.replace('\n', ' ').trim { it <= ' ' } ?: ""
                // With "  SUMMER\n10 " entered, the newline becomes a space and trimming leaves
                // "SUMMER 10", which is the code sent here and also written back into the input.
                idSource?.couponId?.let { couponId ->
                    repository.loadPage(
                        OrderViewItem.ViewMode.DETAILS,
                        couponId,
                        CouponFetchCallable(couponId, repository, newCode)
                    )
                }
                // The input shows the cleaned code at once, before any server reply; a 500 error
                // later restores the saved code through onCouponCodeUpdateError.
                codeAndNote.setCode(newCode)
            }

            val savedMinSubtotal = state.discountCoupon!!.minSubtotal
            val enteredMinSubtotal = view?.couponAmountType?.limitsView?.minSubtotal
            // compareTo ignores scale, so a saved 10 and an entered 10.00 count as equal and no
            // request is made, where equals would report a change. The !! fails if the view or its
            // limits section is missing.
            if (savedMinSubtotal.compareTo(enteredMinSubtotal!!) != 0) {
                limits.updateMinSubtotal(enteredMinSubtotal)
            }

            // Builds the entered discount from the status section; the value is read as a Double,
            // and the first entry of the kind selector (position 0) is passed as true.
            val discountInput = view?.couponStatus?.let { section ->
                val value = section.discountValue.value as Double
                // BigDecimal.valueOf goes through the Double's shortest decimal text, so 0.1
                // becomes exactly 0.1 and not the long binary expansion that new BigDecimal(0.1)
                // would give.
                val amount = BigDecimal.valueOf(value)
                val target = section.targetSelector.getSelected()
                val kind = section.kindSelector.getSelected()
                PromotionsSettingsState(
                    amount,
                    kind == 0,
                    CouponStyles.isDiscountRule(target),
                    CouponStyles.isFreeShippingRule(target)
                )
            }
            val amount = discountInput?.discount
            val type = discountInput?.discountType
            // When no section is shown, discountInput is null and the discount part is skipped
            // entirely.
            if (state.hasChanged(amount, type) && discountInput != null) {
                val newAmount = discountInput.discount
                val newType = discountInput.discountType
                if (state.hasChanged(newAmount, newType)) {
                    val coupon = state.discountCoupon
                    if (coupon != null) {
                        val builder = CouponModel.Builder(coupon)
                        builder.discount = newAmount
                        builder.discountType = newType
                        // The stored coupon and the shown value take the new amount and type
                        // before the request is started.
                        state.discountCoupon = CouponModel(builder)
                    }
                    view?.setDiscountValue(newAmount, newType)
                    // The discount request goes through loadPage like the code change, with
                    // LoadCouponBiConsumer carrying the new amount and type.
                    idSource?.couponId?.let { couponId ->
                        repository.loadPage(
                            OrderViewItem.ViewMode.DETAILS,
                            couponId,
                            LoadCouponBiConsumer(repository, couponId, newAmount, newType)
                        )
                    }
                }
            }
            view?.couponDiscountType
        }
    }

    /**
     * The view also serves as the source of the coupon id. Each attach requests the coupon, so
     * details that come back on top (after its note was saved, for example) draw it as it stands;
     * the progress shows only if it never loaded.
     */
    override fun attachView(view: DiscountCouponDetailsView) {
        this.view = view
        idSource = view
        // The presenter is registered before its subscribers, so the sticky CouponFeatureFlag
        // reaches onCouponsFeatureAvailabilityChanged during this call, while idSource is already
        // set.
        EventBus.getDefault().register(this)
        for (subscriber in subscribers) {
            EventBus.getDefault().register(subscriber)
        }
        idSource?.let { repository.removeDiscountCoupon(it.couponId) }
        if (!state.valid) {
            this.view?.showProgress()
        }
    }

    /**
     * Returns false before any attach; with coupon 42 attached, an event for coupon 7 gets false
     * and its handler ignores it.
     */
    fun isCurrentCoupon(couponId: Long): Boolean {
        val source = idSource
        return source != null && couponId == source.couponId
    }

    /**
     * Sticky, so the last posted flag is delivered as soon as the presenter registers, and again
     * on each later attach; the guard makes only the first delivery act.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onCouponsFeatureAvailabilityChanged(event: CouponFeatureFlag) {
        if (!couponsAvailabilityHandled) {
            idSource?.let { repository.removeDiscountCoupon(it.couponId) }
            couponsAvailabilityHandled = true
        }
    }

    /**
     * Main entry point for loaded details: it fills the state, then the summary, code, name,
     * status and discount kind of the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsLoaded(event: DiscountCouponDetails) {
        var result = event
        if (!isCurrentCoupon(result.couponId)) {
            return
        }
        // With the coupons feature off, the event is replaced by details with no coupon and a zero
        // amount, and that replacement is what the state records.
        if (!FeatureFlags.couponsAvailable.get()) {
            result = DiscountCouponDetails(result.couponId, null, BigDecimal.ZERO)
        }
        state.update(result)
        if (result.hasCoupon()) {
            val coupon = result.coupon!!
            view?.showCouponSummary(coupon)
            // The code and name inputs are filled before updateNameHint, because the hint compares
            // the entered code with the coupon name.
            view?.couponPeriodType?.let { it.codeInput.setText(coupon.code) }
            view?.couponPeriodType?.let { it.nameInput.text = coupon.name.orEmpty() }
            codeAndNote.updateNameHint()
            view?.setCouponStatus(coupon.status)
            view?.couponStatus?.let { section ->
                val absolute = coupon.discountType.isAbsolute
                // The kind selector gets its titles before onDiscountTypeChanged so the section
                // can mark the kind matching an absolute or non-absolute discount.
                section.kindSelector.setMenuTitles(CouponStyles.currencySymbols)
                section.onDiscountTypeChanged(absolute)
            }
        }
    }

    /**
     * Handles results for the coupon code and private note; setCode and updateNameHint are also
     * used by saveChanges and onDetailsLoaded.
     */
    inner class CodeAndNoteSubscriber {

        /**
         * Every change to the code input also refreshes the name hint, since its visibility
         * depends on the input text.
         */
        fun setCode(code: String?) {
            view?.couponPeriodType?.let { it.codeInput.setText(code) }
            updateNameHint()
        }

        // The name hint is shown only when the coupon has a name that differs from the entered code
        fun updateNameHint() {
            val enteredCode = view?.couponPeriodType?.codeInput?.getText()
            // With no loaded coupon the hint keeps whatever visibility it had.
            val coupon = state.discountCoupon ?: return
            val normalizedCode = d_2.j(coupon.code)
            var name = coupon.name.orEmpty()
            // A name that matches the code once both pass through d_2.j counts as no name, so it
            // never shows a hint.
            if (normalizedCode == d_2.j(name)) {
                name = ""
            }
            if (!StringUtils.isBlank(name) && d_2.j(enteredCode ?: "") != d_2.j(name)) {
                view?.couponPeriodType?.let { ViewUtils.setVisibility(View.VISIBLE, it.nameHint) }
            } else {
                view?.couponPeriodType?.let { ViewUtils.hide(it.nameHint) }
            }
        }

        /**
         * A RetrofitError cause with status 500 opens the delete dialog and puts the saved code
         * back in the input. Any other failure shows the generic update error. Both paths end with
         * REJECT.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponCodeUpdateError(event: DiscountCouponCodeUpdateError) {
            if (!isCurrentCoupon(event.couponId)) {
                return
            }
            val error = event.error
            reportError(error)
            val cause = error.cause
            if (cause is RetrofitError && cause.statusCode == 500) {
                view?.showDeleteDialog()
                // The stored coupon was not changed by saveChanges for a code edit, so its code is
                // still the last saved value.
                setCode(state.discountCoupon!!.code)
            } else {
                view?.showUpdateError()
            }
            view?.showCouponDetails(HapticType.REJECT)
        }

        /**
         * The state is replaced by the server's details, and the input is set from the returned
         * code, or to empty text when the result holds no coupon.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponCodeUpdated(event: DiscountCouponCodeUpdated) {
            if (isCurrentCoupon(event.couponDetails.couponId)) {
                val result = event.couponDetails
                state.update(result)
                val code = result.coupon?.code ?: ""
                setCode(code)
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponPrivateNoteUpdateError(event: DiscountCouponPrivateNoteUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        /**
         * After the note is saved, the summary is redrawn from the updated state rather than from
         * the event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponPrivateNoteUpdated(event: DiscountCouponPrivateNoteUpdated) {
            if (isCurrentCoupon(event.couponDetails.couponId)) {
                state.update(event.couponDetails)
                state.discountCoupon?.let { view?.showCouponSummary(it) }
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }
    }

    /**
     * Handles the results of status changes started elsewhere; the stored coupon changes only on
     * success.
     */
    inner class StatusSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponStatusUpdateError(event: DiscountCouponStatusUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                val savedStatus = state.discountCoupon!!.status
                view?.setCouponStatus(savedStatus)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponStatusUpdated(event: DiscountCouponStatusUpdated) {
            // On success, the stored coupon is copied with the status carried by the event, and
            // the control shows that same value.
            if (isCurrentCoupon(event.couponId)) {
                val coupon = state.discountCoupon
                val newStatus = event.status
                if (coupon != null) {
                    val builder = CouponModel.Builder(coupon)
                    builder.status = newStatus
                    state.discountCoupon = CouponModel(builder)
                }
                view?.setCouponStatus(newStatus)
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }
    }

    /**
     * Handles the results of the discount request started in saveChanges.
     */
    inner class DiscountSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDiscountAndTypeUpdateError(event: CouponDiscountAndTypeUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        /**
         * The server's details replace the state. The catalog limits view is enabled for every
         * discount type except SHIPPING, so after a switch to SHIPPING its product and category
         * limits are greyed out.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDiscountAndTypeUpdated(event: CouponDiscountAndTypeUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                val result = event.couponDetails
                state.update(result)
                if (result.hasCoupon()) {
                    val coupon = result.coupon!!
                    view?.showCouponFormatted(coupon)
                    view?.couponDiscountType?.let { section ->
                        val enabled = coupon.discountType != CouponModel.CouponDiscountType.SHIPPING
                        section.limitsView.catalogLimitsView.setEnabled(enabled)
                    }
                }
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }
    }

    /**
     * Date range callbacks from the view. Each callback updates the stored coupon and the view
     * first, then starts a background call whose result is posted through the repository as an
     * event that the handlers below receive.
     */
    inner class DatesSubscriber : DateRangeListener {

        /**
         * A reset clears only the expiration date, both locally and through CouponUpdateCallable,
         * which gets no date.
         */
        override fun onReset() {
            val coupon = state.discountCoupon
            if (coupon != null) {
                val builder = CouponModel.Builder(coupon)
                builder.expirationDate = null
                state.discountCoupon = CouponModel(builder)
            }
            view?.setEndDate(null)
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback { updated -> repository.postEvent(updated) }
                val onError = CouponErrorForwarder3(repository)
                val api = repository.repository
                AsyncExecutor.execute(
                    CouponUpdateCallable(api, couponId),
                    CrashReportListener(onUpdated),
                    ErrorWithIdConsumer(onError, couponId)
                )
            }
        }

        override fun onEndDate(date: Date) {
            // The picked date goes through DateUtils2.startOfDay, and that one result is used
            // alike for the state, the view and the request.
            val endDate = DateUtils2.startOfDay(date)
            val coupon = state.discountCoupon
            if (coupon != null) {
                val builder = CouponModel.Builder(coupon)
                builder.expirationDate = endDate
                state.discountCoupon = CouponModel(builder)
            }
            view?.setEndDate(endDate)
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback { updated -> repository.postEvent(updated) }
                val onError = CouponErrorForwarder3(repository)
                val api = repository.repository
                AsyncExecutor.execute(
                    CouponUpdateTask(couponId, api, endDate),
                    ScreenCallbackAdapter(onUpdated, 1),
                    ErrorWithIdConsumer(onError, couponId)
                )
            }
        }

        override fun onStartDate(date: Date) {
            // Normalised the same way as the end date, and it updates launchDate rather than
            // expirationDate.
            val startDate = DateUtils2.startOfDay(date)
            val coupon = state.discountCoupon
            if (coupon != null) {
                val builder = CouponModel.Builder(coupon)
                builder.launchDate = startDate
                state.discountCoupon = CouponModel(builder)
            }
            view?.setStartDate(startDate)
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback { updated -> repository.postEvent(updated) }
                val onError = CouponErrorForwarder3(repository)
                val api = repository.repository
                AsyncExecutor.execute(
                    UpdateStartDateCall(api, couponId, startDate),
                    CrashReportListener(onUpdated),
                    ErrorWithIdConsumer(onError, couponId)
                )
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDateUpdateError(event: DiscountCouponDateUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        /**
         * The server's copy wins: start date, end date and status are all redrawn from the
         * returned coupon, and the confirmation shows even when the result holds no coupon.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDateUpdated(event: DiscountCouponDateUpdated) {
            if (!isCurrentCoupon(event.couponDetails.couponId)) {
                return
            }
            val result = event.couponDetails
            state.update(result)
            if (result.hasCoupon()) {
                val coupon = result.coupon!!
                view?.setStartDate(coupon.launchDate)
                view?.setEndDate(coupon.expirationDate)
                view?.setCouponStatus(coupon.status)
            }
            view?.showCouponDetails(HapticType.CONFIRM)
        }
    }

    /**
     * Receives the limits section's callbacks for customers type and uses limit, and sends minimum
     * subtotal changes coming from saveChanges.
     */
    inner class LimitsSubscriber : PresenterView {

        /**
         * Only starts the request; the view changes once onCustomersTypeUpdated reports success.
         */
        override fun showCoupon(customersType: CouponModel.CouponCustomersType) {
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = CouponSuccessForwarder(repository)
                val onError = CouponErrorForwarder2(repository)
                val api = repository.repository
                AsyncExecutor.execute(
                    UpdateCustomersTypeCall(api, couponId, customersType),
                    CustomersTypeSuccessConsumer(onUpdated, couponId, customersType),
                    CustomersTypeErrorConsumer(onError, couponId)
                )
            }
        }

        /**
         * Unlike the customers type, the new uses limit is drawn before the request is started.
         */
        override fun showPrice(usesLimit: CouponModel.CouponUsesLimit) {
            view?.couponAmountType?.let { it.limitsView.setUsesLimit(usesLimit) }
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = CouponUpdateForwarder(repository)
                val onError = CouponErrorForwarder4(repository)
                val api = repository.repository
                AsyncExecutor.execute(
                    CouponRefreshCallable(api, couponId, usesLimit),
                    UsesLimitSuccessConsumer(onUpdated, couponId, usesLimit),
                    UsesLimitErrorConsumer(onError, couponId)
                )
            }
        }

        override fun hideResult() {
            view?.showProgress()
        }

        /**
         * Skips the request when no view id is set, but hides the keyboard in either case.
         */
        fun updateMinSubtotal(minSubtotal: BigDecimal) {
            idSource?.couponId?.let { couponId ->
                val source = OrderViewItem.ViewMode.DETAILS
                // Only the first of the concurrent updates announces the start
                if (repository.pendingRequests.getAndIncrement() == 0) {
                    // With the counter at 0 it becomes 1 and this posts; a second update while the
                    // first is still counted turns 1 into 2 and posts nothing. The posted
                    // TimedItem in DETAILS mode for this coupon reaches
                    // onCouponFieldsUpdatesStarted, which finishes the screen.
                    EventBus.getDefault().post(OrderViewItem.TimedItem(couponId, source))
                }
                val onUpdated = CouponSuccessCallback(repository, couponId, source)
                val onError = CouponErrorCallback(repository, couponId, source)
                val api = repository.repository
                AsyncExecutor.execute(
                    UpdateMinSubtotalCall(api, couponId, minSubtotal),
                    MinSubtotalSuccessConsumer(couponId, onUpdated, minSubtotal),
                    MinSubtotalErrorConsumer(onError, couponId)
                )
            }
            view?.hideKeyboard()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCustomersTypeUpdateError(event: DiscountCouponCustomersTypeUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        /**
         * Only the limits view shows the new customers type; the stored coupon is left as it was.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCustomersTypeUpdated(event: DiscountCouponCustomersTypeUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                view?.couponAmountType?.let { it.limitsView.setCustomerType(event.customersType) }
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMinSubtotalUpdateError(event: DiscountCouponMinSubtotalUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        /**
         * Both the stored coupon and the limits field take the minimum subtotal from the event.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMinSubtotalUpdated(event: DiscountCouponMinSubtotalUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                val coupon = state.discountCoupon
                val minSubtotal = event.minSubtotal
                if (coupon != null) {
                    val builder = CouponModel.Builder(coupon)
                    builder.minSubtotal = minSubtotal
                    state.discountCoupon = CouponModel(builder)
                }
                view?.couponAmountType?.let { it.limitsView.minSubtotal = minSubtotal }
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onUsesLimitUpdateError(event: DiscountCouponUsesLimitUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.showCouponDetails(HapticType.REJECT)
            }
        }

        /**
         * As with the customers type, only the view is refreshed and the state keeps its copy.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onUsesLimitUpdated(event: DiscountCouponUsesLimitUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                view?.couponAmountType?.let { it.limitsView.setUsesLimit(event.usesLimit) }
                view?.showCouponDetails(HapticType.CONFIRM)
            }
        }
    }

    /**
     * Reacts to the start and end of field updates. Each event carries the coupon id in its field
     * named timestamp, and only DETAILS mode events are acted on.
     */
    inner class FieldsUpdatesSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponFieldsUpdatesFinished(event: OrderViewItem.TimedOverview) {
            if (isCurrentCoupon(event.timestamp)) {
                if (event.mode == OrderViewItem.ViewMode.DETAILS) {
                    EventBus.getDefault().removeStickyEvent(event)
                    view?.hideProgress()
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponFieldsUpdatesStarted(event: OrderViewItem.TimedItem) {
            // The start event for this coupon in DETAILS mode closes the screen.
            if (isCurrentCoupon(event.timestamp)) {
                if (event.mode == OrderViewItem.ViewMode.DETAILS) {
                    EventBus.getDefault().removeStickyEvent(event)
                    view?.finishScreen()
                }
            }
        }
    }

    /**
     * Keeps the stored coupon's product and category limits and their counts in the view in step
     * with the related-items events.
     */
    inner class RelatedItemsSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRelatedCategoriesUpdated(event: CouponRelatedCategoriesUpdated) {
            val source = idSource
            // The same match as isCurrentCoupon, written out against event.id.
            if (source != null && source.couponId == event.id) {
                val categoryIds = event.relatedCategoryIds
                val coupon = state.discountCoupon
                if (coupon != null) {
                    val builder = CouponModel.Builder(coupon)
                    // The ids are copied with toList before they go into the Builder.
                    builder.setCategoryLimits(categoryIds.toList())
                    state.discountCoupon = CouponModel(builder)
                }
                view?.couponDiscountType?.let { section ->
                    val size = event.relatedCategoryIds.size
                    // The count comes from the event, so it matches the list just stored.
                    section.limitsView.catalogLimitsView.categoriesCount = size
                }
            }
        }

        /**
         * Sticky, so a selection posted while this screen was not registered is delivered on the
         * next attach. Only selections tagged for coupon related products are handled; other tags
         * return early and leave their sticky event in place.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun onRelatedProductsSelected(event: ProductsSelected) {
            if (event.requestTag != "discount_coupon_related_products") {
                return
            }
            idSource?.let {
                val couponId = it.couponId
                // Written with its full name because events.Callback is the one imported as
                // Callback.
                val onUpdated = app.callbacks.Callback<CouponRelatedProductsUpdated> { updated -> repository.postEvent(updated) }
                val onError = CouponErrorForwarder(repository)
                val api = repository.repository
                val productIds = event.ids
                AsyncExecutor.execute(
                    UpdateRelatedProductsCall(couponId, api, productIds),
                    CouponUpdateTask(couponId, onUpdated, productIds),
                    DefaultErrorConsumer(onError, couponId)
                )
            }
            // Removed after handling so the same selection is not sent again on the next attach.
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRelatedProductsUpdated(event: CouponRelatedProductsUpdated) {
            val source = idSource
            if (source != null && source.couponId == event.id) {
                val productIds = event.relatedProductIds
                val coupon = state.discountCoupon
                if (coupon != null) {
                    val builder = CouponModel.Builder(coupon)
                    builder.setProductLimits(productIds.toList())
                    state.discountCoupon = CouponModel(builder)
                }
                view?.couponDiscountType?.let { section ->
                    val size = event.relatedProductIds.size
                    section.limitsView.catalogLimitsView.productsCount = size
                }
            }
        }
    }

    inner class PendingChangesSync
}
