/*
 * Shows a bottom sheet that tracks the upload of one file and lets the user retry or cancel it.
 * The file comes from the field set by setOutputFile, or else from the file argument. If neither
 * exists, the URI argument is read on an IO thread and the result is handed to the presenter
 * through FileCompletionAction. The presenter drives the sheet through the AudioRecorder
 * callbacks: start shows the opening text, pause draws the in-progress look, resume draws the
 * failed look with a retry button, and setVolume moves the progress bar. onStart must attach the
 * presenter before onResume starts work, and onStop detaches it.
 */
package com.ecwid.android.ui.product.fileloading.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import arguments.ArgDelegate as ArgDelegate2
import arguments.LongArgumentDelegate
import arguments.StringArgumentDelegate
import com.ecwid.android.general.base.views.TextWidget
import com.ecwid.android.ui.common.BottomSheetViewBindingFragment
import com.ecwid.android.uikit.widgets.ButtonWidget
import com.myeshop.android.R
import app.databinding.FileProgressBinding
import app.rx.DisposableHolder
import app.upload3.ErrorIgnoreAction
import app.upload3.FileCompletionAction
import app.upload3.FileUploadPresenter
import app.upload3.UriLoadAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus
import app.audio.recording.DismissKeyListener
import app.audio.recording.AudioRecorder
import views.ViewUtils

