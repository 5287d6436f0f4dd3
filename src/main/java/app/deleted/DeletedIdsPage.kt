/*
 * Adapts a DeletedIdsResponse into a Pageable page that keeps only each item's id. Offset, count
 * and total come straight from the response, isLast defers to Pageable.PagingHelper.isEndReached,
 * and equality compares those three numbers plus the id list.
 */
package app.deleted

import com.ecwid.android.data.common.network.DeletedIdsResponse
import pagination.Pageable

class DeletedIdsPage(resp: DeletedIdsResponse) : Pageable {
	override val offset = resp.offset
	override val pageSize = resp.count
	val totalSize = resp.total
	val deletedIds = resp.items.map { it.id }
	
	override val totalCount get() = totalSize
	
	/**
	 * A page with zero items counts as empty even when total is non-zero.
	 */
	override val isEmpty: Boolean get() {
		return pageSize == 0
	}
	
	override val isLast: Boolean get() {
		return Pageable.PagingHelper.isEndReached(this)
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DeletedIdsPage) return false
		
		if (offset != other.offset) return false
		if (pageSize != other.pageSize) return false
		if (totalSize != other.totalSize) return false
		if (deletedIds != other.deletedIds) return false
		
		return true
	}
	
	/**
	 * Uses the same four fields as equals, so equal pages hash alike.
	 */
	override fun hashCode(): Int {
		var result = offset
		result = 31 * result + pageSize
		result = 31 * result + totalSize
		result = 31 * result + deletedIds.hashCode()
		return result
	}
	
	override fun toString() = "DeletedIdsPage(offset=$offset, pageSize=$pageSize, totalSize=$totalSize, deletedIds=$deletedIds)"
}
