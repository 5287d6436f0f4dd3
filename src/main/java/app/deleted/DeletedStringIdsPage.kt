/*
 * Adapts a DeletedStringIdsResponse into a Pageable page holding each item's orderId, with
 * equality and hashing over offset, count, total and the id list.
 */
package app.deleted

import app.account2.AppStateSourceProvider
import app.account2.NetworkModule
import com.ecwid.android.data.common.network.DeletedStringIdsResponse
import pagination.Pageable

class DeletedStringIdsPage(resp: DeletedStringIdsResponse) : Pageable {
	override val offset = resp.offset
	override val pageSize = resp.count
	val totalSize = resp.total
	val deletedIds = resp.items.map { it.orderId }
	
	override val totalCount get() = totalSize
	
	override val isEmpty: Boolean get() {
		return pageSize == 0
	}
	
	/**
	 * && binds tighter than ||, so the 300 limit applies only when enabled; e.g. offset 200 with
	 * pageSize 100 reaches 300 and ends paging even if total is larger.
	 */
	override val isLast: Boolean get() { //when enabled, stop after the first 300 ids
		return Pageable.PagingHelper.isEndReached(this) || NetworkModule.run {
			// Runs only when the end check returned false, and then again on every isLast read.
			checkInitialized()
			AppStateSourceProvider().isEnabled()
		} && offset + pageSize >= 300
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DeletedStringIdsPage) return false
		
		if (offset != other.offset) return false
		if (pageSize != other.pageSize) return false
		if (totalSize != other.totalSize) return false
		if (deletedIds != other.deletedIds) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = offset
		result = 31 * result + pageSize
		result = 31 * result + totalSize
		result = 31 * result + deletedIds.hashCode()
		return result
	}
	
	override fun toString() = "DeletedStringIdsPage(offset=$offset, pageSize=$pageSize, totalSize=$totalSize, deletedIds=$deletedIds)"
}
