/*
 * Routes a view click to one of nine actions picked by clickType, acting on the target it was
 * built with. The actions are publishing a category, advancing rating or blog prompts, stepping
 * onboarding on, and opening order shipping details. They also re-trigger the filter apply button,
 * open product shipping or SEO screens, hand a scanned code to a create callback and open
 * ElleLiaScreen. Each branch reads its target's presenter, view model or views, then updates their
 * state or sends a screen to NavigationHelper. Null data along the way (listener, order, product
 * id, start time, code) silently skips only the step that needs it.
 */
package clicklisteners

import android.view.View
import app.navigation2.ProductSeoScreen
import app.navigation2.ProductShippingFragmentScreen
import app.navigation4.NavigationHelper
import app.onboarding.SetupNavigationEvent
import app.order2.OrderFragmentFactory
import app.rating.PromptType
import app.sitebuilder.res.ElleLiaScreen
import app.util2.MarketLauncher
import com.ecwid.android.categories.creation.view.CategoryCreationFragment
import com.ecwid.android.ui.dashboard.rate.InquirerDialogView
import com.ecwid.android.ui.dashboard.rate.RateDialogPresenter
import com.ecwid.android.ui.onboarding.mvi.setup.OnboardingSetupFragment
import com.ecwid.android.ui.order.details.view.OrderDetailsFragment
import com.ecwid.android.ui.orders.filterorders.ui.FilterOrdersFragment
import com.ecwid.android.ui.product.menu.edit.ProductDetailsEditMenuDialogFragment
import com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment
import com.ecwid.android.ui.scanner.finder.UnknownProductCodeView
import com.ecwid.android.ui.settings.StoreFragment
import com.myeshop.android.R
import onboarding.ChoiceStepListener

/**
 * Same contract as ActionClickListener2: clickType fixes the expected class of target. A wrong
 * pair throws ClassCastException on click. Unknown types do nothing. (Their branch was a library's
 * click the shrinker merged in: MergedLibraryCode.kt.)
 */
