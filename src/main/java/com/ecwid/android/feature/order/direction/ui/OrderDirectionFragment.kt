/*
 * Shows an order's shipping destination on a map with a bottom-sheet header, driven by a view
 * model shared through Koin. Arguments arrive through property delegates keyed by the companion
 * constants. bindViews must run before initViews, since initViews wraps the stored mapView into
 * mapDispatcher. Each lifecycle override then hands a MapView method reference to mapDispatcher.g.
 * renderState requests the map for any destination coordinates and picks the sheet state from the
 * view state.
 */
package com.ecwid.android.feature.order.direction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.core.impl.a1_2
import arguments.ArgDelegate
import arguments.BooleanArgDelegateFactory
import app.catalog.click.ActionClickListener2
import com.ecwid.android.data.orders.objects.PersonInfo
import com.ecwid.android.feature.order.direction.R
import com.ecwid.android.mvvm.BaseMvvmFragment
import com.ecwid.android.ui.order.MapCoordinates
import com.google.android.gms.maps.MapView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.viewbinding.ViewBinding
import app.holders.CardHolder
import orderdirection.MapCreateHandler
import orderdirection.MapReadyListener
import orderdirection.MenuItemHandler
import orderdirection.NavigationBackHandler
import orderdirection.NavigationEvent
import orderdirection.OrderDirectionViewModel
import orderdirection.OrderDirectionViewState
import orderhelpers.MapReadyCallback
import app.analytics.OrderFormatter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import views.applyStatusBarInsets

class OrderDirectionFragment : BaseMvvmFragment<OrderDirectionViewState, NavigationEvent, OrderDirectionViewModel, CardHolder>() {

  companion object {
    /**
     * Bundle keys read by the argument delegates below. Renaming one stops the delegate from
     * finding values stored under the old key.
     */
    private const val EXTRA_LOCAL_SHIPPING = "extra_local_shipping"
    private const val EXTRA_SHIPPING_PERSON = "extra_shipping_person"
    private const val EXTRA_DEST_COORDINATES = "extra_dest_map_coords"
  }

  var isLocalShipping by BooleanArgDelegateFactory(EXTRA_LOCAL_SHIPPING, false)
  var shippingPersonInfo by ArgDelegate<PersonInfo>(EXTRA_SHIPPING_PERSON)
  /**
   * Nullable, so the fragment accepts a missing destination. renderState draws from the view
   * state's coordinates, not from this argument.
   */
  var destCoordinates by ArgDelegate<MapCoordinates?>(EXTRA_DEST_COORDINATES)

  private lateinit var mapView: MapView
  private lateinit var mapDispatcher: a1_2
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
  /**
   * sharedViewModel scopes the instance to the host activity, so other fragments in that activity
   * get the same view model and state.
   */
  override val viewModel: OrderDirectionViewModel by sharedViewModel()

  override fun initViews() {
    viewModel.onNavigationBackClick()
  }

  override fun onBecomeVisible() {
    mapDispatcher.g(MapView::onStart)
  }

  override fun onBecomeHidden() {
    mapDispatcher.g(MapView::onStop)
  }

  override fun bindViews(binding: CardHolder) {
    binding as CardHolder
    mapView = binding.map

    val headerHolder = binding.header
    // The sheet behavior is taken from the header's divider view. BottomSheetBehavior.from throws
    // unless that view's layout params carry a BottomSheetBehavior, as in a CoordinatorLayout
    // child.
    bottomSheetBehavior = BottomSheetBehavior.from(headerHolder.divider)
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardHolder {
    return CardHolder.inflate(inflater, container, false)
  }

  override fun setupListeners(binding: CardHolder) {
    binding as CardHolder
    binding.card.setOnBackClickListener(NavigationBackHandler(this))
    binding.header.footer.setOnClickListener(ActionClickListener2(this, 1))
  }

  override fun initViews(savedInstanceState: Bundle?, binding: CardHolder) {
    binding as CardHolder
    // mapDispatcher is lateinit, so any lifecycle override reaching it before this assignment
    // throws. MapCreateHandler is given the saved instance state first.
    mapDispatcher = a1_2(mapView).also {
      it.g(MapCreateHandler(savedInstanceState))
    }
    // The sheet starts hidden until renderState chooses its state.
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

    val headerHolder = binding.header
    headerHolder.title.text = OrderFormatter.formatAddress(shippingPersonInfo)

    binding.card.run {
      setScrollable(false)
      inflateNavigationMenu(R.menu.menu_direction, R.id.menu_direction_sharing)
      setNavigationToolbarMenuItemClickListener(MenuItemHandler(this@OrderDirectionFragment))
    }

    headerHolder.divider.applyStatusBarInsets()
  }

  override fun handleCommand(command: NavigationEvent) {
    // navigation events need no handling here
    command as NavigationEvent
  }

  override fun renderState(state: OrderDirectionViewState) {
    state as OrderDirectionViewState

    // Each rendered state that has coordinates issues a fresh async map request carrying them. A
    // null destination skips the request.
    state.destCoordinates?.let { coordinates ->
      mapView.getMapAsync(MapReadyCallback(coordinates))
    }

    val bottomSheetState = if (state.isShowBottomSheetBehavior) {
      BottomSheetBehavior.STATE_COLLAPSED
    } else {
      BottomSheetBehavior.STATE_HIDDEN
    }
    bottomSheetBehavior.apply {
      // isHideable is set before state because BottomSheetBehavior ignores STATE_HIDDEN while not
      // hideable. With the flag false, hideable becomes true and the sheet hides. With it true,
      // the sheet collapses and cannot be dragged away.
      isHideable = bottomSheetState == BottomSheetBehavior.STATE_HIDDEN
      this.state = bottomSheetState
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Needs mapView to be bound by the time the base onViewCreated returns.
    mapView.getMapAsync(MapReadyListener(this))
  }

  override fun onDestroy() {
    super.onDestroy()
    mapDispatcher.g(MapView::onDestroy)
  }

  override fun onLowMemory() {
    super.onLowMemory()
    mapDispatcher.g(MapView::onLowMemory)
  }

  override fun onPause() {
    super.onPause()
    mapDispatcher.g(MapView::onPause)
  }

  override fun onResume() {
    super.onResume()
    mapDispatcher.g(MapView::onResume)
  }
}
