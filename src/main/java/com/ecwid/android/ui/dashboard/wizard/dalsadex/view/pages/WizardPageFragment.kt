/*
 * Hosts one page of a setup wizard, built from the step passed in the fragment arguments.
 * onCreateView inflates that step's layout. onStart creates a step object for the step's type, and
 * that object drives the page through the WizardProductView callbacks implemented here.
 * onViewCreated caches the optional mockup views and the four action buttons, sets the labels and
 * emoji for each type, and wires the button, touch and photo-picker handlers. showStepContent
 * turns a screen into a WizardDetails of string resources, loads the web preview when it is needed
 * and arranges the buttons using the is_last flag. The step object exists only between onStart and
 * onStop.
 */
package com.ecwid.android.ui.dashboard.wizard.dalsadex.view.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.wizard.BindTitlesAction
import app.wizard.DismissPageAction
import app.wizard.FileSavedAction
import app.wizard.ResultHandler
import app.wizard.StepButtonClickListener
import app.wizard.TouchListener
import app.animation.FormStrings
import app.animation.WizardAnimator
import arguments.ArgDelegate
import arguments.BooleanArgDelegateFactory
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.ui.dashboard.wizard.viewelements.WizardView
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import com.squareup.picasso.Picasso
import dialogs.addDefaultOkButton
import dialogs.createDialogBuilder
import app.wizard3.GetPaidWizardPresenter
import image.ImageType
import app.gallery2.PhotoPickerHelper
import product.wizard.AddFirstProductPresenter
import product.wizard.AddDalsaDexStep
import product.wizard.DummyProductsPresenter
import product.wizard.ProductCreatedPresenter
import product.wizard.SampleProductsListener
import app.account.settings2.AccountSettingsManager
import app.shipping.wizard.ShippingWizardEventHandler
import app.syneza.SyneZaMorePresenter
import app.syneza.SyneZaStarterPresenter
import app.account2.ResourceStrings
import zu.TestOrderWizardStep
import views.ViewUtils
import app.wizard2.StarterSiteWebViewClient
import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import app.wizard.model.WizardDetails
import app.wizard.model.WizardStep as WizardScreen
import dalsadex.dialog.WizardProductView

class WizardPageFragment : Fragment(), WizardProductView {

    /**
     * Passed by value to the wizard view in onViewCreated, so it must be assigned before the view
     * is created; assigning it later never reaches the bottom button.
     */
    var bottomAction: (() -> Unit)? = null
    /**
     * Run by dismiss(); while it is null, dismiss does nothing.
     */
    var dismissAction: (() -> Unit)? = null
    /**
     * Replaced with a new instance on every onStart; reading it before the first onStart throws,
     * because it is lateinit.
     */
    lateinit var wizardStep: AddDalsaDexStep
    lateinit var wizardView: WizardView
    /**
     * These views are nullable because page layouts differ: findViewById returns null when a
     * layout lacks the view, and every use goes through a safe call.
     */
    var webView: WebView? = null
    var storeUrlView: TextView? = null
    var mockupImage: ImageView? = null
    var screenFrame: FrameLayout? = null
    var productContainer: LinearLayout? = null
    var priceView: TextView? = null
    var productNameView: TextView? = null
    var progressBar: ProgressBar? = null
    var emojiView: TextView? = null
    /**
     * The four buttons have non-null types, so each page layout has to contain all of them; a
     * missing id makes the assignment in onViewCreated fail.
     */
    lateinit var topAccentButton: MaterialButton
    lateinit var topButton: MaterialButton
    lateinit var bottomAccentButton: MaterialButton
    lateinit var bottomButton: MaterialButton
    var extraAction: (() -> Unit)? = null

    /**
     * Created together with the fragment; its result callbacks are attached in onViewCreated.
     */
    val photoPickerHelper =
        PhotoPickerHelper(this, imageType = ImageType.COVER_IMAGE)

    val productUrls = ProductUrls()

