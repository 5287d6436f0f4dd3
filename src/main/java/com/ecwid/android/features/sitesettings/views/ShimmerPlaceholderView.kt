/*
 * Draws a rounded-rectangle placeholder with a shimmering highlight, configured entirely in the
 * constructor. The base and highlight colours come from color resources. A single child view fills
 * the layout and supplies the rounded shape the shimmer plays over.
 */
package com.ecwid.android.features.sitesettings.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import app.account2.ResourceStrings

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

import kotlin.jvm.JvmOverloads

import app.resources2.ColorResources

import app.sitebuilder.res.ColorIds

class ShimmerPlaceholderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

  init {
    // With both alpha values at 1f, the base and the highlight are drawn fully opaque. One sweep
    // of the highlight lasts 2000 ms.
    val shimmerBuilder = Shimmer.ColorHighlightBuilder()
      .setHighlightColor(ResourceStrings.getColor(ColorIds.color_shimmer_highlight))
      .setBaseColor(ResourceStrings.getColor(ColorIds.color_shimmer_background))
      .setDropoff(1f)
      .setDuration(2000)
      .setHighlightAlpha(1f)
      .setBaseAlpha(1f)

    setShimmer(shimmerBuilder.build())

    val child = View(context)
    val drawable = GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      // GradientDrawable takes its corner radius in pixels, so 12f is not scaled by screen
      // density.
      cornerRadius = 12f
      setColor(ResourceStrings.getColor(ColorResources.color_system_background))
    }
    child.background = drawable

    addView(child)
    // MATCH_PARENT on both axes makes the rounded child cover the whole placeholder.
    child.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    )
  }
}
