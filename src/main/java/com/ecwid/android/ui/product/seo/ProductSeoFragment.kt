/*
 * Edits a product's SEO page title and meta description beside a preview card that shows a
 * heading, an availability line and body text. ProductSeoPresenter drives it through
 * ProductSeoView: the presenter is attached when the fragment becomes visible and reset when it is
 * hidden. Each field has a read-only OneLineView and an editable OneLineEditView. setupData shows
 * one view of each pair according to presenter.flagEnabled, the setters write both views of a
 * pair, and the getters read only the edit views. Clicks, focus gains and editor actions go to
 * action classes built with this fragment; clearInputs shows the editor toolbar and resetChanges
 * hides it.
 */
package com.ecwid.android.ui.product.seo

import keyboard.KeyboardHelper as ActivityUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.cardview.widget.CardView
import app.catalog.click.ActionClickListener2
import app.catalog.click.SecondaryClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.myeshop.android.R
import app.dialog2.HapticType
import app.dialog2.Haptics
import app.keyboard.KeyboardHelper
import app.product.seo.ProductSeoPresenter
import app.product.seo.ProductSeoView
import app.product.seo.SeoEditorActionHandler
import app.product.seo.SeoEditorActionListener
import app.product.seo.SeoLoadAction
import app.product.seo.SeoPauseAction
import app.product.seo.SeoRefreshAction
import app.product.seo.SeoRetryAction
import app.product.seo.SeoStopAction
import app.navigation4.NavigationHelper
import seobinding.FragmentProductSeoBinding
import seobinding.ViewProductSeoCardBinding
import app.account2.ResourceStrings
import views.ViewUtils

class ProductSeoFragment : BaseViewBindingFragmentTemplate<FragmentProductSeoBinding>(), ProductSeoView {

    val presenter = ProductSeoPresenter()
    private lateinit var titleView: OneLineView
    private lateinit var titleEditView: OneLineEditView

    private lateinit var descriptionView: OneLineView
    private lateinit var descriptionEditView: OneLineEditView

    private lateinit var headingView: TextView
    private lateinit var availabilityView: TextView
    private lateinit var bodyView: TextView
    private lateinit var cardWidget: CardWidget

    /**
     * Writes the preview card's title view; setPageTitle calls it too, so the preview heading
     * follows the page title.
     */
    override fun setHeading(text: String?) {
        headingView.text = text
    }

    override fun setAvailability(text: String?) {
        // The suffix is appended to whatever comes in, and a string template renders null as
        // "null", so setAvailability(null) shows "null" followed by the suffix.
        availabilityView.text = "$text\u25BC"
    }

    override fun showProgress() {
        cardWidget.setProgressVisibility(true)
    }

    /**
     * orEmpty turns a null edit value into "", so the presenter always gets a String;
     * getDescriptionText does the same for the description field.
     */
    override fun getTitleText(): String {
        return titleEditView.value.orEmpty()
    }

    override fun getDescriptionText(): String {
        return descriptionEditView.value.orEmpty()
    }

    /**
     * The read-only view gets the text as its title with a null second argument, and the edit
     * field gets it with null replaced by ""; the preview body is set separately through
     * setBodyText.
     */
    override fun setMetaDescription(text: String?) {
        descriptionView.updateTitle(text, null)
        descriptionEditView.value = text.orEmpty()
    }

    /**
     * Updates the read-only title, the edit field and the preview heading, so all three show the
     * same title.
     */
    override fun setPageTitle(text: String?) {
        titleView.updateTitle(text, null)
        titleEditView.value = text.orEmpty()
        setHeading(text)
    }

    /**
     * Hides the editor toolbar, then the keyboard through both helpers: one is given the focused
     * view and the other the activity.
     */
    override fun resetChanges() {
        cardWidget.hideEditorToolbar()
        KeyboardHelper.hideKeyboard(requireActivity().currentFocus)
        ActivityUtils.hideKeyboard(requireActivity())
    }

    override fun showError() {
        // The network-absent message is resolved from resources and shown through
        // i_2.showMessageText.
        val error = ResourceStrings.instance.getStringRes(R.string.error_network_absent)
        i_2.showMessageText(error)
    }

