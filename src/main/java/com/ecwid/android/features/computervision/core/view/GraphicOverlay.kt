package com.ecwid.android.features.computervision.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.google.common.base.Preconditions
import app.scan.result.ImageParams

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview).
 *
 * Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of the image size so that when providing the
 * final on-screen graphic, we should properly scale the items relative to the screen dimensions.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Implementations are run in order from onDraw while the overlay lock is held.
     */
    abstract class DrawCallback {
        abstract fun draw()
    }

    private val lock = Any()
    private var imageWidth = 0
    private var imageHeight = 0

    var offsetX = 0.0f
    var offsetY = 0.0f

    private val drawCallbacks = ArrayList<DrawCallback>()

    var isMirrored = false
    var visiblePartOfImageRect = RectF()

    val transformMatrix = Matrix()
    var scale = 1.0f
    private var transformDirty = true

    init {
        addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                // Only size changes mark the transform stale. A view that moves without resizing
                // keeps its matrix.
                transformDirty = true
            }
        }
    }

    fun setImageSize(width: Int, height: Int) {
        // Fails with IllegalStateException before the lock is taken, so a rejected size leaves the
        // state unchanged.
        Preconditions.checkState(width > 0, "image width must be positive")
        Preconditions.checkState(height > 0, "image height must be positive")
        synchronized(lock) {
            val dimensionsChanged = imageWidth != width || imageHeight != height
            imageWidth = width
            imageHeight = height
            // Each new image size clears mirroring. Set isMirrored again after this call if it is
            // needed.
            isMirrored = false
            transformDirty = true

            if (dimensionsChanged) {
                // The visible rect depends only on the image size and the display metrics, so it
                // is recomputed only when the size changes.
                visiblePartOfImageRect = calculateVisiblePartOfImageRect(width, height)
            }
        }
        // postInvalidate lets this be called from a non-UI thread, such as an analyzer thread.
        postInvalidate()
    }

    private fun calculateVisiblePartOfImageRect(imageWidth: Int, imageHeight: Int): RectF {
        val context = context
        val screenDisplayRatio = context.resources.displayMetrics.heightPixels.toFloat() /
                context.resources.displayMetrics.widthPixels
        val imageRatio = imageHeight.toFloat() / imageWidth
        // Example: a 1080x2400 screen gives a ratio of 2.222, and a 640x480 image gives 0.75. That
        // yields a half extent of 0.16875 and a rect of x 0.331..0.669 and y 0..1.
        return if (screenDisplayRatio > imageRatio) {
            // screen is higher than camera image, so left and right of camera image
            // can not fit in the screen and will be cut off.
            val visibleHeightOfImage = imageRatio / screenDisplayRatio / 2
            RectF(0.5f - visibleHeightOfImage, 0f, 0.5f + visibleHeightOfImage, 1f)
        } else if (screenDisplayRatio < imageRatio) {
            // screen is wider than camera image
            val visibleWidthOfImage = screenDisplayRatio / imageRatio / 2
            RectF(0f, 0.5f - visibleWidthOfImage, 1f, 0.5f + visibleWidthOfImage)
        } else {
            RectF(0f, 0f, 1f, 1f)
        }
    }

    fun updateTransform() {
        // Does nothing until setImageSize has run, or while the matrix is still current.
        if (!transformDirty || imageWidth <= 0 || imageHeight <= 0) return

        val viewAspectRatio = width.toFloat() / height
        val imageAspectRatio = imageWidth.toFloat() / imageHeight
        var xOffset = 0f
        var yOffset = 0f

        if (viewAspectRatio > imageAspectRatio) {
            // The image needs to be vertically cropped to be displayed in this view.
            scale = width.toFloat() / imageWidth.toFloat()
            yOffset = (width / imageAspectRatio - height) / 2
        } else {
            // The image needs to be horizontally cropped to be displayed in this view.
            scale = height.toFloat() / imageHeight.toFloat()
            // Example: a 1080x1920 view and a 480x640 image give scale 3. The image is then 1440
            // wide, and xOffset is 180 per side.
            xOffset = (height * imageAspectRatio - width) / 2
        }
        offsetX = xOffset
        offsetY = yOffset

        transformMatrix.reset()
        transformMatrix.setScale(scale, scale)
        transformMatrix.postTranslate(-xOffset, -yOffset)
        if (isMirrored) {
            // Applied after the translate, so the flip is about the view centre in view
            // coordinates.
            transformMatrix.postScale(-1f, 1f, width / 2f, height / 2f)
        }
        transformDirty = false
    }

    /**
     * Returns the image size together with the part of the image that will be visible on the
     * screen after the image is cropped to fill the screen, with the x/y axis in the range [0 ; 1].
     */
    fun getImageParams(): ImageParams {
        // Hands out a copy, so callers cannot change the stored rect.
        return ImageParams(Size(imageWidth, imageHeight), RectF(visiblePartOfImageRect))
    }

    /** Removes every draw callback; the overlay is redrawn empty. */
    fun clear() {
        synchronized(lock) {
            drawCallbacks.clear()
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            updateTransform()
            for (callback in drawCallbacks) {
                callback.draw()
            }
        }
    }
}
