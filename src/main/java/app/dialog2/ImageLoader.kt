/*
 * Has two paths. A non-blank URL goes through Glide with a placeholder, center crop and extra
 * transformations, handed to ImageRequests.loadImageIfChanged. A null or blank URL sets the error
 * drawable, converts it to a bitmap and runs BitmapTransformer on a computation thread, then sets
 * the result on the main thread. Both paths first dispose the held subscription, so an older
 * conversion cannot overwrite a newer image.
 */
package app.dialog2

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.resources2.DrawableIds
import app.ui2.BitmapTransformer
import app.ui2.ImageRequests
import app.ui2.PicassoLoadCallback
import app.ui2.RoundedCornersTransformation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads images into an [ImageView]; for a blank URL the error image is shown instead.
 */
class ImageLoader(
    private val placeholderRes: Int = DrawableIds.vec_ecw_gallery_image_error,
    val errorRes: Int = DrawableIds.vec_ecw_gallery_image_error
) {

    /**
     * Holds only the latest blank-URL conversion. It is replaced on every such call.
     */
    var disposable: Disposable? = null
    /**
     * Set before loadImage to be notified. It is wrapped in PicassoLoadCallback as the Glide
     * listener.
     */
    var picasso: com.squareup.picasso.Callback? = null

    fun loadImage(
        url: String,
        view: ImageView,
        context: Context,
        vararg transformations: com.bumptech.glide.load.Transformation<Bitmap>
    ) {

        // The transformations apply in this order: CenterInside, CenterCrop, then the caller's
        // transformations.
        val request = ImageRequests.defaultRequestOptions()
            .transform(
                com.bumptech.glide.load.resource.bitmap.CenterInside(),
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                *transformations
            )

        ImageRequests.loadImageIfChanged(
            com.bumptech.glide.Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .dontAnimate()
                .centerCrop()
                .apply(request)
                .listener(PicassoLoadCallback(picasso)),
            view,
            url
        )
    }

    fun displayImage(
        context: Context,
        view: ImageView,
        url: String?
    ) {

        if (url.isNullOrBlank()) {
            view.setImageResource(errorRes)
            disposable?.dispose()

            // view.drawable is captured here, so it is the error drawable set just above. Failures
            // go to ErrorIgnorer, which leaves the untransformed error drawable in place.
            disposable = Single.just(view.drawable)
                .map(DrawableToBitmapMapper)
                .map(TransformReference(BitmapTransformer()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    BitmapSetter(view),
                    ErrorIgnorer
                )
        } else {
            // Cancels a pending blank-URL conversion so it cannot replace the Glide image later.
            disposable?.dispose()
            // This path always adds rounded corners.
            loadImage(url, view, context, RoundedCornersTransformation())
        }
    }
}
