/*
 * Previews a file either as a video in a FileMediaView or as an image in a GalleryImageView, each
 * created on first use and added to contentLayout. createBinding inflates fragment_file, finds the
 * open-with button, the content layout and the loading text, and wraps them in a FileBinding.
 * bindViews then copies them into the lateinit fields, so it must run before any other view
 * override touches them. The FileViewPresenter is bound in attachPresenter and reset in
 * detachPresenter. It receives loading started, loaded and failed events from either preview view
 * and drives the fragment through the FileActionsView overrides, which toggle progress, loading
 * text, the open-with button and the share menu item.
 */
package com.ecwid.android.ui.files.view

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.camera.ActionCallbackAdapter
import app.ui.click.ClickHandler
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.ui.product.gallery.GalleryImageView
import com.ecwid.android.ui.skeleton.fragment.BaseViewBindingFragmentTemplate
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import com.squareup.picasso.Callback
import app.sharing.FileData
import app.filesharing.FileActionsView
import app.filesharing.FileBackPressedAction
import app.filesharing.FileShareMenuHandler
import app.fileviewer.FileViewPresenter
import layouts.FileBinding
import app.navigation4.NavigationHelper
import views.ViewUtils.findViewByIdRecursive
import views.ViewUtils.gone
import views.ViewUtils.setVisibilityIfChanged

class FileFragment : BaseViewBindingFragmentTemplate<ViewBinding>(), FileActionsView {
    private lateinit var loadingTextView: TextView
    /**
     * Created with the fragment and only bound to it in attachPresenter, so view callbacks reach a
     * presenter that may not yet have a view.
     */
    val presenter = FileViewPresenter()
    lateinit var cardWidget: CardWidget
    lateinit var contentLayout: LinearLayout
    lateinit var openWithButton: ButtonWidget
    /**
     * Null until the first showTitle call; kept afterwards so later calls reuse it instead of
     * adding another child to contentLayout.
     */
    var galleryImageView: GalleryImageView? = null
    /**
     * Null until the first showFileName call, then reused in the same way as galleryImageView.
     */
    var mediaView: FileMediaView? = null

    /**
     * Reveals the open-with button; nothing here hides a progress view.
     */
    override fun hideProgress() {
        setVisibilityIfChanged(View.VISIBLE, openWithButton)
    }

    /**
     * Only navigates back through NavigationHelper; no views are set up here.
     */
    override fun initViews() {
        NavigationHelper.navigateBack()
    }

    /**
     * Plays fileUrl as a video: builds the media view once, connects its three callbacks to the
     * presenter, then sets the URI and starts playback on every call.
     */
    override fun showFileName(fileUrl: String?) {
        if (mediaView == null) {
            mediaView = FileMediaView(requireContext())

            // Method references let FileMediaView report to the presenter without holding a
            // reference to it.
            mediaView?.onMediaLoadingStarted = presenter::onFileLoadingStarted

            mediaView?.onMediaLoaded = presenter::onFilePreviewLoaded

            mediaView?.onMediaLoadingError = presenter::onFilePreviewLoadingFailed

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.CENTER

            contentLayout.addView(mediaView, params)
        }

        mediaView?.let { mediaView ->
            mediaView.videoView.setVideoURI(Uri.parse(fileUrl))
            // Places the video surface above the window so it draws over sibling views.
            mediaView.videoView.setZOrderOnTop(true)
            mediaView.videoView.requestFocus()
            mediaView.videoView.start()

            // Fires the started callback right after start(), so the presenter hears "loading
            // started" on each call, not just when the view is created.
            mediaView.onMediaLoadingStarted?.invoke()
        }
    }

    override fun attachPresenter() {
        presenter.bindView(this)
    }

    override fun detachPresenter() {
        presenter.reset()
    }

