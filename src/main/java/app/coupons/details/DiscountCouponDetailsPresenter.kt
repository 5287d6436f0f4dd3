package app.coupons.details

import android.text.TextUtils
import api.ClearEndDateCall
import api.ClearEndDateErrorConsumer
import api.CustomersTypeErrorConsumer
import api.CustomersTypeSuccessConsumer
import api.MinSubtotalErrorConsumer
import api.MinSubtotalSuccessConsumer
import api.RelatedProductsErrorConsumer
import api.RelatedProductsSuccessConsumer
import api.UpdateCustomersTypeCall
import api.UpdateEndDateCall
import api.UpdateEndDateErrorConsumer
import api.UpdateMinSubtotalCall
import api.UpdateStartDateCall
import api.UpdateStartDateErrorConsumer
import api.UpdateUsesLimitCall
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
import async.AsyncTasks
import callbacks.Callback
import com.ecwid.android.retrofit.RetrofitError
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v3_2
import com.google.android.play.core.appupdate.d_2
import consumers.CallbackConsumer
import consumers.IndexedCallbackConsumer
import couponmodel.Coupon
import couponmodel.CouponResult
import dates.DateUtils
import ui.discountcoupons.listeners.DiscountCouponDetailsView
import detailsview.EventCallbackConsumer
import discountinput.DiscountInput
import discountoptions.DiscountOptions
import featureevents.CouponsFeatureAvailabilityChanged
import app.account2.FeatureFlags
import feedback.UpdatesFeedback
import fieldupdates.CouponFieldsUpdates
import app.dialog2.HapticType
import interactor.CustomersTypeErrorHandler
import interactor.CustomersTypeUpdatedHandler
import interactor.DateUpdateErrorHandler
import interactor.DiscountCouponsInteractor
import interactor.MinSubtotalErrorHandler
import interactor.MinSubtotalUpdatedHandler
import interactor.RelatedProductsErrorHandler
import interactor.UpdateCodeTask
import interactor.UpdateDiscountTask
import interactor.UpdateRelatedProductsCall
import interactor.UsesLimitErrorHandler
import interactor.UsesLimitUpdatedHandler
import mvp.Presenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.ThreadMode
import views.ViewVisibility
import java.math.BigDecimal
import java.util.Date

/**
 * Presenter for one coupon's details screen. While attached, it and each inner subscriber are
 * registered on the EventBus, and every handler drops events whose coupon id is not the one the
 * attached view reports.
 */
class DiscountCouponDetailsPresenter : Presenter<DiscountCouponDetailsView> {

    var idSource: DiscountCouponDetailsView? = null
    var view: DiscountCouponDetailsView? = null
    var couponsAvailabilityHandled = false
    val updatesFeedback = v3_2()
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
    val repository = DiscountCouponsInteractor.instance

    private fun reportError(error: Throwable) {
        NonFatalExceptionsManager.reportNonFatal(error)
    }

