package app.sync4

import pagination.Pageable
import sync.SyncPair

/**
 * Performs full saving of the page inside cancellable context.
 */
class PageLoadAction(private val source: SyncPair<out Pageable>, private val page: Pageable): () -> Unit {
	override fun invoke() {
		// Only saves the page that was already loaded; loading happens outside this action.
		@Suppress("UNCHECKED_CAST")
		(source as SyncPair<Pageable>).savingOperation.invoke(page)
	}
}
