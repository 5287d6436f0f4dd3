/*
 * A card view that inflates a fixed layout and redraws itself from each SiteCardState it receives
 * as a StateListener. It subscribes to the LaunchComponent taken from LaunchModule when attached
 * to a window and unsubscribes when detached, so state arrives only while it is on screen. Each
 * state picks one of four content branches: a loaded storefront, a known platform to add, any
 * platform to add, or an empty placeholder. After the branch, shared steps set the shimmer group,
 * the cover image and whether the whole card takes clicks.
 */
package com.ecwid.android.features.sitesettings.ui.sitecard.view

import app.account.settings2.AccountSettings.SitePlatform
import belririo.StateListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.clicks2.ActionClickListener
import com.ecwid.android.features.sitesettings.views.CoverImageView
import com.ecwid.android.features.sitesettings.views.ShimmerPlaceholderView
import app.resources2.ColorResources
import app.resources2.DimenResources
import app.product.launch.LaunchComponent
import app.product.launch.LaunchModule
import app.product.launch.SiteCardAction
import launch.SiteCardContent
import launch.SiteCardState
import app.listener2.ActivityProvider
import app.resources.StringIds
import app.sitebuilder.res.DimenIds
import app.sitebuilder.res.DrawableIds
import app.sitebuilder.res.LayoutIds
import app.sitebuilder.res.ViewIds
import app.account2.ResourceStrings as ResourceProvider
import views.changeVisibility
import views.findChildView
import views.setGone
import views.setSelectableForeground
import views.setVisible

class SiteCardView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), StateListener<SiteCardState> {

	/**
	 * Read once at construction; onAttachedToWindow and onDetachedFromWindow subscribe and
	 * unsubscribe this same instance.
	 */
	val presenter: LaunchComponent = LaunchModule.component

	private val actionButton: TextView
	private val coverImageView: CoverImageView
	private val shimmerGroup: Group
	private val statusTextView: TextView
	private val storeUrlTextView: TextView
	private val subtitleTextView: TextView
	private val titleTextView: TextView

	init {
		LayoutInflater.from(context).inflate(LayoutIds.view_site_card, this)

		// Every child of the layout is required; the first missing one is reported by its resource name
		fun <T : View> requireChild(id: Int): T {
			// The lookup is searched under this card, so it only succeeds after the inflate call
			// above has added the layout's children.
			val view = findChildView(id, this)
				?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
			@Suppress("UNCHECKED_CAST")
			return view as T
		}

		actionButton = requireChild(ViewIds.view_site_card_action_button)
		// The result is discarded; this call only makes construction fail early if the layout
		// lacks the view.
		requireChild<Guideline>(ViewIds.view_site_card_center_guideline)
		requireChild<ShimmerPlaceholderView>(ViewIds.view_site_card_cover_image_shimmer)
		coverImageView = requireChild(ViewIds.view_site_card_cover_image_view)
		requireChild<Barrier>(ViewIds.view_site_card_info_text_barrier)
		shimmerGroup = requireChild(ViewIds.view_site_card_shimmer_group)
		requireChild<ShimmerPlaceholderView>(ViewIds.view_site_card_status_shimmer)
		statusTextView = requireChild(ViewIds.view_site_card_status_text_view)
		storeUrlTextView = requireChild(ViewIds.view_site_card_store_url_text_view)
		requireChild<ShimmerPlaceholderView>(ViewIds.view_site_card_subtitle_shimmer)
		subtitleTextView = requireChild(ViewIds.view_site_card_subtitle_text_view)
		requireChild<ShimmerPlaceholderView>(ViewIds.view_site_card_title_shimmer)
		titleTextView = requireChild(ViewIds.view_site_card_title_text_view)

		radius = ResourceProvider.getDimension(DimenIds.site_card_radius)
		cardElevation = ResourceProvider.getDimension(DimenResources.dashboard_card_elevation)
		setCardBackgroundColor(ResourceProvider.getColor(ColorResources.color_system_surface))

		// Clickable styling is on from the start; onStateChanged later keeps it or clears it
		// depending on content.
		this.setSelectableForeground()
	}