    override fun bindViews(binding: ViewBinding) {
        // Throws ClassCastException unless createBinding produced a FileBinding.
        binding as FileBinding
        cardWidget = binding.cardWidget
        contentLayout = binding.contentLayout
        loadingTextView = binding.loadingTextView
        openWithButton = binding.openWithButton
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        // attachToRoot is false, so viewGroup only supplies layout params and the fragment
        // framework attaches the view.
        val rootView = layoutInflater!!.inflate(R.layout.fragment_file, viewGroup, false)
        // id is reassigned before each lookup, so if a lookup returns null, the exception below
        // names the view that was missing.
        var id: Int = R.id.fragment_file_button_widget_open_with
        (findViewByIdRecursive(
                id,
                rootView
        ) as ButtonWidget?)?.let { buttonWidget
        ->
        val cardWidget = rootView as CardWidget
        id = R.id.fragment_file_frame_layout_content
        (findViewByIdRecursive(
                id,
                rootView
        ) as LinearLayout?)?.let { linearLayout
        ->
        id = R.id.fragment_file_text_view_loading
        (findViewByIdRecursive(
                id,
                rootView
        ) as TextView?)?.let { textView
        ->
        return FileBinding(cardWidget, buttonWidget, cardWidget, linearLayout, textView)
    }
    }
    }
        // Reached only when one of the three lookups returns null; getResourceName turns the id
        // into a readable name for the message.
        val localResources = rootView.resources
        throw NullPointerException("Missing required view with ID: ".plus(localResources.getResourceName(id)))
    }

    override fun dismissDialog() {
        // Paired with refreshList, which turns this card progress back on.
        cardWidget.setProgressVisibility(false)
        gone(loadingTextView)
    }

    override fun setClickListeners(binding: ViewBinding) {
        binding as FileBinding
        cardWidget.setNavigationToolbarMenuItemClickListener(FileShareMenuHandler(this))
        cardWidget.setOnBackClickListener(FileBackPressedAction(this))
        // The open-with click is routed through a ClickHandler that holds this fragment.
        openWithButton.setOnClickListener(ClickHandler(this, 2))
    }

    override fun inflateMenu(localBundle: Bundle?, binding: ViewBinding) {
        binding as FileBinding
        // Inflates the sharing menu; the sharing item's visibility is later switched by onRetry
        // and hideKeyboard.
        cardWidget.inflateNavigationMenu(R.menu.menu_file_sharing, R.id.menu_file_sharing_sharing)
    }

    override fun refreshList() {
        cardWidget.setProgressVisibility(true)
    }

    /**
     * showEmptyState and showContent share loadingTextView and differ only in the text shown.
     */
    override fun showEmptyState() {
        setVisibilityIfChanged(View.VISIBLE, loadingTextView)
        loadingTextView.setText(R.string.file_preview_disabled)
    }

    override fun openFolder(title: String?) {
        cardWidget.setTitle(title)
    }

    override fun showContent() {
        setVisibilityIfChanged(View.VISIBLE, loadingTextView)
        loadingTextView.setText(R.string.file_loading)
    }

    override fun clearSelection() {
        gone(openWithButton)
    }

    /**
     * Shows the share item; hideKeyboard hides it again.
     */
    override fun onRetry() {
        cardWidget.setNavigationMenuItemVisible(R.id.menu_file_sharing_sharing, true)
    }

    /**
     * Image counterpart of showFileName: creates the gallery view once, then loads fileUrl and
     * reports the result to the presenter.
     */
    override fun showTitle(fileUrl: String?) {
        if (galleryImageView == null) {
            galleryImageView = GalleryImageView(requireContext())
            contentLayout.addView(galleryImageView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))

            // Image loading start is reported to the presenter through an adapter rather than a
            // method reference.
            galleryImageView?.setImageLoadingStartedListener(ActionCallbackAdapter(presenter, 5))
        }

        galleryImageView?.loadImage(fileUrl, object : Callback {
            override fun onError(e: Exception?) {
                presenter.onFilePreviewLoadingFailed()
                // INVISIBLE keeps the layout's space while hiding the failed preview; onSuccess
                // makes it visible again.
                setVisibilityIfChanged(View.INVISIBLE, contentLayout)
            }
            override fun onSuccess() {
                presenter.onFilePreviewLoaded()
                setVisibilityIfChanged(View.VISIBLE, contentLayout)
            }
        })
    }

    override fun getShareState(): FileData? {
        // requireArguments throws if the fragment has no arguments; a missing "file" key yields
        // null.
        return requireArguments().getSerializable("file") as FileData?
    }

    /**
     * Hides the share menu item, undoing onRetry.
     */
    override fun hideKeyboard() {
        cardWidget.setNavigationMenuItemVisible(R.id.menu_file_sharing_sharing, false)
    }
}
