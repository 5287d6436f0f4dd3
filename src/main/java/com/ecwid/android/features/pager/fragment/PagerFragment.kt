package com.ecwid.android.features.pager.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.cardpager.DataObserver
import app.cardpager.PagerSetupTask
import app.cardpager.ScopedRegistry
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.utils.NonFatalExceptionsManager
import arguments.ArgumentDelegate
import app.entity2.EntityFragmentSpec
import app.navigation4.NavigationHelper
import pager.R

/**
 * Base class for a pager of cards.
 *
 * A pager wraps the fragments created for its entities into a [ViewPager].
 *
 * @param Entity can be any class representing the entity of the datasource
 * @param EntityId any class getting ID of [Entity]
 */
abstract class PagerFragment<Entity, EntityId, VB: ViewBinding>
    : BaseViewBindingFragmentTemplate<VB>() {

  companion object {

    /**
     * The cast lets any id be stored whatever the builder's types are. The value is cast back to
     * EntityId only when read.
     */
    @Suppress("UNCHECKED_CAST")
    fun <F : PagerFragment<*, *, *>> newInstance(entityId: Any?, builder: () -> F): F =
        builder().also { (it as PagerFragment<Any?, Any?, *>).argInitialEntityId = entityId }

  }

  var argInitialEntityId: EntityId? by EntityIdArgument()
    private set

  private val nonFatalExceptionsManager = NonFatalExceptionsManager

  var viewPager: ViewPager? = null

  var adapter: PagerFragmentAdapter? = null

  val pageChangeListener by lazy { PageChangeListener() }

  var contentView: View? = null

  final fun closeScreen() {
    NavigationHelper.navigateBack()
  }

  override final fun onBecomeVisible() {
    // do nothing
  }

  override final fun onBecomeHidden() {
    // do nothing
  }

  @CallSuper
  override fun initViews(binding: VB) {
    viewPager = getViewPager(binding)
    contentView = getContentView(binding)
  }

  @CallSuper
  override fun setupListeners(binding: VB) {  }

  override fun setupData(savedInstanceState: Bundle?, binding: VB) {
    // Without a data source, setup stops and no adapter is created.
    val dataSource = getDataSource() ?: return

    // The screen is closed when the store has no entity at the pager's current item, once the
    // transaction that adds it has ended, unless a screen opened with it (a chain) now covers it.
    val defaultEntity = getDataSource()?.getEntityStore()?.getEntityAt(viewPager!!.currentItem)
    if (defaultEntity == null) {
      Handler(Looper.getMainLooper()).post { if (view?.isShown == true) closeScreen() }
      return
    }

    // A missing id or one not in the store (-1) both give a null index.
    val defaultIndex = argInitialEntityId?.let { dataSource.getEntityStore().indexOfId(it) }?.takeIf { it != -1 }

    adapter = PagerFragmentAdapter(dataSource, defaultIndex).also { adapter ->
      // The pager setup is posted to the main thread with a short delay.
      Handler(Looper.getMainLooper()).postDelayed(PagerSetupTask(this, defaultIndex, adapter), 300)
    }
  }

  open fun getContentView(binding: VB): View? = null

  open fun getViewPager(binding: VB): ViewPager? = binding.root.findViewById(R.id.fragment_pager_view_pager)

  fun getCurrentFragment(): Fragment? {

    // With no adapter, every argument pair is reported as a non-fatal and null is returned instead
    // of throwing.
    if (adapter != null) {
      val currentPage = viewPager!!.currentItem
      // This is null while the current position has not yet been built through getItem.
      return adapter?.fragmentCache?.get(currentPage)
    } else {
      val keyValue = arguments?.keySet()?.map { key -> key to arguments?.get(key) }?.toList()

      nonFatalExceptionsManager.reportNonFatal(
          IllegalStateException(
              "Pager contract issue revival. " +
                  "App not crashed but merchant sees empty screen with infinite loader. " +
                  "See MOBILE-11814 and MOBILE-11830 for details. " +
                  "Arguments: $keyValue"
          )
      )
    }

    return null
  }

  abstract fun getDataSource(): EntityFragmentSpec<Entity, EntityId>?

  /**
   * Called when a new page is selected.
   */
  internal open fun onEntitySelected(position: Int, entity: Entity?) {
    // do nothing
  }

  open fun onPageScrolled2() {
    // do nothing
  }

  inner class PageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
      // do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      onPageScrolled2()
    }

    override fun onPageSelected(position: Int) {
      // A selection is ignored while there is no data source.
      with(getDataSource() ?: return) {
        onEntitySelected(position, getEntityStore().getEntityAt(position))
      }
    }


  }

  inner class PagerFragmentAdapter(
          private val dataSource: EntityFragmentSpec<Entity, EntityId>,
          private val initialIndex: Int?
  ) : FragmentPagerAdapter(
      childFragmentManager,
      /* behavior = */ 1
  ) {
    val fragmentCache = ScopedRegistry<Int, Fragment?>(DataObserver(this@PagerFragment, 0))

    private var initialPending = initialIndex != null

    init {
      // Any change in the entity store refreshes the pager.
      dataSource.getEntityStore().observe { notifyDataSetChanged() }
    }

    override fun getCount(): Int = dataSource.getEntityStore().size

    /**
     * Until the page at initialIndex has been built, other positions get a plain Fragment that is
     * not cached. After that, initialPending stays false.
     */
    override fun getItem(position: Int): Fragment {
      // deferred creation of the fragment
      if ((initialIndex == null || position != initialIndex) && initialPending) {
        return Fragment()
      }

      if (initialIndex != null && position == initialIndex) {
        initialPending = false
      }

      val entity = dataSource.getEntityStore().getEntityAt(position)
      // A position with no entity gets a plain Fragment, which is still cached.
      val fragment = entity?.let { dataSource.getFragmentFactory().createFragment(it) } ?: Fragment()
      fragmentCache[position] = fragment
      return fragment
    }
  }

  /**
   * ArgumentDelegate for convenience of PagerFragment. Supports only [String] and [Long].
   *
   * If you have other types of Id you can copy this delegate and modify it to your needs.
   */
  private inner class EntityIdArgument : ArgumentDelegate<EntityId?>("initial_entity_id") {

      override fun readFromBundle(bundle: Bundle?, key: String): EntityId? {
          // The stored value is cast to EntityId without a check.
          return when (val value = bundle?.get(key)) {
              null -> null
              else -> value as EntityId
          }
      }

      override fun writeToBundle(bundle: Bundle, key: String, value: EntityId?) {
          when {
              // A null value removes the key, so a later read returns null.
              value == null ->  bundle.remove(key)
              value is String -> bundle.putString(key, value)
              value is Long -> bundle.putLong(key, value)
              else -> {
                  throw IllegalArgumentException("Type of $value is unknown and not supported " +
                          "by FragmentArgumentsEntityIdDelegate. Add support manually")
              }
          }
      }

  }
}