class ItemClickListener(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Same publish action as ActionClickListener2's type 0.
                val fragment = target as CategoryCreationFragment
                fragment.viewModel.publishCategory()
            }

            1 -> {
                val dialogView = target as InquirerDialogView
                // With no listener set the click does nothing; a listener that is not a
                // RateDialogPresenter throws ClassCastException.
                val listener = dialogView.listener
                if (listener != null) {
                    val promptType = dialogView.promptType
                    val presenter = listener as RateDialogPresenter
                    // Rate prompts and blog prompts are handled in separate groups; in each, a
                    // prompt type outside the three listed does nothing.
                    if (promptType.isRateType()) {
                        when (promptType) {
                            PromptType.RATE_MAIN -> {
                                // The main rate prompt moves on to the Google Play prompt through
                                // fadeOutThen rather than finishing.
                                presenter.fadeOutThen(PromptType.RATE_GOOGLE_PLAY)
                            }

                            PromptType.RATE_FEEDBACK -> {
                                // Rate feedback shows the complete prompt and calls onFinished
                                // before sendFeedback; blog feedback sends first.
                                presenter.showDialog(PromptType.RATE_COMPLETE)
                                presenter.listener.onFinished()
                                presenter.sendFeedback()
                            }

                            PromptType.RATE_GOOGLE_PLAY -> {
                                presenter.showDialog(PromptType.RATE_COMPLETE)
                                presenter.listener.onFinished()
                                val marketLauncher = MarketLauncher
                                // The store page opened is for this app's own package name, taken
                                // from presenter.appRef.
                                marketLauncher.openStore(
                                    presenter.appRef,
                                    presenter.appRef.packageName
                                )
                            }

                            else -> {}
                        }
                    } else {
                        when (promptType) {
                            PromptType.BLOG_MAIN -> {
                                presenter.fadeOutThen(PromptType.BLOG_SUBSCRIBE)
                            }

                            PromptType.BLOG_FEEDBACK -> {
                                presenter.sendFeedback()
                                presenter.showDialog(PromptType.BLOG_COMPLETE)
                                presenter.listener.onFinished()
                            }

                            PromptType.BLOG_SUBSCRIBE -> {
                                // Subscribing sets blogNotificationEnabled to true before the
                                // completion prompt is shown.
                                presenter.ratingTracker.blogNotificationEnabled.set(true)
                                presenter.showDialog(PromptType.BLOG_COMPLETE)
                                presenter.listener.onFinished()
                            }

                            else -> {}
                        }
                    }
                }
            }

            2 -> {
                val fragment = target as OnboardingSetupFragment
                // Each link of the step lookup is nullable; if any is null the step's onBack is
                // skipped, but GetStartedClicked is still sent.
                fragment.state?.viewState?.setupState?.stepInfo?.currentStep?.let { currentStep ->
                    val stepFragment = fragment.stepFragments[currentStep]
                    // Only step fragments implementing ChoiceStepListener get onBack.
                    if (stepFragment is ChoiceStepListener) {
                        stepFragment.onBack()
                    }
                }
                val setupNavigationEvent = SetupNavigationEvent.GetStartedClicked
                fragment.store.onAction(setupNavigationEvent)
            }

            3 -> {
                val fragment = target as OrderDetailsFragment
                val presenter = fragment.presenter
                // Order, its details and shipping info must all be present; otherwise no dialog
                // opens.
                presenter.order?.let { orderWithProducts ->
                    orderWithProducts.order?.let { orderDetails ->
                        orderDetails.shippingInfo?.let { shippingInfo ->
                            val isShipping = orderDetails.customer?.fulfillmentType == "DELIVERY"
                            val mapCoordinates = presenter.mapCoordinates
                            // isShipping is true only when the customer's fulfillmentType equals
                            // "DELIVERY" exactly; "PICKUP" or a null customer gives false.
                            val orderFragmentFactory = OrderFragmentFactory(
                                shippingInfo,
                                mapCoordinates,
                                isShipping,
                                true,
                            )
                            NavigationHelper.instance.showDialog(orderFragmentFactory)
                        }
                    }
                }
            }

            4 -> {
                val fragment = target as FilterOrdersFragment
                val button = fragment.applyFilterButton
                // The click is forwarded only while the apply button is enabled; performClick then
                // runs whatever listener that button has.
                if (button.isEnabled) {
                    fragment.applyFilterButton.performClick()
                }
            }

            5 -> {
                val fragment = target as ProductDetailsEditMenuDialogFragment
                val presenter = fragment.viewPresenter
                // Like ActionClickListener2's type 10 but opening the product shipping screen;
                // closeView runs even when there is no product id.
                presenter.view?.getProductId()?.let { productId ->
                    NavigationHelper.instance.modalNavigator.navigateTo(
                        ProductShippingFragmentScreen(productId, null)
                    )
                }
                presenter.closeView()
            }

            6 -> {
                val fragment = target as ProductDetailsFragment
                // No start time means no SEO screen; disableTemporarily on seoTextView runs
                // regardless.
                fragment.productDetailsPresenter.view?.startTime?.let { startTime ->
                    NavigationHelper.instance.modalNavigator.navigateTo(
                        ProductSeoScreen(startTime)
                    )
                }
                ProductDetailsFragment.disableTemporarily(fragment.seoTextView)
            }

            7 -> {
                val fragment = target as UnknownProductCodeView
                val createProductListener = fragment.createProductListener
                // Both a current code and a createProductListener are needed; the listener gets
                // the code as its argument.
                fragment.currentCode?.let { barcode ->
                    if (createProductListener != null) {
                        createProductListener(barcode)
                    }
                }
            }

            8 -> {
                val fragment = target as StoreFragment
                val logger = fragment.presenter.logger
                // The websites settings string id is logged before ElleLiaScreen is pushed on the
                // modal navigator.
                logger.logClick(R.string.Settings_Websites)
                NavigationHelper.instance.modalNavigator.navigateTo(
                    ElleLiaScreen
                )
            }
        }
    }
}
