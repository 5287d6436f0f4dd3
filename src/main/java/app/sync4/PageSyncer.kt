package app.sync4

import app.sync5.SyncCancellable
import pagination.Pageable
import pagination.RangeListener
import sync.SyncPair

/**
 * This class supports chain sync operations.
 * And allows you to continue when currently only the last was executed
 */
class PageSyncer {
	/**
	 * Size requested per load. Resuming starts at the saved progress, which need not be a multiple
	 * of this.
	 */
	private val pageSize = 100
	
	/**
	 * @param [chainState] allows you to resume chain sync. It knows position when you finished sync last time
	 * @param [onChanged] allows you to create [chainState] next time
	 * @param [listener] allows you to update UI or track sync in general
	 */
	fun syncPages(
		list: List<SyncPair<out Pageable>>,
		cancellable: SyncCancellable,
		listener: RangeListener?,
		chainState: SyncChainState?,
		onChanged: ((SyncChainState) -> Unit)?
	) {
		val operation = chainState?.operationIndex ?: 0 //default - start from the first operation
		
		list.forEachIndexed { index, item ->
			//skip operations in the chain that are passed
			if (index < operation) return@forEachIndexed
			
			//for the current operation use saved offset if points to current position (current operation), otherwise start from beginning
			val offset = if (chainState != null && index == operation) chainState.progress else 0
			
			val callback = StepCallback(listener, onChanged, index)
			// Null until the first load. After that, the next offset is this page's offset plus
			// its own pageSize (the receiver's field wins inside run), e.g. 200 + 100 = 300.
			var prevItem: Pageable? = null
			
			// Runs at least once per operation unless jumpToNextStep is true, and stops after the
			// last page.
			do {
				cancellable.checkCancelled(null) //check if is cancelled
				
				//precondition allows skipping to the next operation
				if (item.jumpToNextStep.invoke()) break
				
				//add offset to track position for the next iteration
				val nextOffset = prevItem?.run { this.offset + pageSize } ?: offset
				
				//cancellable between page load and saving the result
				val page = item.loadingOperation.invoke(nextOffset, pageSize)
				
				//saving is cancellable
				cancellable.checkCancelled(PageLoadAction(item, page))
				
				// Progress is the end of the page just saved, so a stored state resumes right
				// after it.
				callback.invoke(page.offset + page.pageSize, page.totalCount)
				
				//next iteration only if next page of this type
				prevItem = page.takeUnless(Pageable::isLast)
			} while (prevItem != null)
		}
	}
}
