/*
 * Turns each onboarding navigation intent into a screen change through the NavigationHelper
 * singleton. navigate takes OnboardingIntent, the same class passed to TypedNavigationHandler. It
 * handles four intent families, OnboardingEffect, SimpleIntent, OnboardingEffect2 and
 * NavigationEvent, each with its own nested when. Each branch uses modalNavigator,
 * currentNavigator, or the helper's own showDialog, hideDialog and navigateBack.
 */
package app.onboarding

import belririo.TypedNavigationHandler
import app.analytics4.ScanScreen
import app.auth4.FooterProvider
import app.modules.TermsSheetProvider
import scanner.ScannerScreen
import app.navigation2.CountrySelectScreen
import app.navigation2.CurrencySelectScreen
import app.navigation4.NavigationHelper
import app.screens.SiteSettingsFactory
import onboarding2.CreateAccountPasswordScreen
import onboarding2.CriticalUpdateScreen
import onboarding2.EmailSignupScreen
import onboarding2.SetupScreen

class OnboardingEffectHandler(footer: FooterProvider) :
        TypedNavigationHandler<OnboardingAction, OnboardingIntent>(OnboardingIntent::class.java) {

    /**
     * Resolved once at construction, so ShowPasswordHelp pushes this same value every time it
     * fires.
     */
    val source = footer.provideFooter()

    override fun navigate(event: OnboardingIntent) {
        // Local alias for the three replaceScreen branches; ReturnToPrevious uses SetupScreen
        // directly with backTo.
        val setupScreen = SetupScreen
        when (event) {
            is OnboardingEffect -> when (event) {
                OnboardingEffect.ShowQrCodeHelp -> {
                    // the sign-in sheet closes over the camera
                    NavigationHelper.getInstance().hideDialog()
                    NavigationHelper.getInstance()
                            .modalNavigator
                            .navigateTo(ScannerScreen(ScanScreen.LOGIN))
                }
                is OnboardingEffect.OpenOnboardingBottomSheetDialog -> {
                    // The dialog content is picked by the event's type through
                    // SiteSettingsFactory.
                    val screen = SiteSettingsFactory(event.type)
                    NavigationHelper.getInstance().showDialog(screen)
                }
                OnboardingEffect.ShowAccountNotice -> {
                    // Replaces the current screen with CriticalUpdateScreen instead of pushing a
                    // new one onto it.
                    NavigationHelper.getInstance()
                            .currentNavigator.replaceScreen(CriticalUpdateScreen)
                }
                OnboardingEffect.ShowScannerHelp -> {
                    // Opens EmailSignupScreen on the modal navigator, not the current one.
                    NavigationHelper.getInstance()
                            .modalNavigator.navigateTo(EmailSignupScreen)
                }
                OnboardingEffect.NavigateBack -> {
                    // Shows the shared TermsSheetProvider instance as a dialog.
                    NavigationHelper.getInstance().showDialog(TermsSheetProvider.instance)
                }
                OnboardingEffect.ShowSignUpHelp -> {
                    // Same target as ShowProfileNotFound and SimpleIntent.NavigateBack: the
                    // current screen is replaced by SetupScreen.
                    NavigationHelper.getInstance().currentNavigator.replaceScreen(setupScreen)
                }
                OnboardingEffect.ShowPasswordHelp -> {
                    // Pushes the footer value built in the constructor.
                    NavigationHelper.getInstance().currentNavigator.navigateTo(source)
                }
                OnboardingEffect.ShowTermsDialog -> {
                    // the sign-up sheet, when it opened this screen, closes
                    NavigationHelper.getInstance().hideDialog()
                    NavigationHelper.getInstance()
                            .currentNavigator.navigateTo(EmailSignupScreen)
                }
                OnboardingEffect.ShowBranchDialog -> {
                    // Pops one screen through the helper.
                    NavigationHelper.getInstance().navigateBack()
                }
                // No store for this Google account: the sign-up flow opens, as for create account.
                OnboardingEffect.ShowProfileNotFound -> {
                    NavigationHelper.getInstance().currentNavigator.replaceScreen(setupScreen)
                }
            }
            is SimpleIntent -> when (event) {
                SimpleIntent.NavigateBack -> {
                    NavigationHelper.getInstance().currentNavigator.replaceScreen(setupScreen)
                }
                SimpleIntent.Dismiss -> {
                    NavigationHelper.getInstance().hideDialog()
                }
            }
            is OnboardingEffect2 -> when (event) {
                OnboardingEffect2.Finish -> {
                    // Two back steps leave both the current screen and the one below it; a single
                    // call would stop at the previous screen.
                    val navigator = NavigationHelper.getInstance()
                    navigator.navigateBack()
                    navigator.navigateBack()
                }
                OnboardingEffect2.Skip -> {
                    // A fresh CountrySelectScreen is built for each event, as is
                    // CurrencySelectScreen below.
                    NavigationHelper.getInstance()
                            .currentNavigator.navigateTo(CountrySelectScreen())
                }
                OnboardingEffect2.Dismiss -> {
                    NavigationHelper.getInstance()
                            .currentNavigator.navigateTo(CurrencySelectScreen())
                }
            }
            is NavigationEvent -> when(event) {
                NavigationEvent.ReturnToPrevious -> {
                    // Returns to the SetupScreen already on the stack instead of pushing a new
                    // one.
                    NavigationHelper.getInstance().currentNavigator.backTo(SetupScreen)
                }
                NavigationEvent.Dismiss -> {
                    NavigationHelper.getInstance().navigateBack()
                }
                is NavigationEvent.OpenPasswordScreen -> {
                    // The typed email is passed on, so the password screen opens for that address.
                    val screen = CreateAccountPasswordScreen(event.email)
                    NavigationHelper.getInstance().currentNavigator.navigateTo(screen)
                }
            }
        }
    }
}
