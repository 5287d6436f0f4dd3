/*
 * Shows a product's images in two linked views, a three-column thumbnail grid and a full-screen
 * pager, joined by one gesture transition animator so each can animate into the other. The
 * fragment is the view side of ProductGalleryPresenter: the presenter calls showImages,
 * updateImages, selectPage and the editor, progress and dialog methods. Listener objects built in
 * setupListeners route toolbar, grid and pager events back to the presenter or to this fragment.
 * onBecomeVisible attaches the fragment as the presenter's view, registers the presenter on the
 * EventBus and fetches the product, and onBecomeHidden resets the presenter. The presenter's
 * imageCount tracks the open page and survives state saves together with isFirstLoad.
 */
package com.ecwid.android.ui.product.gallery

import app.analytics3.ProductImageAnalytics
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.i_2
import androidx.biometric.i0_2
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.callbacks2.CallbackAdapter
import com.ecwid.android.component.ConfirmationDialogFragment
import com.ecwid.android.general.base.views.NewCardWidget
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.myeshop.android.R
import androidx.activity.result.contract.ActivityResultContracts
import databinding.ProductGalleryFragmentBinding
import koinscope.ScopeResolver
import org.greenrobot.eventbus.EventBus
import app.gallery4.ProductGalleryAdapter
import app.productgallery.ProductGalleryPresenter
import app.productgallery.ProductGalleryRouterProvider
import product.gallery.FragmentResultHandler
import product.gallery.GalleryPageChangeListener
import product.gallery.GalleryPagerAdapter
import product.gallery.ImageMenuHandler
import product.gallery.ImageToggleSelectionHandler
import product.gallery.IsImageSelectedRef
import product.gallery.LongPressClearHandler
import product.gallery.NavigationBackAltRef
import product.gallery.NavigationBackRef
import product.gallery.PageSelectedHandler
import product.gallery.PagerItemViewFinder
import product.gallery.ProductGalleryAdapterSetup
import product.gallery.ProductGalleryBottomSheetCallback
import product.gallery.RecyclerItemViewFinder
import product.gallery.RemoveUploadClickRef
import product.gallery.RetryUploadClickRef
import product.gallery.SaveSortRef
import product.gallery.SortMenuHandler
import product.gallery.ToolbarVisibilityHandler
import product.gallery.UploadImageHandler
import product.gallery.UploadMenuHandler
import galleryview.ProductGalleryView
import app.dialog2.HapticType
import app.dialog2.Haptics.performHaptic
import app.gallery2.PhotoPickerHelper
import insets.applyFabInsets
import insets.applyListInsets
import app.categorydetails.FragmentActionClickListener
import app.categorydetails.FragmentClickListener
import app.product.media.ProductMediaImage
import menus.setVisibleMenuItems
import app.product.repository.ProductsModel
import app.account2.ResourceStrings
import appstorage.AppFlags
import app.recycler.SwipeMoveCallback
import com.alexvasilkov.gestures.transition.GestureTransitions
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator
import upload.model.ProductUploadingDetails
import viewutils.animateDown
import viewutils.removeCard
import kotlin.math.abs