    /**
     * Must undo exactly what attachView registers, both this object and every entry of
     * subscribers, so no handler keeps touching a detached view.
     */
    override fun detachView() {
        for (subscriber in subscribers) {
            EventBus.getDefault().unregister(subscriber)
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends only the fields whose entered value differs from the saved coupon. Nothing is sent
     * until the coupon has loaded.
     */
    fun saveChanges() {
        view?.hideKeyboard()
        codeAndNote.updateNameHint()
        if (state.isLoaded) {
            val savedCode = state.coupon!!.code
            val enteredCode = view?.codeSection()?.codeInput?.text
            // A blank code is never sent. The input is reset to the saved code and an error is
            // shown instead.
            if (enteredCode.isNullOrBlank()) {
                codeAndNote.setCode(savedCode)
                view?.showEmptyCodeError()
            } else if (!TextUtils.equals(savedCode, enteredCode)) {
                // Line breaks become spaces, then control characters and spaces are trimmed from both ends
                val newCode = enteredCode.replace('\n', ' ').trim { it <= ' ' } ?: ""
                // The request is queued only when a view supplies the coupon id. The input is
                // still set to the normalized code, so "  AB\nC " shows as "AB C" before the
                // server answers.
                idSource?.couponId?.let { couponId ->
                    repository.runUpdate(
                        CouponFieldsUpdates.Source.DETAILS,
                        couponId,
                        UpdateCodeTask(couponId, repository, newCode)
                    )
                }
                codeAndNote.setCode(newCode)
            }

            val savedMinSubtotal = state.coupon!!.minSubtotal
            val enteredMinSubtotal = view?.limitsSection()?.limitsView?.minSubtotal
            // compareTo ignores scale, so 10.0 and 10.00 count as unchanged where equals would
            // not. The limits section must be present, because a null entered value throws here.
            if (savedMinSubtotal.compareTo(enteredMinSubtotal!!) != 0) {
                limits.updateMinSubtotal(enteredMinSubtotal)
            }

            val discountInput = view?.discountSection()?.let { section ->
                val value = section.discountValue.value as Double
                val amount = BigDecimal.valueOf(value)
                val target = section.targetSelector.selected
                val kind = section.kindSelector.selected
                // Kind index 0 is passed as true. The target selection is split into separate
                // subtotal and shipping flags.
                DiscountInput(
                    amount,
                    kind == 0,
                    DiscountOptions.includesSubtotal(target),
                    DiscountOptions.includesShipping(target)
                )
            }
            val amount = discountInput?.amount
            val type = discountInput?.discountType()
            // Both the state and the view take the new discount before the server replies. On
            // failure DiscountSubscriber only shows an error and does not restore the old amount.
            if (state.hasDiscountChanged(amount, type) && discountInput != null) {
                val newAmount = discountInput.amount
                val newType = discountInput.discountType()
                if (state.hasDiscountChanged(newAmount, newType)) {
                    val coupon = state.coupon
                    if (coupon != null) {
                        val builder = Coupon.Builder(coupon)
                        builder.discount = newAmount
                        builder.discountType = newType
                        state.coupon = Coupon(builder)
                    }
                    view?.showDiscount(newAmount, newType)
                    idSource?.couponId?.let { couponId ->
                        repository.runUpdate(
                            CouponFieldsUpdates.Source.DETAILS,
                            couponId,
                            UpdateDiscountTask(repository, couponId, newAmount, newType)
                        )
                    }
                }
            }
            view?.catalogSection()
        }
    }

    /**
     * The view also serves as the source of the coupon id. A reattach, for example after
     * recreation, reuses the loaded state and only requests the coupon again if it never loaded.
     */
    override fun attachView(view: DiscountCouponDetailsView) {
        this.view = view
        idSource = view
        EventBus.getDefault().register(this)
        for (subscriber in subscribers) {
            EventBus.getDefault().register(subscriber)
        }
        if (!state.isLoaded) {
            idSource?.let { repository.loadCoupon(it.couponId) }
            this.view?.showProgress()
        }
    }

    /**
     * Returns false when no view has been attached yet, so events that arrive before attach are
     * ignored.
     */
    fun isCurrentCoupon(couponId: Long): Boolean {
        val source = idSource
        return source != null && couponId == source.couponId
    }

    /**
     * Sticky, so the last posted availability is delivered as soon as this registers. The flag
     * limits the reload to once per presenter, even though every reattach redelivers the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    internal fun onCouponsFeatureAvailabilityChanged(event: CouponsFeatureAvailabilityChanged) {
        if (!couponsAvailabilityHandled) {
            idSource?.let { repository.loadCoupon(it.couponId) }
            couponsAvailabilityHandled = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailsLoaded(event: CouponResult) {
        var result = event
        if (!isCurrentCoupon(result.id)) {
            return
        }
        // With the feature flag off, the coupon is dropped from the result and zero is kept. The
        // state then holds no coupon and the view is left untouched.
        if (!FeatureFlags.discountCouponsEnabled.get()) {
            result = CouponResult(result.id, null, BigDecimal.ZERO)
        }
        state.update(result)
        if (result.hasCoupon()) {
            val coupon = result.coupon!!
            view?.showCoupon(coupon)
            view?.codeSection()?.let { it.codeInput.text = coupon.code }
            view?.codeSection()?.let { it.nameInput.text = coupon.name }
            codeAndNote.updateNameHint()
            view?.showStatus(coupon.status)
            view?.discountSection()?.let { section ->
                val absolute = coupon.discountType.isAbsolute
                section.kindSelector.setMenuTitles(DiscountOptions.kindTitles)
                section.setAbsolute(absolute)
            }
        }
    }

    inner class CodeAndNoteSubscriber {

        fun setCode(code: String?) {
            view?.codeSection()?.let { it.codeInput.text = code }
            updateNameHint()
        }

        // The name hint is shown only when the coupon has a name that differs from the entered code
        fun updateNameHint() {
            val enteredCode = view?.codeSection()?.codeInput?.text
            val coupon = state.coupon!!
            val normalizedCode = d_2.j(coupon.code)
            var name = coupon.name
            // A name that normalizes to the same text as the code counts as no name at all.
            if (normalizedCode == d_2.j(name)) {
                name = ""
            }
            if (!StringUtils.isBlank(name) && d_2.j(enteredCode ?: "") != d_2.j(name)) {
                view?.codeSection()?.let { ViewVisibility.setVisibility(0, it.nameHint) }
            } else {
                view?.codeSection()?.let { ViewVisibility.hide(it.nameHint) }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponCodeUpdateError(event: DiscountCouponCodeUpdateError) {
            if (!isCurrentCoupon(event.couponId)) {
                return
            }
            val error = event.error
            reportError(error)
            val cause = error.cause
            // Only a wrapped HTTP 500 puts the saved code back into the input. Any other failure
            // leaves the entered text for the user to retry.
            if (cause is RetrofitError && cause.statusCode == 500) {
                view?.showCodeServerError()
                setCode(state.coupon!!.code)
            } else {
                view?.showUpdateError()
            }
            view?.performHaptic(HapticType.REJECT)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponCodeUpdated(event: DiscountCouponCodeUpdated) {
            if (isCurrentCoupon(event.result.id)) {
                val result = event.result
                state.update(result)
                // With no coupon in the result, the input is cleared to an empty string.
                val code = result.coupon?.code ?: ""
                setCode(code)
                view?.performHaptic(HapticType.CONFIRM)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponPrivateNoteUpdateError(event: DiscountCouponPrivateNoteUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponPrivateNoteUpdated(event: DiscountCouponPrivateNoteUpdated) {
            if (isCurrentCoupon(event.result.id)) {
                state.update(event.result)
                view?.performHaptic(HapticType.CONFIRM)
            }
        }
    }

    inner class StatusSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponStatusUpdateError(event: DiscountCouponStatusUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                // Puts the displayed status back to the last saved one, since the server did not
                // accept the change.
                val savedStatus = state.coupon!!.status
                view?.showStatus(savedStatus)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponStatusUpdated(event: DiscountCouponStatusUpdated) {
            // The status from the event is merged into the local coupon, and the coupon is not
            // reloaded.
            if (isCurrentCoupon(event.couponId)) {
                val coupon = state.coupon
                val newStatus = event.status
                if (coupon != null) {
                    val builder = Coupon.Builder(coupon)
                    builder.status = newStatus
                    state.coupon = Coupon(builder)
                }
                view?.showStatus(newStatus)
                view?.performHaptic(HapticType.CONFIRM)
            }
        }
    }

    inner class DiscountSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDiscountAndTypeUpdateError(event: CouponDiscountAndTypeUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDiscountAndTypeUpdated(event: CouponDiscountAndTypeUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                val result = event.result
                state.update(result)
                if (result.hasCoupon()) {
                    val coupon = result.coupon!!
                    view?.showDiscountAndType(coupon)
                    view?.catalogSection()?.let { section ->
                        val enabled = coupon.discountType != Coupon.DiscountType.SHIPPING
                        section.limitsView.catalogLimitsView.setEnabled(enabled)
                    }
                }
                view?.performHaptic(HapticType.CONFIRM)
            }
        }
    }

    inner class DatesSubscriber : CouponDatesListener {

        /**
         * The local state and view drop the end date before the request runs. A failure only shows
         * an error and leaves the cleared date in place.
         */
        override fun onEndDateCleared() {
            val coupon = state.coupon
            if (coupon != null) {
                val builder = Coupon.Builder(coupon)
                builder.endDate = null
                state.coupon = builder.build()
            }
            view?.showEndDate(null)
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback<DiscountCouponDateUpdated> { updated -> repository.post(updated) }
                val onError = DateUpdateErrorHandler(repository)
                val api = repository.api
                AsyncTasks.execute(
                    ClearEndDateCall(api, couponId),
                    EventCallbackConsumer(onUpdated),
                    ClearEndDateErrorConsumer(onError, couponId)
                )
            }
        }

        override fun onEndDateSelected(date: Date) {
            // The date is normalized once, and that same value is stored locally, shown and sent,
            // so all three agree.
            val endDate = DateUtils.normalize(date)
            val coupon = state.coupon
            if (coupon != null) {
                val builder = Coupon.Builder(coupon)
                builder.endDate = endDate
                state.coupon = builder.build()
            }
            view?.showEndDate(endDate)
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback<DiscountCouponDateUpdated> { updated -> repository.post(updated) }
                val onError = DateUpdateErrorHandler(repository)
                val api = repository.api
                AsyncTasks.execute(
                    UpdateEndDateCall(couponId, api, endDate),
                    IndexedCallbackConsumer(onUpdated, 1),
                    UpdateEndDateErrorConsumer(onError, couponId)
                )
            }
        }

