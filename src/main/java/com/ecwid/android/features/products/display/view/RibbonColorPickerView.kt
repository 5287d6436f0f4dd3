/*
 * Draws a ribbon color swatch from four stacked image views that are tinted rather than redrawn: a
 * fill, a selection indicator, a droplet icon and a droplet border. The init block inflates the
 * layout, reads the showDroplet attribute once and then calls setRibbonColor, which is the only
 * path that changes the tints and visibility afterwards. The current color and selection are
 * cached in fields, so a repeated call with the same values skips the tint work but still
 * refreshes visibility.
 */
package com.ecwid.android.features.products.display.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import app.async.AppResources
import app.resources2.ColorResources
import app.editor.state.DropletColorIds
import app.editor.state.ProductDisplayIds
import app.editor.state.ProductDisplayLayoutIds
import app.editor.state.RibbonColorPickerIds
import app.editor.state.RibbonColorPickerStyleable
import app.language.RibbonColor
import colors.isLight
import views.ViewUtils

/**
 * Ribbon color swatch with a selection indicator and an optional droplet.
 */
class RibbonColorPickerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val appResources: AppResources
  private val fillView: ImageView
  private val selectionIndicator: ImageView
  private val dropletIcon: ImageView
  private val dropletBorder: ImageView

  var ribbonColor: RibbonColor = RibbonColor.defaultColor
    private set

  /**
   * Starts as null rather than false so the first setRibbonColor call from init always counts as a
   * selection change and applies the tints, even though the color still equals the default.
   */
  private var selected: Boolean? = null
  private val showDroplet: Boolean

  init {
    LayoutInflater.from(context).inflate(ProductDisplayLayoutIds.view_ribbon_color_picker, this)

    dropletBorder = findRequiredViewById(ProductDisplayIds.view_ribbon_color_picker_droplet_border)
    dropletIcon = findRequiredViewById(ProductDisplayIds.view_ribbon_color_picker_droplet_icon)
    fillView = findRequiredViewById(ProductDisplayIds.view_ribbon_color_picker_element_color)
    selectionIndicator = findRequiredViewById(ProductDisplayIds.view_ribbon_color_picker_element_selection_indicator)
    appResources = AppResources(context)

    val ta = context.obtainStyledAttributes(attrs, RibbonColorPickerStyleable.RibbonColorPickerView, defStyleAttr, 0)
    showDroplet = ta.getBoolean(
      RibbonColorPickerStyleable.RibbonColorPickerView_showDroplet,
      false,
    )
    // The TypedArray must be recycled once showDroplet is read, and showDroplet stays fixed for
    // the life of the view.
    ta.recycle()

    isClickable = true
    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

    // Droplet drawables are loaded only when the attribute asks for them. Otherwise the droplet
    // icon stays hidden, and the border never becomes visible because isDroplet is always false.
    if (showDroplet) {
      dropletIcon.setImageDrawable(appResources.getDrawable(RibbonColorPickerIds.vec_ink_droplet))
      dropletBorder.setImageDrawable(appResources.getDrawable(RibbonColorPickerIds.ribbon_color_picker_droplet_border))
    }

    ViewUtils.setVisible(dropletIcon, showDroplet)

    setRibbonColor(ribbonColor, selected = true)
  }

  /** Looks up a child image view and fails with its resource name when it is missing. */
  private fun findRequiredViewById(id: Int): ImageView =
    (ViewUtils.findChildView(id, this) as ImageView?)
      ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

  /**
   * Applies the given color and selection state.
   */
  fun setRibbonColor(ribbonColor: RibbonColor, selected: Boolean) {
    // Droplet mode applies only to an unselected swatch on a view with showDroplet. For example,
    // showDroplet true with selected false gives the droplet background fill, a droplet-colored
    // icon and a visible border, while selected true shows the ribbon color itself.
    val isDroplet = !selected && showDroplet
    val colorChanged = this.ribbonColor != ribbonColor
    val selectedStateChanged = this.selected != selected

    if (colorChanged || selectedStateChanged) {
      this.ribbonColor = ribbonColor
      this.selected = selected

      val bg =
        if (isDroplet) {
          appResources.getColor(deselectedDropletBackground)
        } else {
          val filledColor = ribbonColor.resolveColor(appResources)
          filledColor
        }

      val overlayColor =
        when {
          isDroplet -> appResources.getColor(deselectedDroplet)
          // On a ribbon color the overlay is chosen to contrast with the fill: a light fill gets
          // the on-light label color and a dark fill gets the on-dark one.
          bg.isLight() -> appResources.getColor(onLightLabelColor)
          else -> appResources.getColor(onDarkLabelColor)
        }

      val bgColor = ColorStateList.valueOf(bg)
      fillView.setImageTintList(bgColor)
      fillView.invalidate()

      selectionIndicator.setImageTintList(ColorStateList.valueOf(overlayColor))
      selectionIndicator.invalidate()

      dropletIcon.setImageTintList(ColorStateList.valueOf(overlayColor))
      dropletIcon.invalidate()

      // The border tint does not depend on the color or the selection, but it is reapplied here
      // together with the other tints.
      dropletBorder.setImageTintList(ColorStateList.valueOf(appResources.getColor(deselectedDroplet)))
      dropletBorder.invalidate()
    }

    // Visibility is refreshed on every call, even when the colors stay the same
    ViewUtils.setVisible(selectionIndicator, selected)
    ViewUtils.setVisible(dropletBorder, isDroplet)
  }

  companion object {
    private val onDarkLabelColor = ColorResources.color_system_on_dark_label_high_emphasis
    private val onLightLabelColor = ColorResources.color_system_on_light_label_high_emphasis

    private val deselectedDropletBackground = DropletColorIds.deselected_droplet_background
    private val deselectedDroplet = DropletColorIds.deselected_droplet
  }
}
