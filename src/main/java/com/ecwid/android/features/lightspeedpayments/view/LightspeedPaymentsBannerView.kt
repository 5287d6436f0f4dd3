/*
 * Shows a promotional card whose look and text follow the banner state pushed by the injected
 * promo feature model. After startListening registers the view, each state update picks a banner
 * type and derives a regular or lower-rate styling from it. It then applies colors, button
 * background, close icon and group visibility, reports whether that type's show time has passed,
 * and fills in text from a shared per-type content table. Messages from the model go to the
 * activity hook once the hosting activity is found in the context chain. updateVisibility does
 * nothing until a first state has arrived, because it reads that state for tracking.
 */
package com.ecwid.android.features.lightspeedpayments.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import ui.discountcoupons.listeners.AcknowledgmentsClickListener
import belririo.MessageListener
import belririo.StateListener
import app.analytics.merchant.MerchantStatusTracker
import app.async.AppResources
import app.lightspeed.banner.BannerDismissal
import app.lightspeed.banner.LightspeedPaymentsBannerState
import app.lightspeed.banner.BannerType
import app.lightspeed.banner.LspaymentsPromoFeature
import app.lightspeed.banner.PromoResult
import app.coupon.PrimaryActionClickListener
import app.coupon.SecondaryActionClickListener
import app.di7.ActivityHook
import com.myeshop.android.R.color as PaymentsColorIds
import com.myeshop.android.R.drawable as PaymentsDrawableIds
import com.myeshop.android.R.layout as PaymentsLayoutIds
import com.myeshop.android.R.id as PaymentsViewIds
import app.banner.BannerContent
import app.banner.BannerRateType
import app.resources.StringIds
import app.resources2.ColorResources
import app.resources2.DrawableIds
import views.ViewUtils
import java.util.EnumMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements both listener interfaces so that the same instance is handed to subscribe and
 * addListener, and later to unsubscribe and removeListener.
 */
class LightspeedPaymentsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    StateListener<LightspeedPaymentsBannerState>,
    MessageListener<PromoResult>, KoinComponent {

    /**
     * Set only in onStateChanged; reading it before the first state throws, which is why
     * updateVisibility checks isInitialized first.
     */
    private lateinit var state: LightspeedPaymentsBannerState

    private val cardView: CardView
    private val titleView: TextView
    private val descriptionView: TextView
    private val openDetailsButton: Button
    private val closeButton: ImageView
    private val regularGroup: Group
    private val lowerRateGroup: Group

    /**
     * Supplies the colors, drawables and strings used in onStateChanged, and its context is also
     * passed to ContextCompat.getDrawable.
     */
    private val appResources = AppResources(context)

    /**
     * Invoked on every state change with whether the current type's show time has passed; for
     * CLOSED it always receives false, since no time is at or past Long.MAX_VALUE.
     */
    var bannerContentAvailabilityListener: ((available: Boolean) -> Unit)? = null

    /**
     * Koin's inject is lazy, so the model is first resolved by the onAction call at the end of
     * init.
     */
    private val model: LspaymentsPromoFeature by inject()
    private val analytics: MerchantStatusTracker by inject()
    private val chromeTabs: ActivityHook by inject()

    init {
        // Inflates straight into this FrameLayout, so the lookups below search the newly added
        // children.
        LayoutInflater.from(context).inflate(PaymentsLayoutIds.view_lightspeed_payments_banner, this)

        closeButton = requireView(PaymentsViewIds.view_lightspeed_payments_banner_button_close)
        openDetailsButton = requireView(PaymentsViewIds.view_lightspeed_payments_banner_button_open_details)
        cardView = requireView(PaymentsViewIds.view_lightspeed_payments_banner_card_view)

        lowerRateGroup = requireView(PaymentsViewIds.view_lightspeed_payments_banner_group_lower_rate)
        regularGroup = requireView(PaymentsViewIds.view_lightspeed_payments_banner_group_regular)

        // These three lookups keep no result; they only make construction fail early if the layout
        // lacks these images.
        requireView<ImageView>(PaymentsViewIds.view_lightspeed_payments_banner_image_lightspeed_logo)
        requireView<ImageView>(PaymentsViewIds.view_lightspeed_payments_banner_image_lower_rate_background_icon)
        requireView<ImageView>(PaymentsViewIds.view_lightspeed_payments_banner_image_payment_methods)

        descriptionView = requireView(PaymentsViewIds.view_lightspeed_payments_banner_text_description)
        titleView = requireView(PaymentsViewIds.view_lightspeed_payments_banner_text_title)

        cardView.setOnClickListener(AcknowledgmentsClickListener(this, 1))
        openDetailsButton.setOnClickListener(PrimaryActionClickListener(this, 1))
        closeButton.setOnClickListener(SecondaryActionClickListener(this, 2))
        // Sent once per constructed view, before any listener has been registered on the model.
        model.onAction(BannerDismissal.Clear)
    }

    // Every view of the inflated layout is required; a missing one fails with its resource name
    private fun <T : View> requireView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    override fun onStateChanged(newState: LightspeedPaymentsBannerState) {
        state = newState

        val bannerType = state.getBannerType()

        val now = System.currentTimeMillis()
        // Each banner type has its own moment from which it may be shown; a closed banner never is
        val availableSinceMillis = when (bannerType) {
            BannerType.LOWER_RATE_OFFER -> state.showBannerForLowerRateOfferAfter
            BannerType.NEW_USER -> state.showBannerForNewUserAfter
            BannerType.ACTIVE_USER -> state.showBannerForActiveUserAfter
            BannerType.NOT_CONFIGURED -> state.showNotConfiguredBannerAfter
            BannerType.CLOSED -> Long.MAX_VALUE
        }
        // Example: with showBannerForNewUserAfter = 1000, now = 1500 gives true and now = 999
        // gives false; equal values count as available.
        val available = availableSinceMillis <= now

        // Only LOWER_RATE_OFFER gets lower-rate styling; NEW_USER, ACTIVE_USER, NOT_CONFIGURED and
        // CLOSED all fall to REGULAR, so even a closed banner is restyled.
        val bannerRateOfferType = when (bannerType) {
            BannerType.LOWER_RATE_OFFER -> BannerRateType.LOWER_RATE
            else -> BannerRateType.REGULAR
        }

        // Title and description always share one resolved color.
        val titleColor = when (bannerRateOfferType) {
            BannerRateType.REGULAR -> ColorResources.promo_banner_black
            BannerRateType.LOWER_RATE -> ColorResources.promo_banner_white
        }
        val color = appResources.getColor(titleColor)
        titleView.setTextColor(color)
        descriptionView.setTextColor(color)

        val backgroundColorRes = when (bannerRateOfferType) {
            BannerRateType.REGULAR -> PaymentsColorIds.lightspeed_payments_banner_background_color
            BannerRateType.LOWER_RATE -> PaymentsColorIds.lightspeed_payments_lower_rate_banner_background_color
        }

        cardView.setCardBackgroundColor(
            appResources.getColor(backgroundColorRes)
        )

        val buttonBackgroundRes = when (bannerRateOfferType) {
            BannerRateType.REGULAR -> DrawableIds.promo_banner_action_button_background
            BannerRateType.LOWER_RATE -> DrawableIds.lower_rate_promo_banner_action_button_background
        }

        // The as? cast yields null when the drawable is not a LayerDrawable, and assigning null
        // clears the button background.
        openDetailsButton.background =
            ContextCompat.getDrawable(
                appResources.context,
                buttonBackgroundRes
            ) as? LayerDrawable

        val closeIconRes = when (bannerRateOfferType) {
            BannerRateType.REGULAR -> PaymentsDrawableIds.vec_lightspeed_payments_banner_close
            BannerRateType.LOWER_RATE -> PaymentsDrawableIds.vec_lightspeed_payments_lower_rate_banner_close
        }
        closeButton.setImageDrawable(appResources.getDrawable(closeIconRes))

        // The two conditions are complementary, so exactly one group is visible for any state.
        ViewUtils.setVisible(regularGroup, bannerRateOfferType == BannerRateType.REGULAR)
        ViewUtils.setVisible(lowerRateGroup, bannerRateOfferType == BannerRateType.LOWER_RATE)

        // Called before the text is filled in, and also for types that have no content.
        bannerContentAvailabilityListener?.invoke(available)

        // CLOSED maps to null, so for it the previous text stays as it was; this lookup also
        // builds the lazy table on the first state.
        bannerContents.value[bannerType]?.let { lspaymentsBannerContent ->
            titleView.setText(lspaymentsBannerContent.titleResId)
            openDetailsButton.setText(lspaymentsBannerContent.openDetailsButtonResId)

            // Missing settings or a missing benefit both give an empty string, which falls back to
            // the plain description.
            val lowerRateOfferDescription = state.paymentsOfferSettings?.lowerRatesGmvBenefit ?: ""

            // A LOWER_RATE_OFFER with a non-blank benefit uses the amount template with that value
            // under the key amount; a benefit of only spaces is blank and keeps the resource
            // description.
            val showAmountMessage = bannerType == BannerType.LOWER_RATE_OFFER &&
                    lowerRateOfferDescription.isNotBlank()
            val description = if (!showAmountMessage) {
                appResources.getString(lspaymentsBannerContent.descriptionResId)
            } else {
                val amountMessage = appResources.getString(StringIds.LSPaymentsPromo_Amount_Description)
                AppResources.formatTemplate(amountMessage, "amount" to lowerRateOfferDescription)
            }
            descriptionView.text = description
        }
    }

    /**
     * Nothing happens when no activity is found in the context chain, and message types outside
     * the three listed are ignored.
     */
    override fun onMessage(message: PromoResult) {

        // Walks the context wrappers to find the hosting activity
        val activity = context.run {
            var host: Context = this
            // Stops at the first Activity; if the chain reaches a context that is not a wrapper,
            // the cast below yields null.
            while (host is ContextWrapper) {
                if (host is Activity) {
                    break
                }
                host = host.baseContext
            }
            host as? Activity
        }

        if (activity != null) {
            when (message) {
                PromoResult.ConfigureLspayments -> chromeTabs.bindActivity(activity)
                PromoResult.ActivateMerchant -> chromeTabs.attachToActivity(activity)
                PromoResult.LowerRateOffer -> chromeTabs.releaseActivity(activity)
                else -> {}
            }
        }
    }

    /**
     * Only forwards the action to the model; the view changes nothing here itself.
     */
    fun reset() {
        model.onAction(BannerDismissal.Reset)
    }

    /**
     * Registers this view as both state and message listener; stopListening undoes the two
     * registrations in the same order.
     */
    fun startListening() {
        model.subscribe(listener = this)
        model.addListener(listener = this)
    }

    fun stopListening() {
        model.unsubscribe(listener = this)
        model.removeListener(listener = this)
    }

    /**
     * Like reset, this only forwards an action and leaves the view untouched.
     */
    fun dismiss() {
        model.onAction(BannerDismissal.Dismiss)
    }

    fun updateVisibility(visible: Boolean) {

        // Before the first state, calls are dropped entirely rather than deferred.
        if ((this::state.isInitialized).not()) {
            return
        }

        // Tracks only on a hidden-to-shown change, meaning current visibility GONE or INVISIBLE
        // with visible true; repeated calls while already shown do not track again.
        if (visibility != View.VISIBLE && visible) {
            analytics.trackMerchantStatus("lspayments_promo", state)
        }

        ViewUtils.setVisible(this, visible)
    }

    companion object {
        /**
         * Shared by all instances and built once on first read. NEW_USER and ACTIVE_USER take the
         * no-account new- and old-merchant strings. CLOSED is stored with a null value, so a
         * lookup for it gives null just as a missing key would.
         */
        val bannerContents: Lazy<Map<BannerType, BannerContent?>> = lazy {

            val newMerchantContent = BannerContent(
                titleResId = StringIds.today_promo_lspayments_no_account_new_merchant_title,
                descriptionResId = StringIds.today_promo_lspayments_no_account_new_merchant_description,
                openDetailsButtonResId = StringIds.today_promo_lspayments_no_account_new_merchant_button
            )

            val oldMerchantContent = BannerContent(
                titleResId = StringIds.today_promo_lspayments_no_account_old_merchant_title,
                descriptionResId = StringIds.today_promo_lspayments_no_account_old_merchant_description,
                openDetailsButtonResId = StringIds.today_promo_lspayments_no_account_old_merchant_button
            )

            val notConfiguredContent = BannerContent(
                titleResId = StringIds.today_promo_lspayments_not_configured_title,
                descriptionResId = StringIds.today_promo_lspayments_not_configured_description,
                openDetailsButtonResId = StringIds.today_promo_lspayments_not_configured_button
            )

            val lowerRateOfferContent = BannerContent(
                titleResId = StringIds.LSPaymentsPromo_Title,
                descriptionResId = StringIds.LSPaymentsPromo_Description,
                openDetailsButtonResId = StringIds.LSPaymentsPromo_Button
            )

            // An EnumMap built from the enum class iterates in declaration order and rejects null
            // keys but allows the null value stored for CLOSED.
            EnumMap<BannerType, BannerContent?>(BannerType::class.java).apply {
                putAll(
                    mapOf(
                        BannerType.NEW_USER to newMerchantContent,
                        BannerType.ACTIVE_USER to oldMerchantContent,
                        BannerType.NOT_CONFIGURED to notConfiguredContent,
                        BannerType.LOWER_RATE_OFFER to lowerRateOfferContent,
                        BannerType.CLOSED to null
                    )
                )
            }
        }
    }
}