class FileUploadingDialogFragment : BottomSheetViewBindingFragment<FileProgressBinding>(),
    AudioRecorder {
    /**
     * Set by setOutputFile or copied from outputFile in onResume; pause and resume redraw the
     * sheet only while this is non-null.
     */
    private var file: File? = null
    private lateinit var progressBar : ProgressBar
    private lateinit var fileNameWidget : TextWidget
    private lateinit var failedWidget : TextWidget
    private lateinit var retryButton : ButtonWidget
    private lateinit var cancelButton : ButtonWidget
    /**
     * Has this fragment as its view, and receives EventBus events, only between onStart and
     * onStop.
     */
    val presenter = FileUploadPresenter()

    /**
     * URI text, read only when onResume finds no file to upload.
     */
    var uriFileArg : String? by StringArgumentDelegate("uri_file_data_arg")
    /**
     * Reported through elapsedMillis; it is 0 when the argument is absent.
     */
    var productIdArg : Long by LongArgumentDelegate("product_id", 0L)
    var fileDataArg : File? by ArgDelegate2("file_data_arg")

    override fun bindViews(binding: FileProgressBinding) {
        fileNameWidget = binding.textWidgetFileName
        progressBar = binding.progressBar
        failedWidget = binding.textWidgetUploadingFailed
        retryButton = binding.buttonRetry
        cancelButton = binding.buttonCancel
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FileProgressBinding? {
        val view = inflater.inflate(R.layout.layout_product_details_file_progress_loading, parent, false)

        // Each required child is looked up in turn; the last id tried names the missing one
        var missingId = R.id.fragment_file_progress_loading_button_cancel
        val buttonCancel = ViewUtils.findChildViewById(missingId, view) as ButtonWidget?
        if (buttonCancel != null) {
            missingId = R.id.fragment_file_progress_loading_button_retry
            val buttonRetry = ViewUtils.findChildViewById(missingId, view) as ButtonWidget?
            if (buttonRetry != null) {
                missingId = R.id.fragment_file_progress_loading_progress_bar
                val bar = ViewUtils.findChildViewById(missingId, view) as ProgressBar?
                if (bar != null) {
                    missingId = R.id.fragment_file_progress_loading_text_widget_file_name
                    val textWidgetFileName = ViewUtils.findChildViewById(missingId, view) as TextWidget?
                    if (textWidgetFileName != null) {
                        missingId = R.id.fragment_file_progress_loading_text_widget_uploading_failed
                        val textWidgetUploadingFailed = ViewUtils.findChildViewById(missingId, view) as TextWidget?
                        if (textWidgetUploadingFailed != null) {
                            // The inflated root is cast to LinearLayout, so the layout's top view
                            // must be one.
                            return FileProgressBinding(
                                view as LinearLayout,
                                buttonCancel,
                                buttonRetry,
                                bar,
                                textWidgetFileName,
                                textWidgetUploadingFailed,
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupListeners(binding: FileProgressBinding) {
        // Retry reruns the upload through the presenter, while cancel only dismisses the sheet and
        // leaves pending work to onPause and onStop.
        retryButton.setOnClickListener { presenter.uploadFile() }
        cancelButton.setOnClickListener { dismiss() }
    }

    override fun onBindingReady(savedInstanceState: Bundle?, binding: FileProgressBinding) {
    }

    override fun close() {
        this.dismiss()
    }

    override fun start() {
        fileNameWidget.setText(R.string.file_uploading_start_process)
    }

    /**
     * Failed look: the file name in orange-red, the failure text and retry button visible, and the
     * bar reset to 0 on an orange-red background.
     */
    override fun resume() {
        file?.let { file ->
            fileNameWidget.text = file.name
            fileNameWidget.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_red))
            ViewUtils.show(View.VISIBLE, failedWidget)
            ViewUtils.show(View.VISIBLE, retryButton)
            progressBar.progress = 0
            progressBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange_red))
        }
    }

    /**
     * In-progress look: the formatted file name in bluish text, the failure text and retry button
     * hidden, and the bar reset to 0 on a grey background.
     */
    override fun pause() {
        file?.let { file ->
            fileNameWidget.text = resources.getString(R.string.product_file_uploading_file_name, file.getName())
            fileNameWidget.setTextColor(ContextCompat.getColor(requireContext(), R.color.bluish))
            ViewUtils.hide(failedWidget)
            ViewUtils.hide(retryButton)
            progressBar.progress = 0
            progressBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bluey_grey_15))
        }
    }

    override fun setOutputFile(file: File?) {
        this.file = file
    }

    override val outputFile: File?
        get() = file ?: fileDataArg as? File

    override val elapsedMillis: Long
        get() = productIdArg


    override fun setVolume(volume: Float) {
        // Maps a fraction onto the bar: volume 0.25 with max 100 gives progress 25, and the result
        // is truncated, so 0.999 gives 99.
        progressBar.progress = (volume * progressBar.max).toInt()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the shared disposables cancels a URI load started in onResume, so its result
        // does not reach the sheet after it leaves the foreground.
        val disposables = DisposableHolder.disposables
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    override fun onResume() {
        super.onResume()

        // The sheet cannot be closed by touching outside it or by the default cancel; key presses
        // go to DismissKeyListener instead.
        dialog?.let { dialog ->
            dialog.setOnKeyListener(DismissKeyListener(this))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }

        if(outputFile != null){
            // Copying the file into the field lets pause and resume see it, since they read the
            // field rather than outputFile.
            file = outputFile
            presenter.uploadFile()
        }else {
            // A null or absent URI argument leaves the sheet idle with nothing uploaded.
            uriFileArg?.let { Uri.parse(it) }?.let { uri ->
                presenter.view?.start()
                val onLoaded = FileCompletionAction(presenter)
                // The load runs on an IO thread; success is delivered on the main thread to
                // FileCompletionAction, and errors go to ErrorIgnoreAction.
                DisposableHolder.disposables.add(
                    Single.fromCallable(UriLoadAction(uri)::invoke)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onLoaded::invoke, ErrorIgnoreAction::invoke)
                )
            }
        }    }

    override fun onStart() {
        super.onStart()
        // The view is attached before the presenter subscribes to EventBus, and onStop undoes both
        // in the reverse order.
        presenter.view = this
        EventBus.getDefault().register(presenter)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(presenter)
        presenter.view = null
    }

    companion object

}