    /**
     * flagEnabled is read once here. When it is true, the read-only views show and the edit fields
     * hide; when false, the reverse. A later change of the flag does not change these views until
     * setupData runs again.
     */
    override fun setupData(savedInstanceState: Bundle?, binding: FragmentProductSeoBinding) {
        val visibility = presenter.flagEnabled
        ViewUtils.setVisible(titleView, visibility)
        ViewUtils.setVisible(titleEditView, !visibility)
        ViewUtils.setVisible(descriptionView, visibility)
        ViewUtils.setVisible(descriptionEditView, !visibility)
    }

    override fun onHaptic(type: HapticType) {
        Haptics.performHaptic(cardWidget, type)
    }

    /**
     * Only shows the editor toolbar; the inputs keep their text.
     */
    override fun clearInputs() {
        cardWidget.showEditorToolbar()
    }

    /**
     * requireArguments throws if the fragment has no arguments, and getLong returns 0 when
     * "product_id" is absent.
     */
    override fun getProductId(): Long {
        return requireArguments().getLong("product_id")
    }

    override fun onBecomeVisible() {
        presenter.attach(this)
    }

    /**
     * On back, tracks the action. If the presenter is paused, it asks for a product update and
     * stays on this screen; otherwise it navigates back.
     */
    override fun initViews() {
        presenter.logger.trackBack()
        if (presenter.paused) {
            presenter.requestProductUpdate()
        } else {
            NavigationHelper.instance.navigateBack()
        }
    }

    /**
     * resetChanges reads cardWidget, so initViews(binding) must have assigned it by the time
     * super.onViewCreated returns; editing then starts with the toolbar and keyboard hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetChanges()
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    /**
     * The root is cast to CardWidget and also serves as cardWidget. Top-level views are looked up
     * from the root, and the three preview text views from inside the preview card, which must be
     * a CardView.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProductSeoBinding {

        val root = inflater.inflate(R.layout.fragment_product_seo, container, false)

        val root_ = root as CardWidget
        val cardWidget = root_
        val fragmentProductSeoEditDescription = ViewUtils.findChildView(R.id.fragment_product_seo_edit_description, root) as OneLineEditView?
        val fragmentProductSeoEditTitle = ViewUtils.findChildView(R.id.fragment_product_seo_edit_title, root) as OneLineEditView?
        val fragmentProductSeoViewDescription = ViewUtils.findChildView(R.id.fragment_product_seo_view_description, root) as OneLineView?
        val fragmentProductSeoViewFocusable = ViewUtils.findChildView(R.id.fragment_product_seo_view_focusable, root)
        val fragmentProductSeoViewTitle = ViewUtils.findChildView(R.id.fragment_product_seo_view_title, root) as OneLineView?
        val viewProductSeoCardview = ViewUtils.findChildView(R.id.view_product_seo_cardview, root)

        if (fragmentProductSeoEditDescription == null || fragmentProductSeoEditTitle == null || fragmentProductSeoViewDescription == null || fragmentProductSeoViewFocusable == null || fragmentProductSeoViewTitle == null || viewProductSeoCardview == null) {
            // Names only the first missing view, in the order of the condition above: with both
            // title views missing, it names the edit title id.
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                if (fragmentProductSeoEditDescription == null) R.id.fragment_product_seo_edit_description
                else if (fragmentProductSeoEditTitle == null) R.id.fragment_product_seo_edit_title
                else if (fragmentProductSeoViewDescription == null) R.id.fragment_product_seo_view_description
                else if (fragmentProductSeoViewFocusable == null) R.id.fragment_product_seo_view_focusable
                else if (fragmentProductSeoViewTitle == null) R.id.fragment_product_seo_view_title
                else if (viewProductSeoCardview == null) R.id.view_product_seo_cardview
                else 0
            )}")
        }

        // элементы карточки предпросмотра ищутся внутри неё самой
        val viewProductSeoCardTextViewMetaDescription = ViewUtils.findChildView(R.id.view_product_seo_card_text_view_meta_description, viewProductSeoCardview) as TextView?
        val viewProductSeoCardTextViewTitle = ViewUtils.findChildView(R.id.view_product_seo_card_text_view_title, viewProductSeoCardview) as TextView?
        val viewProductSeoCardTextViewUrl = ViewUtils.findChildView(R.id.view_product_seo_card_text_view_url, viewProductSeoCardview) as TextView?

        if (viewProductSeoCardTextViewMetaDescription == null || viewProductSeoCardTextViewTitle == null || viewProductSeoCardTextViewUrl == null) {
            // Same check for the preview card's children; the resource name comes from the card's
            // resources, which is reachable because this runs only after the card was found.
            throw NullPointerException("Missing required view with ID: ${viewProductSeoCardview.resources.getResourceName(
                if (viewProductSeoCardTextViewMetaDescription == null) R.id.view_product_seo_card_text_view_meta_description
                else if (viewProductSeoCardTextViewTitle == null) R.id.view_product_seo_card_text_view_title
                else if (viewProductSeoCardTextViewUrl == null) R.id.view_product_seo_card_text_view_url
                else 0
            )}")
        }

        val viewProductSeoCardview_ = ViewProductSeoCardBinding(
            viewProductSeoCardview as CardView,
            viewProductSeoCardTextViewMetaDescription, viewProductSeoCardTextViewTitle, viewProductSeoCardTextViewUrl
        )
        // root_ and cardWidget are the same object, passed in both slots; the focusable view goes
        // in as a plain View.
        val viewProductSeoCard_ = FragmentProductSeoBinding(
            root_, cardWidget,
            fragmentProductSeoEditDescription, fragmentProductSeoEditTitle,
            fragmentProductSeoViewDescription, fragmentProductSeoViewFocusable,
            fragmentProductSeoViewTitle, viewProductSeoCardview_
        )
        return viewProductSeoCard_
    }

    /**
     * Preview mapping: the heading goes to the card's title text view, availability to its URL
     * text view, and body to its meta description text view.
     */
    override fun initViews(binding: FragmentProductSeoBinding) {
        cardWidget = binding.fragmentProductSeo
        titleView = binding.fragmentProductSeoViewTitle
        titleEditView = binding.fragmentProductSeoEditTitle
        descriptionView = binding.fragmentProductSeoViewDescription
        descriptionEditView = binding.fragmentProductSeoEditDescription

        headingView = binding.viewProductSeoCardview.viewProductSeoCardTextViewTitle
        availabilityView = binding.viewProductSeoCardview.viewProductSeoCardTextViewUrl
        bodyView = binding.viewProductSeoCardview.viewProductSeoCardTextViewMetaDescription
    }

