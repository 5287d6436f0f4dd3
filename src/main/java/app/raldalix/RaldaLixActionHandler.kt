/*
 * Runs the store's side effects for each intent. Cancel and a chosen platform are forwarded as
 * PlatformEvent intents for navigation, and a non-null chosen platform is also logged to Analytics
 * with a type label. Confirm instead clears the site settings feature's profile sync. A SiteLoaded
 * intent rebuilds the list of platforms to show from the platforms of items matching the device
 * language, plus the account's current and registration platforms. That list is sorted by enum
 * order and sent on as UpdateInitialState, which the reducer applies. Any other intent is ignored.
 */
package app.raldalix

import app.account.settings2.AccountSettings.SitePlatform
import belririo.ActionMessageSink
import belririo.AsyncEffectHandler
import belririo.MviStore.CompositeDispatcher
import app.analytics4.Analytics
import app.filter2.ItemFilters
import app.sitebuilder.res.SiteSettingsFeature
import java.util.Locale

class RaldaLixActionHandler : AsyncEffectHandler<RaldaLixIntent, ElleLiaState, Any>() {

    override fun onEffectError(
        effectError: Throwable,
        effect: RaldaLixIntent,
        state: ElleLiaState,
        dispatcher: ActionMessageSink<RaldaLixIntent, Any>,
    ) {
        // An error thrown by an effect is only printed and no intent is dispatched, so the state
        // stays as it was.
        effectError.printStackTrace()
    }

    override fun runEffect(action: RaldaLixIntent, state: ElleLiaState, dispatcher: CompositeDispatcher<RaldaLixIntent, Any>) {
        when (action) {
            is PlatformCommand -> {
                when (action) {
                    PlatformCommand.Confirm -> {
                        // Confirm goes straight to the site settings feature, which loads the
                        // settings again; they reach this store as SiteLoaded.
                        SiteSettingsFeature.profileSync().clear()
                    }

                    PlatformCommand.Cancel -> {
                        // RaldaLixEffects handles Dismissed by navigating back.
                        dispatcher.onAction(PlatformEvent.Dismissed)
                    }

                    is PlatformCommand.PlatformChosen -> {
                        val platform = action.platform
                        // The selection is dispatched even for a null platform; RaldaLixEffects
                        // then opens no dialog, and the analytics log below is skipped.
                        dispatcher.onAction(PlatformEvent.PlatformSelected(platform))

                        if (platform != null) {
                            // This when is an expression with no else, so it must cover every
                            // SitePlatform constant; UNKNOWN, NULL_OR_EMPTY and NOT_SPECIFIED all
                            // report as "other".
                            val type = when (platform) {
                                SitePlatform.UNKNOWN,
                                SitePlatform.NULL_OR_EMPTY,
                                SitePlatform.NOT_SPECIFIED -> "other"
                                SitePlatform.INSTANTSITE -> "instant_site"
                                SitePlatform.WIX -> "wix"
                                SitePlatform.WORDPRESS -> "wordpress"
                                SitePlatform.WEEBLY -> "Weebly"
                                SitePlatform.SQUARESPACE -> "squarespace"
                                SitePlatform.TILDA -> "tilda"
                                SitePlatform.JOOMLA -> "joomla"
                                SitePlatform.RAPIDWEAVER -> "rapid_weaver"
                            }
                            // If logging throws, onEffectError only prints the error, and
                            // PlatformSelected has already been dispatched by then.
                            Analytics.logGlobalEvent(
                                "website_platform_view",
                                "type" to type
                            )
                        }
                    }
                }
            }

            is SiteAction -> {
                when (action) {
                    is SiteAction.SiteLoaded -> {
                        val accountSettings = action.site
                        // Items are narrowed to the language of the device's default locale before
                        // their platforms are collected.
                        val lang = ItemFilters.toLanguage(Locale.getDefault())
                        val items = ItemFilters.filterByLanguage(ItemFilters.allItems, lang)
                        // Items with a null platformType drop out, and distinct keeps one entry
                        // per platform; the list is mutable so the account's own platforms can be
                        // appended.
                        val knownPlatforms = items.mapNotNull { it.platformType }.distinct().toMutableList()
                        val currentPlatform = accountSettings.raldaLixType
                        // Lowercasing with Locale.ROOT makes the lookup ignore the stored case and
                        // device-specific casing rules; a name missing from nameToEnumMap falls
                        // back to NOT_SPECIFIED.
                        val recentPlatform = SitePlatform.nameToEnumMap[accountSettings.registrationAnswers.platform.lowercase(Locale.ROOT)] ?: SitePlatform.NOT_SPECIFIED

                        // the account's own platforms are listed even when no item names them.
                        if (!knownPlatforms.contains(currentPlatform)) knownPlatforms.add(currentPlatform)
                        // The contains checks prevent duplicates; unlike the default state, the
                        // list can therefore hold NOT_SPECIFIED when the registration answer is
                        // unmapped.
                        if (!knownPlatforms.contains(recentPlatform)) knownPlatforms.add(recentPlatform)

                        // if found more than one, sort.
                        if (knownPlatforms.size > 1) knownPlatforms.sortWith(PlatformTypeComparator<SitePlatform>())

                        // For example, items giving [WIX, WORDPRESS], current platform TILDA and
                        // an unmapped answer produce [WIX, WORDPRESS, TILDA, NOT_SPECIFIED],
                        // sorted by ordinal, which the reducer then puts in place of the old list.
                        dispatcher.onAction(PlatformUpdate.UpdateInitialState(knownPlatforms))
                    }
                }
            }

            else -> Unit
        }
    }
}