        /**
         * The start date is applied locally before the request, the same way as the end date. The
         * server's reply in onCouponDateUpdated then replaces the start date, the end date and the
         * status.
         */
        override fun onStartDateSelected(date: Date) {
            val startDate = DateUtils.normalize(date)
            val coupon = state.coupon
            if (coupon != null) {
                val builder = Coupon.Builder(coupon)
                builder.startDate = startDate
                state.coupon = Coupon(builder)
            }
            view?.showStartDate(startDate)
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback<DiscountCouponDateUpdated> { updated -> repository.post(updated) }
                val onError = DateUpdateErrorHandler(repository)
                val api = repository.api
                AsyncTasks.execute(
                    UpdateStartDateCall(api, couponId, startDate),
                    CallbackConsumer(onUpdated),
                    UpdateStartDateErrorConsumer(onError, couponId)
                )
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDateUpdateError(event: DiscountCouponDateUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponDateUpdated(event: DiscountCouponDateUpdated) {
            if (!isCurrentCoupon(event.result.id)) {
                return
            }
            val result = event.result
            state.update(result)
            if (result.hasCoupon()) {
                val coupon = result.coupon!!
                view?.showStartDate(coupon.startDate)
                view?.showEndDate(coupon.endDate)
                view?.showStatus(coupon.status)
            }
            view?.performHaptic(HapticType.CONFIRM)
        }
    }

    inner class LimitsSubscriber : CouponLimitsListener {

        /**
         * Nothing changes locally here. The selector is updated only by onCustomersTypeUpdated
         * after the server confirms.
         */
        override fun onCustomersTypeSelected(customersType: Coupon.CustomersType) {
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = CustomersTypeUpdatedHandler(repository)
                val onError = CustomersTypeErrorHandler(repository)
                val api = repository.api
                AsyncTasks.execute(
                    UpdateCustomersTypeCall(api, couponId, customersType),
                    CustomersTypeSuccessConsumer(onUpdated, couponId, customersType),
                    CustomersTypeErrorConsumer(onError, couponId)
                )
            }
        }

        override fun onUsesLimitSelected(usesLimit: Coupon.UsesLimit) {
            // The new limit is shown before the request runs. The error handler does not restore
            // the previous limit.
            view?.limitsSection()?.let { it.limitsView.setUsesLimit(usesLimit) }
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = UsesLimitUpdatedHandler(repository)
                val onError = UsesLimitErrorHandler(repository)
                val api = repository.api
                AsyncTasks.execute(
                    UpdateUsesLimitCall(api, couponId, usesLimit),
                    UsesLimitSuccessConsumer(onUpdated, couponId, usesLimit),
                    UsesLimitErrorConsumer(onError, couponId)
                )
            }
        }

