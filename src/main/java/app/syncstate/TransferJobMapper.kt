package app.syncstate

import app.sync5.SyncParams
import app.transfer.TransferJob

/** The job saved under [tag] to resume this sync: its dates and, when set, its chain state. */
fun SyncParams.toTransferJob(tag: String): TransferJob {
    val job = TransferJob()
    job.tag = tag
    job.localDate = localDate
    job.remoteDate = remoteDate
    job.throttledStartDate = throttledStartDate
    job.throttledEndDate = throttledEndDate
    syncState?.let {
        job.operationIndex = it.operationIndex
        job.progress = it.progress
        job.size = it.size
    }
    return job
}
