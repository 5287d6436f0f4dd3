/*
 * Drives a file upload for an AudioRecorder view and mirrors bus events back onto it. uploadFile
 * reads the view's elapsed time and output file and posts an id event. It then runs an UploadTask
 * on the io scheduler and delivers the result on the main thread, sending failures to
 * ErrorResetEventLambda. The subscribed handlers pause the view when the upload starts, feed
 * progress into setVolume, close the view on completion and resume it on failure.
 */
package app.upload3

import app.audio.recording.AudioRecorder
import app.customers.SingleKindConsumer
import app.events2.ErrorResetEventLambda
import app.events2.EventPoster
import app.events2.FloatEventLambda
import app.events2.IdEventLambda
import app.events2.ItemSyncLambda
import app.rx.DisposableHolder
import app.rx3.FileUploadProgress
import app.upload.model2.ErrorResetEvent
import app.upload.model2.FileUploaded as FileUploadedEvent
import app.upload.model2.IdEvent
import app.util2.FunctionConsumer
import app.util2.InvokeCallable
import org.greenrobot.eventbus.Subscribe
import files2.UploadTask
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode

class FileUploadPresenter {
    var view: AudioRecorder? = null
    val uploader = EventPoster

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploadingStarted(event: IdEvent) {
        view?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileLoadingProgress(event: FileUploadProgress) {
        view?.setVolume(event.progress)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploadingCompleted(event: FileUploadedEvent) {
        view?.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileUploadingFailed(event: ErrorResetEvent) {
        view?.resume()
    }

    fun uploadFile() {
        // The method returns silently when there is no view or no output file. The elapsed time
        // serves as the id shared by the id event, the sync subscriber and the task.
        val elapsedMillis = view?.elapsedMillis ?: return
        val file = view?.outputFile ?: return
        val threadId = elapsedMillis
        val postIdEvent = IdEventLambda(threadId)
        val subscriber = ItemSyncLambda(threadId)
        val postProgress = FloatEventLambda
        val service = uploader.fileRepositories
        postIdEvent.invoke()
        val uploadTask = UploadTask(service, threadId, file, postProgress)
        // Background upload then main thread notify
        Flowable.fromCallable(InvokeCallable(uploadTask))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SingleKindConsumer(1, subscriber), FunctionConsumer(ErrorResetEventLambda)).apply {
                // The subscription is stored in the shared holder rather than on this presenter.
                DisposableHolder.disposables.add(this)
            }
    }
}