    /**
     * Back, cancel and done go to SeoRetryAction, SeoLoadAction and SeoRefreshAction. The
     * read-only views get click listeners built with 11 and 12. Focus gain on the edit fields goes
     * to SeoPauseAction and SeoStopAction, and each edit field gets its own editor action
     * listener.
     */
    override fun setupListeners(binding: FragmentProductSeoBinding) {
        cardWidget.setOnBackClickListener(SeoRetryAction(this@ProductSeoFragment))
        cardWidget.setOnEditorCancelClickListener(SeoLoadAction(this@ProductSeoFragment))
        cardWidget.setOnEditorDoneClickListener(SeoRefreshAction(this@ProductSeoFragment))
        titleView.setOnClickListener(ActionClickListener2(this@ProductSeoFragment, 11))
        descriptionView.setOnClickListener(SecondaryClickListener(this@ProductSeoFragment, 12))
        titleEditView.setFocusGainListener(SeoPauseAction(this@ProductSeoFragment))
        descriptionEditView.setFocusGainListener(SeoStopAction(this@ProductSeoFragment))

        titleEditView.onEditorActionListener = SeoEditorActionListener(this@ProductSeoFragment)
        descriptionEditView.onEditorActionListener = SeoEditorActionHandler(this@ProductSeoFragment)
    }

    /**
     * Writes the preview card's meta description text view.
     */
    override fun setBodyText(text: String?) {
        bodyView.text = text
    }

    /** A field gained focus: the editor toolbar shows, as clearInputs does. */
    override fun markChanged() = clearInputs()

    /**
     * The counterpart of showProgress; unlike it, this is not an override.
     */
    fun hideProgress() {
        cardWidget.setProgressVisibility(false)
    }
}