    /**
     * Both values are read from the arguments bundle under the keys written by newInstance;
     * argIsLast falls back to false when its key is absent.
     */
    val argsWizardStep: WizardStep by ArgDelegate("wizard_step")
    val argIsLast: Boolean by BooleanArgDelegateFactory("is_last", false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root of every step layout must be a WizardView, because onViewCreated casts it to
        // one.
        return inflater.inflate(argsWizardStep.layout, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The when has no else branch, so it covers every WizardStepType; adding a new type will
        // not compile until it is mapped here. The four shipping types share one handler, and only
        // the GET_PAID and PLACE_ORDER steps are built without a reference to this fragment.
        wizardStep = when (argsWizardStep.state) {
            WizardStepType.SET_UP_USPS, WizardStepType.CHOOSE_SHIPPING,
            WizardStepType.CHOOSE_PICKUP, WizardStepType.CHOOSE_MORE -> ShippingWizardEventHandler(this)
            WizardStepType.DUMMY_PRODUCTS -> DummyProductsPresenter(this)
            WizardStepType.ADD_PRODUCT -> AddFirstProductPresenter(this)
            WizardStepType.ADD_MORE_PRODUCT -> ProductCreatedPresenter(this)
            WizardStepType.STORE_NAME_AND_ADDRESS -> SyneZaStarterPresenter(this)
            WizardStepType.EDIT_SITE -> SyneZaMorePresenter(this)
            WizardStepType.GET_PAID -> GetPaidWizardPresenter()
            WizardStepType.PLACE_ORDER -> TestOrderWizardStep()
        }

        // Runs on every start, so each time the page comes back to the foreground, a fresh step
        // object redraws it.
        wizardStep.onPrimaryAction()
    }

    override fun onStop() {
        // The step is released before the superclass stops the fragment; the next onStart builds a
        // replacement rather than reusing this one.
        wizardStep.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the inflated root is not a WizardView.
        wizardView = view as WizardView
        webView = view.findViewById(R.id.view_phone_mockup_web_view_store)
        mockupImage = view.findViewById(R.id.view_phone_mockup_image_view)
        storeUrlView = view.findViewById(R.id.view_phone_mockup_text_view_store_url)
        screenFrame = view.findViewById(R.id.view_phone_mockup_frame_layout_screen)
        priceView = view.findViewById(R.id.view_phone_with_product_text_view_price)
        productNameView = view.findViewById(R.id.view_phone_with_product_text_view_name)
        productContainer = view.findViewById(R.id.view_phone_mockup_frame_layout_product_container)
        progressBar = view.findViewById(R.id.view_phone_mockup_progress_bar)
        emojiView = view.findViewById(R.id.view_wizard_placeholder_emoji)
        topAccentButton = view.findViewById(R.id.layout_wizard_button_widget_top_action_accent)
        topButton = view.findViewById(R.id.layout_wizard_button_widget_top_action)
        bottomAccentButton = view.findViewById(R.id.layout_wizard_button_widget_bottom_action_accent)
        bottomButton = view.findViewById(R.id.layout_wizard_button_widget_bottom_action)
        // Only five step types have an entry in the map; for the others the lookup gives null and
        // the emoji view shows empty text. The emoji is hidden from screen readers.
        val stepEmoji = stepEmojis[argsWizardStep.state]
        emojiView?.text = stepEmoji
        emojiView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Only the three shipping types relabel the buttons, the top one from a resource id and
        // the bottom one through ResourceStrings; every other type keeps the labels from its
        // layout.
        when (argsWizardStep.state) {
            WizardStepType.SET_UP_USPS -> {
                topButton.setText(R.string.shipping_wizard_set_up_usps_edit_button)
                bottomAccentButton.text = ResourceStrings
                    .getStringRes(R.string.shipping_wizard_set_up_usps_edit_next_button)
            }
            WizardStepType.CHOOSE_SHIPPING -> {
                topButton.setText(R.string.shipping_wizard_choose_shipping_edit_button)
                bottomAccentButton.text = ResourceStrings
                    .getStringRes(R.string.shipping_wizard_choose_shipping_next_button)
            }
            WizardStepType.CHOOSE_PICKUP -> {
                topButton.setText(R.string.shipping_wizard_choose_pickup_edit_pickup_button)
                bottomAccentButton.text = ResourceStrings
                    .getStringRes(R.string.shipping_wizard_choose_pickup_next_button)
            }
            else -> {}
        }

        // The top button always dismisses the page, while the bottom one gets whatever
        // bottomAction holds at this moment.
        wizardView.setTopButtonAction(DismissPageAction(this))
        wizardView.setBottomButtonAction(bottomAction)
        webView?.setOnTouchListener(TouchListener())

        // Both photo-picker callbacks receive this fragment; a saved file ends up in onFileSaved.
        photoPickerHelper.onFileReady = FileSavedAction(this)
        photoPickerHelper.onErrorCallback = ResultHandler(this)

        // The camera mockup images exist only in some layouts, so each one is loaded only when it
        // is found.
        val cameraSneakersImage = view
            .findViewById<ImageView>(R.id.view_wizard_phone_with_camera_image_view_sneakers)
        if (cameraSneakersImage != null) {
            Picasso.get()
                .load(R.drawable.sneakers)
                .into(cameraSneakersImage)
        }

        val cameraImage = view.findViewById<ImageView>(
            R.id.view_wizard_phone_with_camera_image_view_phone
        )
        if (cameraImage != null) {
            Picasso.get()
                .load(R.drawable.phone_camera)
                .into(cameraImage)
        }
    }

    override fun showMessage(message: String) {
        storeUrlView?.text = message.substringAfter("://")
    }

    override val state: WizardStepType
        get() = argsWizardStep.state

    /**
     * The web preview is hidden first, and nothing in this method makes it visible again.
     */
    override fun showStepContent(step: WizardScreen, storeUrl: String, dim: Boolean) {
        webView?.let {
            ViewUtils.setVisibility(View.INVISIBLE, it)
        }
        // Exhaustive over every screen. The third argument is the top-button label, the fourth the
        // bottom label and the fifth the bottom label used on the last page.
        val details = when (step) {
            WizardScreen.SET_NAME_AND_ADDRESS -> WizardDetails(
                R.string.site_wizard_name_and_web_address_step_title,
                R.string.site_wizard_name_and_web_address_step_desription,
                R.string.site_wizard_name_and_web_address_step_button_set,
                R.string.site_wizard_step_button_next
            )
            WizardScreen.CHANGE_NAME_AND_ADDRESS -> WizardDetails(
                R.string.site_wizard_name_and_web_address_step_title_change,
                R.string.site_wizard_name_and_web_address_step_description_changed,
                R.string.site_wizard_name_and_web_address_step_button_change,
                R.string.site_wizard_step_button_next,
                R.string.wizard_button_done,
                reverseButtonColor = true
            )
            WizardScreen.SET_COVER -> WizardDetails(
                R.string.site_wizard_cover_step_title,
                R.string.site_wizard_cover_step_desription,
                R.string.site_wizard_cover_step_button_choose_cover,
                R.string.site_wizard_step_button_later,
                R.string.wizard_button_done
            )
            WizardScreen.CHANGE_COVER -> WizardDetails(
                R.string.site_wizard_cover_step_cover_added_title,
                R.string.site_wizard_cover_step_cover_added_desription,
                R.string.site_wizard_cover_step_button_change_cover,
                R.string.site_wizard_step_button_next,
                reverseButtonColor = true
            )
            WizardScreen.EDIT_SITE -> WizardDetails(
                R.string.site_wizard_more_possibilities_step_title,
                R.string.site_wizard_more_possibilities_step_desription,
                R.string.site_wizard_more_possibilities_step_button_choose_cover,
                R.string.wizard_button_done
            )
            WizardScreen.ADD_FIRST_PRODUCT -> WizardDetails(
                R.string.add_product_wizard_steps_title,
                R.string.add_product_wizard_steps_description,
                R.string.add_product_wizard_first_step_add_product,
                R.string.site_wizard_step_button_next
            )
            WizardScreen.ADD_ONE_MORE_PRODUCT -> WizardDetails(
                R.string.add_product_wizard_steps_title,
                R.string.add_product_wizard_steps_description,
                R.string.add_product_wizard_add_one_more_button,
                R.string.site_wizard_step_button_next
            )

            // The three product screens preview the admin products page, built anew on each call
            // from the current account settings.
            WizardScreen.PRODUCT_JUST_CREATED -> WizardDetails(
                R.string.add_product_wizard_product_created_title,
                R.string.add_product_wizard_product_created_description,
                R.string.add_product_wizard_add_one_more_button,
                R.string.site_wizard_step_button_next,
                url = productUrls.productsUrl()
            )

            WizardScreen.DUMMY_PRODUCTS -> WizardDetails(
                R.string.add_product_wizard_dumy_products_title,
                R.string.add_product_wizard_dumy_products_description,
                R.string.add_product_wizard_dumy_products_first_action,
                R.string.add_product_wizard_step_later,
                url = productUrls.productsUrl()
            )

            // The null top label here, and in the next screen, leads to the branch below that
            // hides both top buttons.
            WizardScreen.DELETED_DUMMY_PRODUCTS -> WizardDetails(
                R.string.add_product_dummy_products_deleted_title,
                R.string.add_product_dummy_products_deleted_description_has_products,
                null,
                R.string.wizard_button_done,
                url = productUrls.productsUrl()
            )

            WizardScreen.DELETED_DUMMY_PRODUCTS_WITH_EMPTY_PRODUCTS_LIST -> WizardDetails(
                R.string.add_product_dummy_products_deleted_title,
                R.string.add_product_dummy_products_deleted_description,
                null,
                R.string.wizard_button_done,
                withImage = true
            )
        }

        // The preview loads only for screens without a static image and only when the caller does
        // not dim the page. If the URL is already shown it is reloaded, otherwise it is loaded, at
        // an initial scale of 130 percent with JavaScript enabled.
        if (!details.withImage && !dim) {
            webView?.let {
                it.setInitialScale(130)
                it.settings.javaScriptEnabled = true
                if (it.url == details.url) {
                    it.reload()
                } else {
                    it.loadUrl(details.url)
                }
                it.webViewClient = StarterSiteWebViewClient(it)
            }
        }

        // Shows only the host part of the store URL
        storeUrlView?.let {
            val urlWithoutProto = storeUrl.substringAfter("://")
            it.text = urlWithoutProto.takeWhile { char -> char != '/' }
        }

        // The static mockup and the progress bar never show together: withImage picks exactly one
        // of them.
        mockupImage?.let { ViewUtils.setVisible(it, details.withImage) }
        progressBar?.let { ViewUtils.setVisible(it, !details.withImage) }
        if (details.withImage) {
            mockupImage?.setImageResource(R.drawable.wizard_woosh)
        }


        // Without a top label, the accent top button is made INVISIBLE and keeps its layout space,
        // while the plain one is hidden.
        wizardView.apply {
            setTitle(details.title)
            setDescription(details.description)
            details.topButtonName?.let {
                setFirstButtonText(it)
            } ?: run {
                ViewUtils.setVisibility(View.INVISIBLE, topAccentButton)
                ViewUtils.hide(topButton)
            }
            // On the last page, the label for the last page wins; for example, SET_COVER then
            // shows the done label instead of the later one.
            setSecondButtonName(
                if (argIsLast) details.bottomLastButtonName else details.bottomButtonName
            )
            // On pages that are not last, this swaps the emphasis: the plain top button and the
            // accent bottom button show, as on CHANGE_COVER.
            if (details.reverseButtonColor && !argIsLast) {
                ViewUtils.hide(topAccentButton)
                ViewUtils.setVisibility(View.VISIBLE, topButton)
                ViewUtils.hide(bottomButton)
                ViewUtils.setVisibility(View.VISIBLE, bottomAccentButton)
            }
        }

        // Each call replaces the listener, so a tap on the preview frame always uses the latest
        // storeUrl.
        screenFrame?.setOnClickListener(
            StepButtonClickListener(this@WizardPageFragment, storeUrl)
        )
    }

    override fun showLoading() {
        // Every call builds and shows a new modal dialog with a single OK button.
        createDialogBuilder(requireContext())
            .setTitle(R.string.dialog_lightspeed_deleteproduct_title)
            .setMessage(R.string.dialog_lightspeed_deleteproduct_description)
            .addDefaultOkButton()
            .show()
    }

    override fun hideLoading() {
        // Acts on the wizard view's own buttons and progress bar, not on this fragment's
        // progressBar field; hideContent shows the accent top button again and hides that bar.
        ViewUtils.hide(wizardView.topAccentButton)
        ViewUtils.hide(wizardView.topButton)
        ViewUtils.setVisibility(View.VISIBLE, wizardView.progressBar)
    }

    override fun showError(wizardFormStrings: FormStrings) {
        // The texts come from the shared values on FormStrings; the argument goes only to
        // BindTitlesAction, which the animator receives after the price, name and container views.
        productContainer?.let { ViewUtils.setVisibility(View.VISIBLE, it) }

        val price = FormStrings.sharedSecond
        val name = FormStrings.sharedFirst
        priceView?.text = price
        productNameView?.text = name

        WizardAnimator(requireContext()).playAnimations(
            priceView, productNameView, productContainer,
            BindTitlesAction(this, wizardFormStrings)
        )
    }

    override fun clearErrors() {
        // Does nothing while the fragment has no FragmentManager.
        fragmentManager?.let {
            val dialog = ConfirmationDialogFragment.Factory.newInstance(
                R.string.sample_products_delete_message,
                positiveResId = R.string.menu_delete,
                negativeResId = R.string.menu_cancel
            )
            // The step is read when the user confirms, so the callback uses whichever instance is
            // current then; steps that do not implement SampleProductsListener ignore the
            // confirmation.
            dialog.positiveCallback = {
                (wizardStep as? SampleProductsListener)?.removeDemoProducts()
            }
            dialog.show(it, "confirmation_dialog_fragment")
        }
    }

    override fun dismiss() {
        dismissAction?.invoke()
    }

    /** A picked image was saved: the step shows its content again, now with that image. */
    fun onFileSaved() {
        // Runs on the instance created by the latest onStart.
        wizardStep.onPrimaryAction()
    }

    override fun setButtonsEnabled(flag: Boolean) {
        // Exactly one bottom button is visible: true shows the accent one, false the plain one.
        ViewUtils.setVisible(bottomAccentButton, flag)
        ViewUtils.setVisible(bottomButton, !flag)
    }

    override fun setLoading(flag: Boolean) {
        // The same rule for the top pair: true shows the accent button, false the plain one.
        ViewUtils.setVisible(topAccentButton, flag)
        ViewUtils.setVisible(topButton, !flag)
    }

    override fun setStepNumber(stepNumber: Int) {
        wizardView.setDescription(stepNumber)
    }

    override fun setTitle(titleRes: Int) {
        wizardView.setTitle(titleRes)
    }

    override fun hideContent() {
        ViewUtils.setVisibility(View.VISIBLE, wizardView.topAccentButton)
        ViewUtils.hide(wizardView.progressBar)
    }

    class ProductUrls {
        /**
         * Reads the current settings on every call, so a change of store is reflected in the next
         * screen built.
         */
        fun productsUrl(): String =
            AccountSettingsManager.currentSettings
                .getAdminStoreUrl(false) + "/#ecwid-products"
    }

    companion object {

        /** A page for [step]; [isLast] marks the wizard's final page. Written from WizardPagerAdapter. */
        fun newInstance(step: WizardStep, isLast: Boolean): WizardPageFragment = WizardPageFragment().apply {
            // These keys must match the delegates on the fragment, and putSerializable requires
            // WizardStep to be Serializable.
            arguments = Bundle().apply {
                putSerializable("wizard_step", step)
                putBoolean("is_last", isLast)
            }
        }

        /**
         * GET_PAID and CHOOSE_MORE carry the same value; step types missing from the map get no
         * emoji.
         */
        val stepEmojis = mapOf(
            WizardStepType.GET_PAID to "\uD83D\uDE80",
            WizardStepType.PLACE_ORDER to "\uD83D\uDED2",
            WizardStepType.CHOOSE_SHIPPING to "\uD83D\uDE9A",
            WizardStepType.CHOOSE_PICKUP to "\uD83C\uDFEC",
            WizardStepType.CHOOSE_MORE to "\uD83D\uDE80"
        )
    }
}
