/*
 * Keeps one process-wide set of active upload ids in a concurrent sorted set and logs the whole
 * set after each add or remove.
 */
package app.upload

import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentSkipListSet

object ActiveUploadTracker {

    private val LOG = LoggerFactory.getLogger("UploadingImagesMemoryApi")

    val activeUploadIds = ConcurrentSkipListSet<Long>()

    fun addActiveUpload(uploadId: Long) {
        // Adding an id that is already present leaves the set unchanged, and so does removing an
        // id that is absent.
        activeUploadIds.add(uploadId)
        LOG.debug("addActiveUpload(uploadId = {}) -> ids = {}", uploadId, activeUploadIds)
    }

    fun removeActiveUpload(uploadId: Long) {
        activeUploadIds.remove(uploadId)
        LOG.debug("removeActiveUpload(uploadId = {}) -> ids = {}", uploadId, activeUploadIds)
    }
}
