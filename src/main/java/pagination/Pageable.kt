package pagination

interface Pageable {
    val pageSize: Int
    val offset: Int
    val totalCount: Int
    val isEmpty: Boolean
    /** A page is the last one once the end is reached ([PagingHelper.isEndReached]). */
    val isLast: Boolean get() = PagingHelper.isEndReached(this)

    object PagingHelper {

        /**
         * Example: offset 40 and page size 20 with total 60 give 60 >= 60, so the end is reached.
         */
        fun isEndReached(page: Pageable): Boolean =
            page.isEmpty || page.pageSize + page.offset >= page.totalCount

    }
}