class ProductGalleryFragment :
    BaseViewBindingFragmentTemplate<ProductGalleryFragmentBinding>(),
    ProductGalleryView {

    /**
     * Built at construction, with analytics and the products model resolved from this fragment's
     * scope, so it exists before any view callback uses it.
     */
    @JvmField val presenter = ProductGalleryPresenter(
        ScopeResolver.scopeOf(this).get<ProductImageAnalytics>(ProductImageAnalytics::class, null, null),
        ScopeResolver.scopeOf(this).get<ProductsModel>(ProductsModel::class, null, null),
        ProductGalleryRouterProvider()
    )

    internal lateinit var cardWidget: NewCardWidget
    internal lateinit var imagesPager: ViewPager
    internal lateinit var imagesRecyclerView: RecyclerView
    internal lateinit var gridContainer: LinearLayout
    private lateinit var messageBanner: CardView
    private lateinit var dismissButton: ButtonWidget

    /**
     * Pager adapter; it holds the list that getImageAt and updateTitle index into, and that list
     * can differ from the grid's items after a reorder.
     */
    internal lateinit var galleryAdapter: GalleryPagerAdapter
    /**
     * Grid adapter; its items list is the working order that collectImages renumbers.
     */
    @JvmField internal val imageAdapter = ProductGalleryAdapter()
    internal lateinit var addImageFab: FloatingActionButton
    private lateinit var transitionAnimator: ViewsTransitionAnimator<Int>
    /**
     * Refers to the SwipeMoveCallback object itself rather than a new instance, so every user
     * shares one moveListener; onDestroyView depends on this.
     */
    private val reorderHelper = SwipeMoveCallback
    private val sourceHelper = PhotoPickerHelper(this)
    /**
     * Registered in a property initializer, because activity result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val pickImagesLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        ActivityResultContracts.OpenDocumentTree(),
        CallbackAdapter(this)
    )

    companion object {
        internal const val INITIAL_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProductGalleryFragmentBinding.inflate(inflater, container, false)

    override fun bindViews(binding: ProductGalleryFragmentBinding) {
        cardWidget = binding!!.cardGallery
        imagesPager = binding.pagerImages
        gridContainer = binding.linearLayoutGridContainer
        messageBanner = binding.messageBanner
        dismissButton = binding.buttonWidgetMessageDismiss
        imagesRecyclerView = binding.recyclerviewImages
        addImageFab = binding.fabAddImage
    }

    /**
     * The keys read here match those written in onSaveInstanceState, so a recreated fragment keeps
     * the open page and isFirstLoad.
     */
    override fun setupViews(savedInstanceState: Bundle?, binding: ProductGalleryFragmentBinding) {
        with(presenter) {
            if(savedInstanceState != null) {
                isFirstLoad = savedInstanceState.getBoolean("isImageOpened")
            }
            if(savedInstanceState != null) {
                imageCount = savedInstanceState.getInt("openedPosition")
            }
        }
        cardWidget.inflateNavigationMenu(R.menu.menu_product_gallery)
        cardWidget.editorToolbar.setVisibleMenuItems(
            R.menu.menu_images_gallery,
            R.id.menu_images_gallery_item_save,
            R.id.menu_images_gallery_item_delete
        )
        cardWidget.transparentToolbar.setVisibleMenuItems(
            R.menu.menu_product_gallery_image,
            R.id.menu_product_gallery_image_item_show_gallery,
            R.id.menu_product_gallery_image_item_main,
            R.id.menu_product_gallery_image_item_save,
            R.id.menu_product_gallery_image_item_delete
        )
        // Fixed three columns, whatever the screen width.
        imagesRecyclerView.layoutManager = GridLayoutManager(context, 3)
        imagesRecyclerView.addItemDecoration(
            SpacingItemDecoration(ResourceStrings.instance.getDimensionPixelSize(R.dimen.gallery_spacing))
        )
        // Posted so that the adapter setup runs after the card has been laid out rather than
        // during setupViews.
        cardWidget.post(ProductGalleryAdapterSetup(this))
        // The drag callback reports moves to the grid adapter, and the adapter gets the helper
        // back so it can start drags itself.
        ItemTouchHelper(reorderHelper).run {
            reorderHelper.moveListener = imageAdapter
            imageAdapter.dragHelper = this
            attachToRecyclerView(imagesRecyclerView)
        }
        // Starts empty; showImages and updateImages fill the image and uploading lists later.
        galleryAdapter = GalleryPagerAdapter(imagesPager, ArrayList(), ArrayList())
        imagesPager.adapter = galleryAdapter
        // Passing true draws pages from last to first, so the page on the left is drawn over the
        // one fading in from the right.
        imagesPager.setPageTransformer(true, PageTransformer())
        val layoutParams = imagesPager.layoutParams
        val screenHeight: Int
        // API 30 and above read the window bounds, while older versions use the display's real
        // size; either way the pager is made as tall as the full screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenHeight = requireActivity().windowManager.currentWindowMetrics.bounds.height()
        } else {
            val size = Point()
            requireActivity().windowManager.defaultDisplay.getRealSize(size)
            screenHeight = size.y
        }
        layoutParams.height = screenHeight
        imagesPager.layoutParams = layoutParams

        // These finders give the animator the grid cell and the pager page for a position; the
        // animator is what links the grid and the pager.
        val expandingView = RecyclerItemViewFinder(this)
        val gestureView = PagerItemViewFinder(this)

        // Link the grid (from) and the pager (into) to one transition animator
        transitionAnimator = GestureTransitions.from<Int>(imagesRecyclerView, expandingView).into(imagesPager, gestureView)
        imagesRecyclerView.applyListInsets()
        addImageFab.applyFabInsets()
    }

    /**
     * The view is attached and imageCount is set from the "position" argument before the fetch, so
     * results arriving afterwards have a view and a page to use.
     */
    override fun onBecomeVisible() {
        presenter.run {
            view = this@ProductGalleryFragment
            val productId = getProductId()
            imageCount = initialPosition

            // The banner shows until the "newGalleryMessageShown" preference is true; a missing
            // key counts as false.
            if (!AppFlags().prefs.preferences.getBoolean("newGalleryMessageShown", false)) {
                showNewGalleryMessage()
            }

            // The presenter is registered before fetchProduct so that events posted for this fetch
            // can reach it.
            EventBus.getDefault().register(this)
            ProductsModel.fetchProduct(productId)
        }
    }

    override fun onBecomeHidden() {
        presenter.reset()
    }

    override fun onDestroyView() {
        // The callback is a shared object, so the listener is cleared only while it still points
        // at this fragment's adapter; another gallery's listener is left as it is.
        if (reorderHelper.moveListener === imageAdapter) {
            reorderHelper.moveListener = null
        }
        super.onDestroyView()
    }

    /**
     * When the editor toolbar is showing, this leaves edit mode and clears the presenter's images
     * collection; otherwise it exits through the router.
     */
    override fun initViews() {
        with(presenter) {
            if (view?.isEditorVisible() ?: false) {
                onEditorClosed()
                view?.onLoadComplete()
                images.clear()
            } else {
                router.router.exit()
            }
        }
    }

    override fun setupListeners(binding: ProductGalleryFragmentBinding) {
        with(presenter) {
            cardWidget.setOnBackClickListener(NavigationBackRef(this))
            cardWidget.setOnTransparentToolbarBackClickListener(NavigationBackAltRef(this))
            cardWidget.setOnEditorDoneClickListener(SaveSortRef(this))
            cardWidget.setNavigationToolbarMenuItemClickListener(SortMenuHandler(this@ProductGalleryFragment))
            cardWidget.setEditorMenuItemClickListener(UploadMenuHandler(this@ProductGalleryFragment))
            cardWidget.setTransparentToolbarMenuItemClickListener(ImageMenuHandler(this@ProductGalleryFragment))
            // the banner's button dismisses it; the add button opens the image source chooser
            dismissButton.setOnClickListener(FragmentActionClickListener(this@ProductGalleryFragment, 8))
            addImageFab.setOnClickListener(FragmentClickListener(this@ProductGalleryFragment, 8))

            sourceHelper.onFileReady = UploadImageHandler(this@ProductGalleryFragment)
            sourceHelper.onErrorCallback = FragmentResultHandler(this@ProductGalleryFragment)

            imageAdapter.onRetryListener = RetryUploadClickRef(this)
            imageAdapter.onClearListener = RemoveUploadClickRef(this)
            imageAdapter.onPageSelected = PageSelectedHandler(this@ProductGalleryFragment)
            imageAdapter.onAddImageClick = LongPressClearHandler(this@ProductGalleryFragment)
            imageAdapter.onCheckboxClick = ImageToggleSelectionHandler(this@ProductGalleryFragment)
            imageAdapter.isItemChecked = IsImageSelectedRef(this)

            galleryAdapter.onClick = ToolbarVisibilityHandler(this@ProductGalleryFragment)
            imagesPager.addOnPageChangeListener(GalleryPageChangeListener(this@ProductGalleryFragment))

            transitionAnimator.addPositionUpdateListener(ProductGalleryBottomSheetCallback(this@ProductGalleryFragment))
        }
    }

    override fun selectPage(position: Int, smoothScroll: Boolean) {
        imagesPager.setCurrentItem(position, smoothScroll)
        updateTitle(position)
    }

    /**
     * The grid is filled only while its list is empty, so a reordered grid keeps its order on
     * later calls; the pager list is always replaced. When loaded is true, the pager is marked
     * fully loaded once and enters the page at position without animation.
     */
    override fun showImages(
        images: List<ProductMediaImage>,
        uploadState: ProductUploadingDetails?,
        loaded: Boolean,
        position: Int
    ) {
        imageAdapter.run {
            if (items.isEmpty()) items.addAll(images)
            this.uploadState = uploadState
            notifyDataSetChanged()
        }
        galleryAdapter.run {
            this.images.clear()
            this.images.addAll(images)
            uploadingImages.clear()
            // Uploading entries come from uploadState.images; a null uploadState leaves the list
            // empty.
            uploadState?.run {
                uploadingImages.addAll(this.images)
            }
            notifyDataSetChanged()
        }
        // Scroll to opened image
        if (loaded) {
            with(galleryAdapter) {
                if (!fullyLoaded) {
                    fullyLoaded = true
                    notifyDataSetChanged()
                }
            }
            transitionAnimator.enter(position, false)
            updateTitle(position)
        }
    }

    /**
     * Unlike showImages, this replaces the grid's items every time, so the current order is
     * dropped in favour of newImages.
     */
    override fun updateImages(uploadState: ProductUploadingDetails?, newImages: List<ProductMediaImage>) {
        imageAdapter.run {
            items.clear()
            items.addAll(newImages)
            this.uploadState = uploadState
            notifyDataSetChanged()
        }
        galleryAdapter.run {
            images.clear()
            images.addAll(newImages)
            uploadingImages.clear()
            uploadState?.run {
                uploadingImages.addAll(this.images)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The title is 1-based: page 0 of 5 is formatted with 1 and 5. The call also stores newCount
     * as imageCount and disables the "main" menu item when that image is already main; an
     * out-of-range index gives a null image and leaves the item enabled.
     */
    fun updateTitle(newCount: Int) {
        cardWidget.setTransparentToolbarTitle(
            String.format(
                getString(R.string.product_gallery_title),
                newCount + 1,
                galleryAdapter.count()
            )
        )
        with(presenter) {
            imageCount = newCount
            val image = getImageAt(imageCount)
            cardWidget.transparentToolbar.menu.findItem(R.id.menu_product_gallery_image_item_main)
                .isEnabled = !(image?.isMain ?: false)
        }
    }

    /**
     * Save and delete are visible only while at least one image is selected; zero shows the
     * empty-selection text instead of the plural.
     */
    override fun updateSelectionToolbar(selectedCount: Int) {
        val selectionText =
            if (selectedCount > 0) ResourceStrings.instance.getQuantityString(
                R.plurals.product_image_gallery_selected,
                selectedCount
            ) else ResourceStrings.instance.getString(R.string.product_image_gallery_empty_selection)
        cardWidget.setEditorToolbarTitle(selectionText)
        cardWidget.editorToolbar.menu.findItem(R.id.menu_images_gallery_item_save)
            .isVisible = selectedCount > 0
        cardWidget.editorToolbar.menu.findItem(R.id.menu_images_gallery_item_delete)
            .isVisible =
            selectedCount > 0
    }

    /**
     * Bundle.getLong returns 0 when "product_id" is absent.
     */
    override fun getProductId() = requireArguments().getLong("product_id")

    /**
     * Bundle.getInt returns 0 when "position" is absent, which opens the first page.
     */
    private val initialPosition: Int
        get() = requireArguments().getInt("position")

    /**
     * Works in place on the adapter's own list: index 0 becomes main and orderBy equals the index,
     * so three items get 0, 1 and 2. Callers receive that same list, so later changes to the
     * adapter's items also show in it.
     */
    override fun collectImages(): ArrayList<ProductMediaImage> {
        val images = imageAdapter.items
        images.forEachIndexed { index, productMediaImage ->
            productMediaImage.isMain = index == 0
            productMediaImage.orderBy = index
        }
        return images
    }

    override fun checkConnection(): Boolean {
        return i0_2.q(requireContext())
    }

    override fun launchImagePicker() {
        // OpenDocumentTree accepts a null starting location, so the picker opens without one.
        pickImagesLauncher.launch(null)
    }

    /**
     * Undoes showEditor: hides the editor toolbar, shows the add button again and redraws the grid
     * without checkboxes.
     */
    override fun onLoadComplete() {
        cardWidget.hideEditorToolbar()
        addImageFab.show()
        imageAdapter.apply {
            showCheckboxes = false
            notifyDataSetChanged()
        }
    }

    override fun showNetworkError() {
        i_2.showMessageText(getString(R.string.error_network_absent))
    }

    override fun bindCard(hapticType: HapticType) {
        performHaptic(cardWidget, hapticType)
    }

    fun showNewGalleryMessage() {
        animateDown(0, messageBanner)
    }

    override fun hideNewGalleryMessage() {
        messageBanner.removeCard()
    }

    override fun resetGesture() {
        sourceHelper.showSourceChooser()
    }

    override fun showProgress() {
        cardWidget.setProgressVisibility(true)
    }

    override fun hideProgress() {
        cardWidget.setProgressVisibility(false)
    }

    /**
     * isRemoveList chooses both the message and the callback: BulkDeleteConfirmed for the
     * selection, DeleteConfirmed for the open page.
     */
    override fun showDeleteConfirmation(isRemoveList: Boolean) {
        val dialog = ConfirmationDialogFragment.Factory.newInstance(
            if (isRemoveList) {
                R.string.product_image_gallery_bulk_delete_request
            } else {
                R.string.gallery_action_request
            },
            null,
            null,
            R.string.menu_delete,
            R.string.menu_cancel,
            R.color.orange_red
        ).apply {
            positiveCallback = if (isRemoveList) BulkDeleteConfirmed(this@ProductGalleryFragment.presenter) else DeleteConfirmed(this@ProductGalleryFragment.presenter)
        }
        // With no fragment manager (for example, after detaching) the dialog is not shown and
        // neither callback can run.
        fragmentManager?.let { dialog.show(it, "DELETE_CONFIRMATION") }
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(cardWidget, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Same loading step as in showImages, but it enters the page with animation.
     */
    override fun selectImage(position: Int) {
        with(galleryAdapter) {
            if (!fullyLoaded) {
                fullyLoaded = true
                notifyDataSetChanged()
            }
        }
        transitionAnimator.enter(position, true)
    }

    override fun showEditor() {
        addImageFab.hide()
        cardWidget.showEditorToolbar()
        imageAdapter.apply {
            showCheckboxes = true
            notifyDataSetChanged()
        }
    }

    override fun isEditorVisible() = cardWidget.isEditorToolbarVisible()

    /**
     * getOrNull gives null for a negative or too-large index instead of throwing.
     */
    override fun getImageAt(newCount: Int) = galleryAdapter.images.getOrNull(newCount)

    /**
     * These values are restored in setupViews under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(presenter) {
            outState.putInt("openedPosition", imageCount)
            outState.putBoolean("isImageOpened", isFirstLoad)
        }
    }

    override fun exitTransition() {
        // Throws IllegalStateException when no transition was entered; exits right away when the
        // views are ready, otherwise once they are.
        transitionAnimator.exit(true)
    }

    /**
     * Each side of every cell gets half the spacing, so two neighbouring cells add up to the full
     * value; 16px gives 8px at the edges and 16px between cells.
     */
    private inner class SpacingItemDecoration(spacingPx: Int) :
        RecyclerView.ItemDecoration() {

        private val spacing = spacingPx / 2

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }

    private inner class PageTransformer : ViewPager.PageTransformer {

        /**
         * Only pages strictly between 0 and 1, the page coming in from the right, are changed. The
         * negative translation holds the page in place while it fades and shrinks toward 0.75. At
         * position 0.5 the alpha is 0.5, the scale is 0.875 and the offset is minus half the
         * width.
         */
        override fun transformPage(view: View, position: Float) {
            val pageWidth: Int = view.width
            when {
                position > 0 && position < 1 -> {
                    view.alpha = 1 - position
                    view.translationX = pageWidth * -position
                    val scaleFactor = 0.75f + (1 - 0.75f) * (1 - abs(position))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                }
                else -> {
                    // Reset pages outside the transition range
                    view.alpha = 1f
                    // Every other page gets its defaults back, so a page that was shrunk keeps no
                    // leftover values once it settles or moves to the left.
                    view.translationX = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
            }
        }
    }
}
