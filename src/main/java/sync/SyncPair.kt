/*
 * Groups a step's jump condition with its page loader and saver.
 */
package sync

import pagination.Pageable

data class SyncPair<T : Pageable>(
    val jumpToNextStep: () -> Boolean,
    val loadingOperation: (pageSize: Int, pageOffset: Int) -> T,
    val savingOperation: (T) -> Unit,
)
