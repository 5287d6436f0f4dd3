/*
 * Shows three out-of-stock choices (show, hide, allow preorder) on a card and records the one the
 * user taps. The binding is built by hand in createBinding, initViews(viewBinding) copies its
 * views into lateinit fields, and setupListeners and setupData then work only through those
 * fields. Each tap writes the chosen Product.Visibility into a view model scoped to the activity
 * and navigates back, so the result is available to anything that obtains the same view model from
 * that activity. Two fragment arguments control the screen: the value to mark as current, and
 * whether the screen is shown for a variation.
 */
package com.ecwid.android.features.products.outofstock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import arguments.ArgumentPropertyDelegate
import arguments.BooleanArgDelegateFactory

import app.product.model.Product
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate

import databinding.OutOfStockSettingsBinding
import app.resources2.DrawableIds
import app.account2.ResourceStrings
import app.navigation4.NavigationHelper
import app.outofstock.OutOfStockStateToken
import app.di11.LayoutIds
import app.di11.ViewIds
import app.resources.StringIds
import app.util2.BaseStateViewModel
import views.ViewUtils

/** Lets the user choose how a product behaves when it is out of stock. */
class OutOfStockSettingsFragment : BaseViewBindingFragmentTemplate<OutOfStockSettingsBinding>() {

  /**
   * Read from the fragment arguments under ARG_INITIAL_VALUE_KEY. The value is stored as a string
   * and turned back into the enum with valueOf, and SHOW is the default passed to the delegate.
   */
  internal var argInitialValue by ArgumentPropertyDelegate(
    ARG_INITIAL_VALUE_KEY,
    Product.Visibility.SHOW,
    Product.Visibility::valueOf,
  )

  /**
   * When true, setupData removes the hide option and replaces the show and preorder texts with
   * variation wording.
   */
  internal var argIsForVariation by BooleanArgDelegateFactory(
    ARG_IS_FOR_VARIATION,
    false,
  )

  /**
   * Built lazily on first access, which happens in setupData. The title fields are lateinit, so
   * touching this map before initViews has assigned them would throw.
   */
  private val textByOption by lazy {
    mapOf(
      Product.Visibility.SHOW to showTitle,
      Product.Visibility.HIDE to hideTitle,
      Product.Visibility.ALLOW_PREORDER to preorderTitle,
    )
  }

  /**
   * Scoped to the activity rather than to this fragment, so the state set here lasts as long as
   * the activity does after this fragment navigates back.
   */
  val viewModel: BaseStateViewModel<Product.Visibility> by lazy {
    ViewModelProvider(requireActivity())[OutOfStockStateToken::class.java]
  }

  override fun initViews(viewBinding: OutOfStockSettingsBinding) {
    card = viewBinding.card
    showContainer = viewBinding.showContainer
    hideContainer = viewBinding.hideContainer
    preorderContainer = viewBinding.preorderContainer
    showTitle = viewBinding.showTitle
    hideTitle = viewBinding.hideTitle
    preorderTitle = viewBinding.preorderTitle
    showDescription = viewBinding.showDescription

    preorderDescription = viewBinding.preorderDescription
  }

  override fun setupListeners(viewBinding: OutOfStockSettingsBinding) {
    card.setOnBackClickListener { requireActivity().onBackPressed() }

    // Every option follows the same order: it stores the choice first and then leaves the screen,
    // so the state is already set before the back navigation starts.
    showContainer.setOnClickListener {
      viewModel.setState(Product.Visibility.SHOW)

      NavigationHelper.navigateBack()
    }

    hideContainer.setOnClickListener {
      viewModel.setState(Product.Visibility.HIDE)

      NavigationHelper.navigateBack()
    }

    preorderContainer.setOnClickListener {
      viewModel.setState(Product.Visibility.ALLOW_PREORDER)

      NavigationHelper.navigateBack()
    }
  }

  override fun setupData(bundle: Bundle?, viewBinding: OutOfStockSettingsBinding) {
    // Only texts are swapped for variations. The hide title is left unchanged because its whole
    // row is hidden.
    if (argIsForVariation) {
      hideContainer.isVisible = false
      showTitle.text = ResourceStrings.getString(StringIds.product_variation_out_of_stock_option_show_title)
      showDescription.text = ResourceStrings.getString(StringIds.product_variation_out_of_stock_option_show_description)
      preorderTitle.text = ResourceStrings.getString(StringIds.product_variation_out_of_stock_option_preorder_title)
      preorderDescription.text = ResourceStrings.getString(StringIds.product_variation_out_of_stock_option_preorder_description)
    }

    // Puts the check mark on the right of the title whose option equals argInitialValue and passes
    // 0 for the others, which clears any right drawable. For example, an initial value of
    // ALLOW_PREORDER marks only the preorder title.
    textByOption
      .forEach { (option, textView) ->
        textView.setCompoundDrawablesWithIntrinsicBounds(
          /* left= */ 0,
          /* top= */ 0,
          /* right= */ if (option == argInitialValue) DrawableIds.vec_done_blue else 0,
          /* bottom= */ 0,
        )
      }
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): OutOfStockSettingsBinding {
    // The root is inflated without being attached to container, and it must itself be a CardWidget
    // or the cast fails.
    val view = inflater.inflate(LayoutIds.fragment_out_of_stock_settings, container, false)
    val card = view as CardWidget
    // Every child is required: a missing id throws NullPointerException naming the resource, and a
    // view of another type fails the cast.
    val hideContainer = requireChildView(ViewIds.fragment_out_of_stock_hide_container, view) as LinearLayout
    val hideTitle = requireChildView(ViewIds.fragment_out_of_stock_hide_title, view) as TextView
    val preorderContainer = requireChildView(ViewIds.fragment_out_of_stock_preorder_container, view) as LinearLayout
    val preorderDescription = requireChildView(ViewIds.fragment_out_of_stock_preorder_description, view) as TextView
    val preorderTitle = requireChildView(ViewIds.fragment_out_of_stock_preorder_title, view) as TextView
    val showContainer = requireChildView(ViewIds.fragment_out_of_stock_show_container, view) as LinearLayout
    val showDescription = requireChildView(ViewIds.fragment_out_of_stock_show_description, view) as TextView
    val showTitle = requireChildView(ViewIds.fragment_out_of_stock_show_title, view) as TextView
    return OutOfStockSettingsBinding(
      card,
      hideContainer,
      hideTitle,
      preorderContainer,
      preorderDescription,
      preorderTitle,
      showContainer,
      showDescription,
      showTitle,
    )
  }

  /** Looks up a child view and fails with its resource name when it is missing. */
  private fun requireChildView(id: Int, root: View): View =
    ViewUtils.findChildView(id, root)
      ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

  override fun initViews() {
    NavigationHelper.navigateBack()
  }

  /**
   * Assigned only in initViews(viewBinding); reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var card: CardWidget
  private lateinit var showContainer: LinearLayout
  private lateinit var hideContainer: LinearLayout
  private lateinit var preorderContainer: LinearLayout
  private lateinit var showTitle: TextView
  private lateinit var hideTitle: TextView
  private lateinit var preorderTitle: TextView
  private lateinit var showDescription: TextView
  private lateinit var preorderDescription: TextView

  companion object {
    /**
     * Argument bundle keys read by the two delegates above.
     */
    private const val ARG_INITIAL_VALUE_KEY = "initial_value"
    private const val ARG_IS_FOR_VARIATION = "is_for_variation"
  }
}