	override fun onStateChanged(baseState: SiteCardState) {
		val state = baseState as SiteCardState

		val content = state.content
		val loaded = content is SiteCardContent.Loaded

		when (content) {
			is SiteCardContent.Loaded -> {
				titleTextView.text = content.title

				storeUrlTextView.apply {
					text = content.url.substringAfter("://")
					changeVisibility(View.VISIBLE, this)
				}

				subtitleTextView.setGone()


				// Closed stores get the destructive color and a null icon, which clears any end
				// drawable left from an earlier online state.
				val (statusTextRes, statusColorRes, statusIconRes) = when {
					content.closed -> Triple(
						StringIds.Widgets_Storefront_Offline_Status,
						ColorResources.color_system_label_destructive_action,
						null
					)
					else -> Triple(
						StringIds.Widgets_Storefront_Online_Status,
						ColorResources.color_system_label_medium_emphasis,
						ContextCompat.getDrawable(context, DrawableIds.vec_check_small_green)
					)
				}

				statusTextView.apply {
					changeVisibility(View.VISIBLE, this)
					text = ResourceProvider.getString(statusTextRes)
					setTextColor(ResourceProvider.getColor(statusColorRes))
					setCompoundDrawablesWithIntrinsicBounds(null, null, statusIconRes, null)
				}

				// Visibility is driven by content.closed, and the label is set only in the closed
				// case.
				actionButton.setVisible(content.closed)

				if (content.closed) {
					actionButton.text = ResourceProvider.getString(StringIds.QuickActions_SiteSettings)
				}
			}
			is SiteCardContent.KnownPlatform -> {
				val platformNameRes = when (content.platform) {
					SitePlatform.JOOMLA -> app.sitebuilder.res.StringIds.site_settings_platform_joomla
					SitePlatform.RAPIDWEAVER -> app.sitebuilder.res.StringIds.site_settings_platform_rapidweaver
					SitePlatform.SQUARESPACE -> app.sitebuilder.res.StringIds.site_settings_platform_squarespace
					SitePlatform.TILDA -> app.sitebuilder.res.StringIds.site_settings_platform_tilda
					SitePlatform.WEEBLY -> app.sitebuilder.res.StringIds.site_settings_platform_weebly
					SitePlatform.WIX -> app.sitebuilder.res.StringIds.site_settings_platform_wix
					SitePlatform.WORDPRESS -> app.sitebuilder.res.StringIds.site_settings_platform_wordpress
					else -> null
				}

				// A platform outside the listed ones maps to null, so an empty name is inserted
				// into both formatted strings below.
				val platformName = platformNameRes?.let { ResourceProvider.getString(it) } ?: ""
				val title = ResourceProvider.formatString(
					StringIds.Widgets_KnownPlatform_Add_Title,
					Pair("platformName", platformName)
				)
				val subtitle = ResourceProvider.formatString(
					StringIds.Widgets_KnownPlatform_Add_Description,
					Pair("platformName", platformName)
				)
				val action = ResourceProvider.getString(StringIds.Widgets_KnownPlatform_Add_Action)

				titleTextView.text = title
				subtitleTextView.apply {
					text = subtitle
					changeVisibility(View.VISIBLE, this)
				}
				storeUrlTextView.setGone()
				statusTextView.setGone()
				actionButton.setVisible(content.actionVisible)
				actionButton.text = action
			}
			is SiteCardContent.AnyPlatform -> {
				val title = ResourceProvider.getString(StringIds.Widgets_AnyPlatform_Add_Title)
				val subtitle = ResourceProvider.getString(StringIds.Widgets_AnyPlatform_Add_Description)
				val action = ResourceProvider.getString(StringIds.Widgets_AnyPlatform_Add_Action)

				titleTextView.text = title
				subtitleTextView.apply {
					text = subtitle
					changeVisibility(View.VISIBLE, this)
				}
				storeUrlTextView.setGone()
				statusTextView.setGone()
				actionButton.setVisible(content.actionVisible)
				actionButton.text = action
			}
			SiteCardContent.Empty -> {
				// Placeholders are shown through the shimmer group below
			}
		}

		// The shimmer placeholders are shown only for Empty; every other branch hides them.
		shimmerGroup.setVisible(content is SiteCardContent.Empty)

		// Only Loaded content carries closed; every other content counts as open here.
		val closed = (content as? SiteCardContent.Loaded)?.closed ?: false

		if (closed) {
			changeVisibility(View.INVISIBLE, coverImageView.thumbImageView)
			coverImageView.setBackgroundResource(DrawableIds.shape_cover_background_closed)
			coverImageView.platformIconImageView.setImageResource(DrawableIds.vec_storefront_closed)
		} else {
			// With no image in the state, the cover is left as it was; nothing in this branch
			// undoes the closed styling set above.
			state.image?.let { coverImageView.setCoverImage(it) }
		}

		// Nulls come from the casts that do not match and are dropped. For example, AnyPlatform
		// with actionVisible true gives [false, null, true], which is enabled; Empty gives [false,
		// null, null], which is not; Loaded is always enabled.
		val isEnabled = arrayOf(
			loaded,
			(content as? SiteCardContent.KnownPlatform)?.actionVisible,
			(content as? SiteCardContent.AnyPlatform)?.actionVisible
		).filterNotNull().any { it }
		// An enabled card gets the selectable foreground and an ActionClickListener; a disabled
		// card loses its foreground and gets a null listener.
		val listener = if (isEnabled) {
			this.setSelectableForeground()
			ActionClickListener(this, 0)
		} else {
			this.setForeground(null)
			null
		}
		setOnClickListener(listener)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		presenter.subscribe(this)
	}

	override fun onDetachedFromWindow() {
		// Detached is sent before unsubscribing, and super runs last, after both calls to the
		// presenter.
		presenter.onAction(SiteCardAction.Detached)
		presenter.unsubscribe(this)

		super.onDetachedFromWindow()
	}

	/**
	 * This assigns a field on LaunchModule rather than on this view, so it is shared, and the last
	 * call from any instance decides the value.
	 */
	fun setActivityProvider(activityProvider: ActivityProvider) {
		LaunchModule.sharedInstance = activityProvider
	}

}
