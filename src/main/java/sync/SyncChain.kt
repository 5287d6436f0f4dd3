/*
 * Runs an ordered list of paged load-and-save steps through PageSyncer, then the post-sync
 * actions, and reports the outcome to an optional SyncService listener. Steps are assembled with
 * Builder. jumpCondition stores a condition that the next newStep call consumes, and any
 * StepBuilder method then appends that step. Progress from PageSyncer is logged and also forwarded
 * to progressCallback.
 */
package sync

import app.sync4.PageSyncer
import app.sync4.SyncChainState
import app.sync5.SyncCancellable
import app.sync5.SyncService
import logging.LoggerFactory
import com.ecwid.android.utils.NonFatalExceptionsManager
import pagination.Pageable

class SyncChain(private val operations: List<SyncPair<out Pageable>>) {
    private val logger = LoggerFactory.create("SyncChain")
    private val pageSyncer = PageSyncer()
    private val postSyncActions = mutableListOf<() -> Unit>()
    /**
     * Optional; when null, progress is only logged.
     */
    var progressCallback: ((SyncChainState) -> Unit)? = null

    // actions run once every step has been synced
    fun addPostSyncAction(action: () -> Unit): SyncChain {
        postSyncActions.add(action)
        return this
    }

    /** Sets [progressCallback]; returns this chain. */
    fun progressCallback(callback: (SyncChainState) -> Unit): SyncChain {
        progressCallback = callback
        return this
    }

    fun runSync(
        isCancelled: SyncCancellable,
        listener: SyncService.SyncListener?,
        syncState: SyncChainState?,
    ) {
        // Thrown before the try block, so an empty chain reaches the caller rather than the
        // listener's error path.
        if (operations.isEmpty()) {
            throw RuntimeException("Sync chain must not be empty to perform sync")
        }
        logger.info(operations.size, "Sync started with {} operations")
        try {
            pageSyncer.syncPages(operations, isCancelled, listener, syncState) { syncProgress ->
                logger.info(syncProgress, "onSyncProgress({})")
                progressCallback?.invoke(syncProgress)
            }
            // Reached only if syncPages returns normally, since any throw skips these actions and
            // onComplete2. An action that throws lands in the Exception clause.
            postSyncActions.forEach { it() }
            listener?.onComplete2()
        } catch (e: InterruptedException) {
            listener?.onCancel2()
        } catch (ex: Exception) {
            NonFatalExceptionsManager.reportNonFatal(ex)
            listener?.onError2(ex)
        }
    }

    class Builder {
        private val steps = mutableListOf<SyncPair<out Pageable>>()
        /**
         * Pending condition for the next newStep call only; if it is null, that step gets { false
         * }.
         */
        var jumpCondition: (() -> Boolean)? = null

        inner class StepBuilder<T : Pageable>(
            private val jumpCondition: () -> Boolean,
            private val loadingOperation: (pageSize: Int, offset: Int) -> T,
        ) {
            /**
             * Appends the step in call order; withHandler, addStep and step all delegate here.
             */
            fun withSavingOperation(savingOperation: (T) -> Unit): Builder {
                this@Builder.steps.add(SyncPair(jumpCondition, loadingOperation, savingOperation))
                return this@Builder
            }

            fun withHandler(savingOperation: (T) -> Unit): Builder = withSavingOperation(savingOperation)

            fun addStep(savingOperation: (T) -> Unit): Builder = withSavingOperation(savingOperation)

            fun step(savingOperation: (T) -> Unit): Builder = withSavingOperation(savingOperation)
        }


        /** Sets the condition the next step is skipped on; returns this builder. */
        fun jumpCondition(condition: () -> Boolean): Builder {
            jumpCondition = condition
            return this
        }

        fun <T : Pageable> newStep(
            loadingOperation: (pageSize: Int, offset: Int) -> T,
        ): StepBuilder<T> {
            // Clearing it keeps one condition from carrying over to later steps.
            return StepBuilder(jumpCondition ?: { false }, loadingOperation).also {
                // reset jump condition
                jumpCondition = null
            }
        }

        fun build(): SyncChain {
            return SyncChain(this.steps)
        }
    }
}
