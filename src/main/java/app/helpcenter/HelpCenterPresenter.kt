/*
 * Drives a help center screen: it sets the screen title for a chosen section from a
 * locale-specific string resource, records that selection through titleSetter, and computes the
 * chat availability state it pushes to the attached view. The view sits in a nullable field, so
 * every view call is skipped while nothing is attached. Chat state is recomputed on demand through
 * updateView and again whenever a ChatAvailableEvent arrives on the EventBus. After reset, neither
 * bus events nor view updates reach the old view.
 */
package app.helpcenter

import app.account2.FeatureFlags
import app.account2.ResourceStrings
import app.helpers.CustomerMapper
import app.support.SupportManager
import org.slf4j.LoggerFactory
import com.myeshop.android.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.chat.ChatAvailableEvent
import org.greenrobot.eventbus.ThreadMode
import java.util.EnumMap
import java.util.Locale
import presenter.ViewContract

internal class HelpCenterPresenter : ViewContract<HelpCenterView> {
    private val logger = LoggerFactory.getLogger("HelpCenter")
    private val analytics = CustomerMapper()
    val titleSetter = HelpCenterAnalytics()

    /**
     * Attached view; null means detached, and every view call below then becomes a no-op.
     */
    var view: HelpCenterView? = null

    /**
     * Unregisters first so no later bus event can trigger updateView on this presenter, then
     * clears the view to drop the reference to it.
     */
    override fun reset() {
        EventBus
            .getDefault()
            .unregister(this)
        view = null
    }

    fun openLink(section: HelpCenterSection) {
        // A section absent from linkResources ends here, with neither a title shown nor a
        // selection tracked.
        val resources = linkResources[section] ?: return

        view?.run {
            // Only a default locale language of exactly "ru" picks the Russian resource; any other
            // language, such as "uk" or "en", falls back to the English one.
            val titleRes = if (Locale.getDefault().language == "ru") resources.ruTitleRes else resources.enTitleRes

            showTitle(ResourceStrings.getStringRes(titleRes))
        }
        // Tracking runs even when no view is attached, since only the title step is guarded by
        // view?.run; each section reports its own cell or section title resource.
        when (section) {
            HelpCenterSection.PLANS_AND_FEATURES -> titleSetter.trackSelection(R.string.help_center_cell_title_plans_and_features)
            HelpCenterSection.BILLING_CYCLE -> titleSetter.trackSelection(R.string.help_center_cell_title_billing_cycle)
            HelpCenterSection.PURCHASE_PLAN -> titleSetter.trackSelection(R.string.help_center_cell_title_purchase_plan)
            HelpCenterSection.CHANGE_PLAN -> titleSetter.trackSelection(R.string.help_center_cell_title_change_plan)
            HelpCenterSection.UPDATE_PAYMENT_DETAILS -> titleSetter.trackSelection(R.string.help_center_cell_title_update_payment_details)
            HelpCenterSection.RESOLVE_PAYMENT_ERRORS -> titleSetter.trackSelection(R.string.help_center_cell_title_resolve_payment_errors)
            HelpCenterSection.VIEW_RECEIPTS -> titleSetter.trackSelection(R.string.help_center_cell_title_view_receipts)
            HelpCenterSection.FREEZE_SUBSCRIPTION -> titleSetter.trackSelection(R.string.help_center_cell_title_freeze_subscription)
            HelpCenterSection.SEARCH -> titleSetter.trackSelection(R.string.help_center_section_find_title)
            HelpCenterSection.TOP_ARTICLES -> titleSetter.trackSelection(R.string.help_center_section_top_articles_title)
            HelpCenterSection.VIDEO_GUIDES -> titleSetter.trackSelection(R.string.help_center_section_video_guides_title)
            else -> {}
        }
    }

    fun updateView() {

            // Kotlin's infix or on Booleans evaluates both flags; either one being true enables
            // chat.
            val isChatEnabledByFeatureFlags = (FeatureFlags.liveChat.get() or FeatureFlags.liveChatTrial.get())

            // Checked in order: flags off gives REQUIRE_UPGRADE whatever the online preference
            // says; with a flag on, a stored false gives AVAILABLE_LATER, and a missing preference
            // counts as online. Example: liveChat false, liveChatTrial true, preference unset
            // gives AVAILABLE.
            val state = when {
                !isChatEnabledByFeatureFlags -> ChatAvailability.REQUIRE_UPGRADE
                !SupportManager.prefs.getBooleanPreference("is_chat_online_preferences", true) -> ChatAvailability.AVAILABLE_LATER
                else -> ChatAvailability.AVAILABLE
            }

            view?.updateAvailability(state)

            // Logged even when no view received the state.
            logger.info("updateView with state = ${state.toString()}")
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, so the view update happens
     * there; the event's contents are not read, it only triggers a recompute.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatAvailabilitySyncComplete (event: ChatAvailableEvent) {
        logger.info("syncChatAvailability() fragment notify sync completed",

            )

        updateView()
    }

    companion object {
        /**
         * EnumMap keyed by section; each LinkResources holds the English resource first and the
         * Russian one second, the order openLink reads them in.
         */
        private val linkResources = EnumMap<HelpCenterSection, LinkResources>(
            HelpCenterSection::class.java).apply {
            put(
                HelpCenterSection.PLANS_AND_FEATURES,
                LinkResources(
                    R.string.help_center_link_plans_and_features_en,
                    R.string.help_center_link_plans_and_features_ru))
            put(HelpCenterSection.BILLING_CYCLE,
                LinkResources(
                    R.string.help_center_link_billing_cycle_en,
                    R.string.help_center_link_billing_cycle_ru))
            put(
                HelpCenterSection.PURCHASE_PLAN,
                LinkResources(
                    R.string.help_center_link_purchase_plan_en,
                    R.string.help_center_link_purchase_plan_ru))
            put(
                HelpCenterSection.CHANGE_PLAN,
                LinkResources(
                    R.string.help_center_link_change_plan_en,
                    R.string.help_center_link_change_plan_ru))
            put(
                HelpCenterSection.UPDATE_PAYMENT_DETAILS,
                LinkResources(
                    R.string.help_center_link_update_payment_details_en,
                    R.string.help_center_link_update_payment_details_ru))
            put(
                HelpCenterSection.RESOLVE_PAYMENT_ERRORS,
                LinkResources(
                    R.string.help_center_link_resolve_payment_errors_en,
                    R.string.help_center_link_resolve_payment_errors_ru))
            put(
                HelpCenterSection.VIEW_RECEIPTS,
                LinkResources(
                    R.string.help_center_link_view_reports_en,
                    R.string.help_center_link_view_reports_ru))
            put(
                HelpCenterSection.FREEZE_SUBSCRIPTION,
                LinkResources(
                    R.string.help_center_link_freeze_subscription_en,
                    R.string.help_center_link_freeze_subscription_ru))
            put(
                HelpCenterSection.SEARCH,
                LinkResources(
                    R.string.help_center_link_search_en,
                    R.string.help_center_link_search_ru))
            put(
                HelpCenterSection.TOP_ARTICLES,
                LinkResources(
                    R.string.help_center_link_top_articles_en,
                    R.string.help_center_link_top_articles_ru))
            put(
                HelpCenterSection.VIDEO_GUIDES,
                LinkResources(
                    R.string.help_center_link_video_guides_en,
                    R.string.help_center_link_video_guides_ru))


        }
    }
}
