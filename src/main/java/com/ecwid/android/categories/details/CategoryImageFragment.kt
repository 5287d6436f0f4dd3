/*
 * Shows one category's image with a close icon and a delete button, reading the image URL and
 * category id from the arguments that create puts in. onCreateView inflates and keeps the binding,
 * and onViewCreated caches its views and wires the two buttons. onStart copies the URL, the id and
 * the fragment into an Environment before loading the URL into the gallery view. Both buttons end
 * in close, which finishes the whole activity.
 */
package com.ecwid.android.categories.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.databinding.FragmentCategoryImageBinding
import app.images.LoadingProgressMode
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.product.gallery.GalleryImageView
import com.myeshop.android.R
import script.Closeable2 as CloseableView
import script.Environment

open class CategoryImageFragment : Fragment(), CloseableView {

    /**
     * Nullable because it is set only in onCreateView; onViewCreated skips all wiring while it is
     * null.
     */
    private var binding: FragmentCategoryImageBinding? = null
    private lateinit var galleryImageView: GalleryImageView
    private lateinit var cardWidget: CardWidget
    private lateinit var deleteButton: ImageButton
    /**
     * Read from the arguments on each access; requireArguments throws if the fragment has no
     * arguments bundle.
     */
    val categoryId: Long get() = requireArguments().getLong(EXTRA_CATEGORY_ID)
    val imageUrl: String? get() = requireArguments().getString(EXTRA_IMAGE_URL)
    private val environment = Environment()

    private fun showImage(imageUrl: String) {
        galleryImageView.loadImage(imageUrl, LoadingProgressMode(galleryImageView.loadingProgress))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCategoryImageBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    /**
     * Relies on onViewCreated having set galleryImageView, which the lifecycle runs before
     * onStart. A null URL skips loading, and every start loads the image again.
     */
    override fun onStart() {
        super.onStart()
        environment.parent = this
        environment.variables = imageUrl
        environment.constants = categoryId
        (environment.variables as String?)?.let(::showImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        if (binding != null) {
            cardWidget = binding.root
            galleryImageView = binding.fragmentCategoryImageGalleryImageView
            deleteButton = binding.vGalleryActions.galleryDeleteButton
            cardWidget.setNavigationIcon(R.drawable.vec_close_high_emphasis)
            cardWidget.setOnBackClickListener { close() }
            deleteButton.setOnClickListener {
                // The category image is removed by id before the screen closes.
                app.categories.CategoryManager.deleteCategoryImage(categoryId)
                close()
            }
        }
    }

    /**
     * Finishes the hosting activity rather than popping the fragment. The back icon and the delete
     * button (once it has asked for the image's deletion) both end here.
     */
    override fun close() {
        requireActivity().finish()
    }

    companion object {
        val TAG = "category_image"
        val EXTRA_IMAGE_URL = "image_url"
        val EXTRA_CATEGORY_ID = "category_id"
        fun create(imageUrl: String?, categoryId: Long): Fragment {
            return CategoryImageFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_IMAGE_URL, imageUrl)
                    putLong(EXTRA_CATEGORY_ID, categoryId)
                }
            }
        }
    }
}
