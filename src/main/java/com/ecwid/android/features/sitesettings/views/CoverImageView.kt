/*
 * Shows a store cover either as a local drawable in the platform icon view or as a remote image
 * loaded by Glide into the thumbnail view. Both views come from the layout inflated in the
 * constructor. setCoverImage chooses the branch by ImageSource subtype and sets the thumbnail's
 * visibility before either branch runs, so a resource cover hides any image loaded earlier from a
 * URL. The background shape changes only on the resource path.
 */
package com.ecwid.android.features.sitesettings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide

import app.content.ImageSource

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import kotlin.jvm.JvmOverloads

import app.ui2.ImageRequests
import app.ui2.RoundedCornersTransformation

import views.ViewUtils
import app.sitebuilder.res.DrawableIds
import app.sitebuilder.res.LayoutIds
import app.sitebuilder.res.ViewIds

class CoverImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  internal val platformIconImageView: ImageView
  internal val thumbImageView: ImageView

  init {
    LayoutInflater.from(context).inflate(LayoutIds.view_cover_image, this)

    val platformIconId = ViewIds.view_cover_image_platform_icon_image_view
    // Each lookup fails at construction with the resource name of the missing id, so a layout
    // without either child view crashes immediately rather than on a later call.
    platformIconImageView = ViewUtils.findChildViewById(platformIconId, this) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(platformIconId))
    val thumbId = ViewIds.view_cover_image_thumb_image_view
    thumbImageView = ViewUtils.findChildViewById(thumbId, this) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(thumbId))

    setBackgroundResource(DrawableIds.shape_cover_background)
  }

  internal fun setCoverImage(coverImage: ImageSource) {
    // The thumbnail is visible only for URL images and hidden for resource images.
    val isUrlImage = coverImage is ImageSource.UrlImage
    ViewUtils.setVisible(thumbImageView, isUrlImage)

    when (coverImage) {
      is ImageSource.ResImage -> {
        val resId = coverImage.resId

        // The closed-storefront icon gets its own background. Any other resource resets it to the
        // default shape, so switching from closed back to open restores the normal look.
        if (resId == DrawableIds.vec_storefront_closed) {
          setBackgroundResource(DrawableIds.shape_cover_background_closed)
        } else {
          setBackgroundResource(DrawableIds.shape_cover_background)
        }
        platformIconImageView.setImageResource(resId)
      }
      is ImageSource.UrlImage -> {
        val url = coverImage.url
        val requestOptions = ImageRequests.defaultRequestOptions()
          .transform(CenterCrop(), RoundedCornersTransformation())
        val requestBuilder = Glide.with(context)
          .load(url)
          .apply(requestOptions)
        val transitionOptions = DrawableTransitionOptions().crossFade(200)
        // The URL branch leaves the platform icon and the background as the last resource cover
        // set them. The cross-fade lasts 200 ms.
        ImageRequests.loadImageIfChanged(requestBuilder.transition(transitionOptions), thumbImageView, url)
      }
    }
  }
}
