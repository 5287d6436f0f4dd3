/*
 * Binds a card-pager layout and connects its card widget, FAB and page scrolling to whichever page
 * is current. initViews must run before setupListeners, because the listeners use the cardWidget
 * and fab fields it assigns. Scroll positions reported by the current page go through
 * pageController to ToolbarAlphaListener, which sets the alpha of the toolbar title. Calls to
 * getCardWidget, setCardExpanded or setCardPosition from any fragment other than the current one
 * return null or do nothing.
 */
package com.ecwid.android.features.pager.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cardpager.BackPressReference
import app.cardpager.BackwardNavigationAction
import app.cardpager.CardWidgetHost
import app.cardpager.ForwardNavigationAction
import app.cardpager.PageCountProvider
import app.cardpager.PageIndexForwarder
import app.cardpager.PagerActionListener
import app.click.ItemClickListener
import com.ecwid.android.general.base.views.CardWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.CardWidgetPagerBinding
import keyboard.hideKeyboard
import app.async.ScrollAlphaController
import views.setVisible

/**
 * Base class for a pager of cards.
 *
 * Shared elements:
 * - [CardWidget]
 * - FAB
 * - progress bar
 *
 * Shared interactions:
 * - Editor
 * - Top menu
 */
abstract class CardWidgetPagerFragment<Entity, EntityId>
    : PagerFragment<Entity, EntityId, CardWidgetPagerBinding>(),
    CardWidgetHost {

  /**
   * Assigned in initViews, so reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var cardWidget: CardWidget

  lateinit var fab: FloatingActionButton

  internal val toolbarAlphaListener by lazy { ToolbarAlphaListener() }

  private val pageController by lazy { ScrollAlphaController(toolbarAlphaListener) }

  override final fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardWidgetPagerBinding {
    return CardWidgetPagerBinding.inflate(inflater, container, false)
  }

  override final fun initViews(binding: CardWidgetPagerBinding) {
    super.initViews(binding)
    this.cardWidget = binding.cardWidget
    this.fab = binding.fab
  }

  override final fun setupListeners(binding: CardWidgetPagerBinding) {
    cardWidget.setOnBackClickListener(BackPressReference(this))
    cardWidget.setNavigationToolbarMenuItemClickListener(PageIndexForwarder(this))

    cardWidget.setOnEditorDoneClickListener(ForwardNavigationAction(this))
    cardWidget.setOnEditorCancelClickListener(BackwardNavigationAction(this))
    fab.setOnClickListener(ItemClickListener(this, 1))
  }

  /**
   * Any scroll while the editor toolbar is showing closes the editor. Focus moves to the card, the
   * keyboard and editor toolbar are hidden, and the current page receives onPreviousPage.
   */
  override final fun onPageScrolled2() {
    if (cardWidget.isEditorToolbarVisible()) {
      cardWidget.requestFocus()
      hideKeyboard()

      cardWidget.hideEditorToolbar()
      getCurrentHost()?.onPreviousPage()
    }
  }

  /**
   * Pages that are not at the pager's current item get null, so a background page cannot drive the
   * shared card.
   */
  override final fun getCardWidget(fragment: Fragment): CardWidget? = cardWidget.takeIf { fragment == getCurrentFragment() }

  /**
   * Only the current page decides whether the FAB is visible, and it is shown exactly when that
   * page's card is expanded.
   */
  override final fun setCardExpanded(fragment: Fragment, isExpanded: Boolean) {
    if (fragment == getCurrentFragment()) {
      fab.setVisible(isExpanded)
    }
  }

  /**
   * The progress bar serves as the content view for the base pager.
   */
  override final fun getContentView(binding: CardWidgetPagerBinding): View? = binding.progressBar

  override final fun getViewPager(binding: CardWidgetPagerBinding): ViewPager? = binding.viewPager

  override final fun setCardPosition(fragment: Fragment, position: Int) {
    if (fragment == getCurrentFragment()) {
      pageController.updateForOffset(position)
    }
  }

  /**
   * Uses the current page's page count as the scroll offset. Nothing happens when the current
   * fragment is not a PageCountProvider or its count is null.
   */
  fun applyInitialPage() {
    (getCurrentFragment() as? PageCountProvider)?.getPageCount()?.let { pageController.updateForOffset(it) }
  }

  fun getCurrentHost(): PagerActionListener? = getCurrentFragment() as? PagerActionListener

  // Re-applies the last alpha if the toolbar title was missing when it was set.
  override fun onEntitySelected(position: Int, entity: Entity?) {
    with(toolbarAlphaListener) {
      if (!hasTitle) applyAlpha(alpha)
    }
  }

  // Applies the alpha to the card toolbar title and remembers whether a title was present.
  inner class ToolbarAlphaListener : ScrollAlphaController.AlphaListener {

    /**
     * hasTitle starts true, so onEntitySelected re-applies only after an apply found no toolbar
     * title.
     */
    var alpha = 0f
    var hasTitle = true

    override fun applyAlpha(alpha: Float) {
      this.alpha = alpha
      // When getToolbarTitle returns null, hasTitle becomes false, so the next onEntitySelected
      // reapplies this same alpha.
      val title = cardWidget.getToolbarTitle()
      title?.alpha = alpha
      hasTitle = title != null
    }
  }
}
