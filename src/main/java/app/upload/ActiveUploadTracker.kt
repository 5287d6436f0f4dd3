package app.upload

import logging.LoggerFactory
import java.util.concurrent.ConcurrentSkipListSet

object ActiveUploadTracker {

    private val LOG = LoggerFactory.getLogger("UploadingImagesMemoryApi")

    /**
     * The concurrent set lets any thread add or remove ids without locking, and a repeated id is
     * stored once.
     */
    val activeUploadIds = ConcurrentSkipListSet<Long>()

    fun addActiveUpload(uploadId: Long) {
        activeUploadIds.add(uploadId)
        LOG.debug(uploadId, activeUploadIds, "addActiveUpload(uploadId = {}) -> ids = {}")
    }

    fun removeActiveUpload(uploadId: Long) {
        activeUploadIds.remove(uploadId)
        LOG.debug(uploadId, activeUploadIds, "removeActiveUpload(uploadId = {}) -> ids = {}")
    }
}
