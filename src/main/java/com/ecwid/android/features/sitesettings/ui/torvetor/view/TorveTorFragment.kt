/*
 * Shows a description screen for one website platform: a title, a description and an icon chosen
 * from the platform enum, plus a list of learn-more articles. The platform comes in through the
 * fragment arguments and is sent to the shared store in PlatformFeatureHolder when the screen
 * becomes visible. The store answers through onStateChanged, which fills the views and the
 * adapter, and through onMessage, which shows failures as a snackbar. Clicks on articles and the
 * back arrow go back to the store or to navigation. The view fields are lateinit, so createBinding
 * and bindViews must run before any setup or listener method reads them.
 */
package com.ecwid.android.features.sitesettings.ui.torvetor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.settings2.AccountSettings.SitePlatform as RaldaLixType
import app.account2.ResourceStrings as StringsProvider
import app.data.helpers.TorveTorState
import app.data.helpers.PlatformFailure
import app.data.helpers.PlatformFeatureHolder
import app.data.helpers.PlatformViewEvent
import viewutils.setActionBarElevationChangeListener
import viewutils.setupVisibilityWithRecyclerVerticalScroll
import app.listeners.NavigationClickListener
import app.resources.StringIds
import app.sharing.listeners.LearnMoreArticlesAdapter
import arguments.ArgumentDelegate
import views.ViewUtils as ViewLookup
import app.sitebuilder.res.DrawableIds
import app.sitebuilder.res.LayoutIds
import app.sitebuilder.res.ViewIds
import app.ui.bindings2.ToolbarLayoutBinding
import belririo.MessageListener
import belririo.StateListener
import com.ecwid.android.features.sitesettings.utils.LifecycleAwareActivityProvider
import com.ecwid.android.general.base.views.HorizontalDivider
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.google.android.material.appbar.AppBarLayout

