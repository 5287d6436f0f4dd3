/*
 * Builds a request body for an image file and starts an Rx pipeline beside it. The pipeline
 * publishes that body's upload progress on the default event bus, tagged with the upload id.
 * SchemaSetupAction runs when the stream completes.
 */
package app.rx3

import app.cart.rx.DispatchConsumer
import app.upload2.ProgressRequestBody
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus as EventHub
import java.io.File
import java.util.concurrent.TimeUnit

object ImageUpload {
    @JvmStatic
    fun uploadImage(file: File, uploadId: Long): ProgressRequestBody {
        val fileUploadRequest = ProgressRequestBody(
            "image/*",
            file
        )

        // throttled upload progress is published as events
        Observable.create(EmitterSubscriber(fileUploadRequest))
            .throttleLast(250, TimeUnit.MILLISECONDS)
            .doOnComplete(SchemaSetupAction(uploadId))
            .subscribe(DispatchConsumer(1) { progress: Float ->
                EventHub.getDefault().post(ImageUploadProgress(uploadId, progress))
            })

        return fileUploadRequest
    }
}