        override fun showProgress() {
            view?.showProgress()
        }

        /**
         * The counter is shared with the other field updates in repository, so this call joins any
         * batch already running instead of starting a new one.
         */
        fun updateMinSubtotal(minSubtotal: BigDecimal) {
            idSource?.couponId?.let { couponId ->
                val source = CouponFieldsUpdates.Source.DETAILS
                // Only the first of the concurrent updates announces the start
                if (repository.activeUpdates.getAndIncrement() == 0) {
                    EventBus.getDefault().post(CouponFieldsUpdates.Started(couponId, source))
                }
                val onUpdated = MinSubtotalUpdatedHandler(repository, couponId, source)
                val onError = MinSubtotalErrorHandler(repository, couponId, source)
                val api = repository.api
                AsyncTasks.execute(
                    UpdateMinSubtotalCall(api, couponId, minSubtotal),
                    MinSubtotalSuccessConsumer(couponId, onUpdated, minSubtotal),
                    MinSubtotalErrorConsumer(onError, couponId)
                )
            }
            // The keyboard is hidden even when no coupon id is available and nothing is sent.
            view?.hideKeyboard()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCustomersTypeUpdateError(event: DiscountCouponCustomersTypeUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCustomersTypeUpdated(event: DiscountCouponCustomersTypeUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                view?.limitsSection()?.let { it.limitsView.setCustomerType(event.customersType) }
                view?.performHaptic(HapticType.CONFIRM)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMinSubtotalUpdateError(event: DiscountCouponMinSubtotalUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMinSubtotalUpdated(event: DiscountCouponMinSubtotalUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                val coupon = state.coupon
                val minSubtotal = event.minSubtotal
                if (coupon != null) {
                    val builder = Coupon.Builder(coupon)
                    builder.minSubtotal = minSubtotal
                    state.coupon = Coupon(builder)
                }
                view?.limitsSection()?.let { it.limitsView.setMinSubtotal(minSubtotal) }
                view?.performHaptic(HapticType.CONFIRM)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onUsesLimitUpdateError(event: DiscountCouponUsesLimitUpdateError) {
            if (isCurrentCoupon(event.couponId)) {
                reportError(event.error)
                view?.showUpdateError()
                view?.performHaptic(HapticType.REJECT)
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onUsesLimitUpdated(event: DiscountCouponUsesLimitUpdated) {
            if (isCurrentCoupon(event.couponId)) {
                view?.limitsSection()?.let { it.limitsView.setUsesLimit(event.usesLimit) }
                view?.performHaptic(HapticType.CONFIRM)
            }
        }
    }

    inner class FieldsUpdatesSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponFieldsUpdatesFinished(event: CouponFieldsUpdates.Finished) {
            if (isCurrentCoupon(event.couponId)) {
                if (event.source == CouponFieldsUpdates.Source.DETAILS) {
                    // Handled sticky events are removed so the next registration does not replay
                    // them. Events from other sources are left for their own screens.
                    EventBus.getDefault().removeStickyEvent(event)
                    UpdatesFeedback.onUpdatesFinished()
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onCouponFieldsUpdatesStarted(event: CouponFieldsUpdates.Started) {
            if (isCurrentCoupon(event.couponId)) {
                if (event.source == CouponFieldsUpdates.Source.DETAILS) {
                    // Only updates started from this screen switch the view into its updating
                    // state.
                    EventBus.getDefault().removeStickyEvent(event)
                    view?.showFieldsUpdating()
                }
            }
        }
    }

    inner class RelatedItemsSubscriber {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRelatedCategoriesUpdated(event: CouponRelatedCategoriesUpdated) {
            val source = idSource
            // This is the same coupon filter as isCurrentCoupon.
            if (source != null && source.couponId == event.couponId) {
                val categoryIds = event.categoryIds
                val coupon = state.coupon
                if (coupon != null) {
                    val builder = Coupon.Builder(coupon)
                    builder.categoryIds(categoryIds)
                    state.coupon = Coupon(builder)
                }
                view?.catalogSection()?.let { section ->
                    val size = event.categoryIds.size
                    section.limitsView.catalogLimitsView.setCategoriesCount(size)
                }
            }
        }

        /**
         * Sticky, so a product selection posted while this screen was detached is still delivered
         * on attach. The requestKey check ignores selections made for other purposes.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun onRelatedProductsSelected(event: ProductsSelected) {
            if (event.requestKey != "discount_coupon_related_products") {
                return
            }
            idSource?.let {
                val couponId = it.couponId
                val onUpdated = Callback<CouponRelatedProductsUpdated> { updated -> repository.post(updated) }
                val onError = RelatedProductsErrorHandler(repository)
                val api = repository.api
                val productIds = event.productIds
                AsyncTasks.execute(
                    UpdateRelatedProductsCall(couponId, api, productIds),
                    RelatedProductsSuccessConsumer(couponId, onUpdated, productIds),
                    RelatedProductsErrorConsumer(onError, couponId)
                )
            }
            // The event is removed even when no view supplies an id, so a stale selection is never
            // sent later.
            EventBus.getDefault().removeStickyEvent(event)
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onRelatedProductsUpdated(event: CouponRelatedProductsUpdated) {
            val source = idSource
            if (source != null && source.couponId == event.couponId) {
                val productIds = event.productIds
                val coupon = state.coupon
                if (coupon != null) {
                    val builder = Coupon.Builder(coupon)
                    builder.productIds(productIds)
                    state.coupon = Coupon(builder)
                }
                // Only the count of selected products is shown, not the ids themselves.
                view?.catalogSection()?.let { section ->
                    val size = event.productIds.size
                    section.limitsView.catalogLimitsView.setProductsCount(size)
                }
            }
        }
    }

    inner class PendingChangesSync
}