class TorveTorFragment :
  BaseViewBindingFragmentTemplate<ToolbarLayoutBinding>(), StateListener<TorveTorState>, MessageListener<Any> {

  // ========================================= VIEWS ======================================

  lateinit var appBarLayout: AppBarLayout

  /**
   * Like the private view fields below, it is only set in bindViews, and reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var toolbar: Toolbar

  private lateinit var iconImageView: ImageView

  private lateinit var titleTextView: TextView

  private lateinit var infoTextView: TextView

  private lateinit var recyclerView: RecyclerView

  private lateinit var horizontalDivider: HorizontalDivider

  // ========================================= STORE ======================================

  internal val store = PlatformFeatureHolder.feature

  // ========================================= ARG ========================================

  private var argRaldaLix by RaldaLixArgument()


  // ========================================= ADAPTERS ===================================

  private val adapter = LearnMoreArticlesAdapter()

  // ======================================== FRAGMENT ====================================

  override fun initViews() {
    store.onAction(PlatformViewEvent.ScreenDismissed)
  }

  /**
   * The platform argument is sent to the store as ViewStarted before this fragment registers as a
   * state and message listener.
   */
  override fun onBecomeVisible() {
    store.onAction(PlatformViewEvent.ViewStarted(argRaldaLix))
    store.subscribe(this)
    store.addListener(this)
  }

  /**
   * Undoes onBecomeVisible in reverse order, so a hidden fragment gets no state or messages from
   * the shared store.
   */
  override fun onBecomeHidden() {
    store.removeListener(this)
    store.unsubscribe(this)
  }

  /**
   * The fields are filled from the binding's properties, not its names: binding.subtitle holds the
   * view with the title_text_view id and binding.title the one with the info_text_view id, as
   * createBinding passes them.
   */
  override fun bindViews(binding: ToolbarLayoutBinding) {
    appBarLayout = binding.appBar
    toolbar = binding.toolbar
    iconImageView = binding.image
    titleTextView = binding.subtitle
    infoTextView = binding.title
    recyclerView = binding.list
    horizontalDivider = binding.divider
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): ToolbarLayoutBinding {
    // The view is not attached to the container here. The root must be a CoordinatorLayout, or the
    // cast when the binding is built throws ClassCastException.
    val root = inflater.inflate(LayoutIds.fragment_platform_description, container, false)
    // Holds the id of the required child being looked up, reported if it is missing
    var missingId = ViewIds.fragment_platform_description_appbar
    val appBar = ViewLookup.findChildView(missingId, root) as AppBarLayout?
    if (appBar != null) {
      missingId = ViewIds.fragment_platform_description_horizontal_divider
      val divider = ViewLookup.findChildView(missingId, root) as HorizontalDivider?
      if (divider != null) {
        missingId = ViewIds.fragment_platform_description_icon_image_view
        val image = ViewLookup.findChildView(missingId, root) as ImageView?
        if (image != null) {
          missingId = ViewIds.fragment_platform_description_info_text_view
          val title = ViewLookup.findChildView(missingId, root) as TextView?
          if (title != null) {
            missingId = ViewIds.fragment_platform_description_nested_scroll_view
            // The NestedScrollView is only checked for presence and is not kept in the binding.
            if (ViewLookup.findChildView(missingId, root) as NestedScrollView? != null) {
              missingId = ViewIds.fragment_platform_description_recycler_view
              val list = ViewLookup.findChildView(missingId, root) as RecyclerView?
              if (list != null) {
                missingId = ViewIds.fragment_platform_description_title_text_view
                val subtitle = ViewLookup.findChildView(missingId, root) as TextView?
                if (subtitle != null) {
                  missingId = ViewIds.fragment_platform_description_toolbar
                  val toolbar = ViewLookup.findChildView(missingId, root) as Toolbar?
                  if (toolbar != null) {
                    // The argument order sets which view each binding property holds: image is the
                    // icon, title is the info text view, list is the recycler view and subtitle is
                    // the title text view.
                    return ToolbarLayoutBinding(
                      root as CoordinatorLayout, appBar, divider, image, title, list, subtitle, toolbar
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // missingId still holds the id whose lookup returned null. For example, if the recycler view
    // is absent, the lookups stop there and the message names the
    // fragment_platform_description_recycler_view resource.
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun setupToolbar(binding: ToolbarLayoutBinding) {
    // The store resolves the article's link for the current locale and opens it.
    adapter.onItemClick = { article ->
      store.onAction(PlatformViewEvent.ArticleClicked(article))
    }

    toolbar.setNavigationOnClickListener(NavigationClickListener(this, 3))

    // The provider observes the view lifecycle rather than the fragment lifecycle. It is stored in
    // the shared holder, so the store can reach an activity through it.
    PlatformFeatureHolder.activityProvider =
      LifecycleAwareActivityProvider(this)
        .also { provider -> viewLifecycleOwner.lifecycle.addObserver(provider) }
  }

  override fun setupRecyclerView(savedInstanceState: Bundle?, binding: ToolbarLayoutBinding) {
    // The list scrolls vertically inside the nested scroll view and shows the same adapter that
    // onStateChanged fills.
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = adapter
    // The divider and the app bar elevation follow the list's vertical scroll position, so the bar
    // shows separation only once the content has moved under it.
    horizontalDivider.setupVisibilityWithRecyclerVerticalScroll()
    appBarLayout.setActionBarElevationChangeListener()
  }

  // ======================================= STATE LISTENER ===============================

  override fun onStateChanged(state: TorveTorState) {
    with(state as TorveTorState) {
      // These three whens have no else branch, so adding a RaldaLixType constant fails to
      // compile until every when handles it. UNKNOWN, NOT_SPECIFIED and NULL_OR_EMPTY share the
      // "other platforms" title, description and icon.
      titleTextView.text = when (this.raldaLix) {
        RaldaLixType.WIX -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Wix_Title)
        RaldaLixType.WEEBLY -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Weebly_Title)
        RaldaLixType.SQUARESPACE -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Squarespace_Title)
        RaldaLixType.JOOMLA -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Joomla_Title)
        RaldaLixType.WORDPRESS -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Wordpress_Title)
        RaldaLixType.TILDA -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Tilda_Title)
        RaldaLixType.RAPIDWEAVER -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_RapidWeaver_Title)
        RaldaLixType.INSTANTSITE -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_IS_Title)
        RaldaLixType.UNKNOWN,
        RaldaLixType.NOT_SPECIFIED,
        RaldaLixType.NULL_OR_EMPTY,
        -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_OtherPlatforms_Title)
      }

      infoTextView.text = when (this.raldaLix) {
        RaldaLixType.WIX -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Wix_Description)
        RaldaLixType.WEEBLY -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Weebly_Description)
        RaldaLixType.SQUARESPACE -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Squarespace_Description)
        RaldaLixType.JOOMLA -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Joomla_Description)
        RaldaLixType.WORDPRESS -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Wordpress_Description)
        RaldaLixType.TILDA -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_Tilda_Description)
        RaldaLixType.RAPIDWEAVER -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_RapidWeaver_Description)
        RaldaLixType.INSTANTSITE -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_IS_Description)
        RaldaLixType.UNKNOWN,
        RaldaLixType.NOT_SPECIFIED,
        RaldaLixType.NULL_OR_EMPTY,
        -> StringsProvider.getStringRes(StringIds.PlatformDescriptions_OtherPlatforms_Description)
      }

      iconImageView.setImageResource(
        when (this.raldaLix) {
          RaldaLixType.WIX -> DrawableIds.png_platform_wix_description
          RaldaLixType.WEEBLY -> DrawableIds.png_platform_weebly_description
          RaldaLixType.SQUARESPACE -> DrawableIds.png_platform_squarespace_description
          RaldaLixType.JOOMLA -> DrawableIds.png_platform_joomla_description
          RaldaLixType.WORDPRESS -> DrawableIds.png_platform_wordpress_description
          RaldaLixType.TILDA -> DrawableIds.png_platform_tilda_description
          RaldaLixType.RAPIDWEAVER -> DrawableIds.png_platform_rapidweaver_description
          RaldaLixType.INSTANTSITE -> DrawableIds.png_platform_instant_site_description
          RaldaLixType.UNKNOWN,
          RaldaLixType.NOT_SPECIFIED,
          RaldaLixType.NULL_OR_EMPTY,
          -> DrawableIds.png_platform_other_description
        }
      )

      // Each new state replaces the whole article list rather than appending to it, so a state
      // with an empty list clears the list.
      adapter.replaceItems(articles)
    }
  }

  // ======================================= MESSAGE LISTENER =============================

  override fun onMessage(message: Any) {
    // Used as a statement, so PlatformFailure subtypes other than Error are ignored. Nothing is
    // shown when the fragment has no view; an error without a message shows the generic one.
    when (val failure = message as PlatformFailure) {
      is PlatformFailure.Error -> view?.let {
        // The snackbar is anchored to the fragment's root view, and a non-null failure message is
        // shown as the store gave it.
        i_2.showSnackbar(it, failure.message ?: StringsProvider.getStringRes(StringIds.account_settings_loading_undefined_error))
      }
    }
  }

  // ======================================= ARG DELEGATES ================================

  private class RaldaLixArgument :
    ArgumentDelegate<RaldaLixType>(argumentKey = "website_platform") {

    /**
     * The stored value is the enum constant's name. A missing bundle or key yields NULL_OR_EMPTY,
     * while a name that matches no constant makes valueOf throw IllegalArgumentException.
     */
    override fun readFromBundle(bundle: Bundle?, key: String): RaldaLixType =
      bundle?.getString(key)?.let { enumName -> RaldaLixType.valueOf(enumName) } ?: RaldaLixType.NULL_OR_EMPTY

    /**
     * Writes the constant's name under the "website_platform" key, which is the form
     * readFromBundle turns back into the enum with valueOf.
     */
    override fun writeToBundle(bundle: Bundle, key: String, value: RaldaLixType) {
      bundle.putString(key, value.name)
    }
  }

  companion object
}
