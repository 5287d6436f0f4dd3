package pagination

interface Pageable {
    val pageSize: Int
    val offset: Int
    val totalCount: Int
    val isEmpty: Boolean
    val isLast: Boolean

    object PagingHelper {

        /**
         * Example: offset 40 and page size 20 with total 60 give 60 >= 60, so the end is reached.
         */
        fun isEndReached(page: Pageable): Boolean =
            page.isEmpty || page.pageSize + page.offset >= page.totalCount

    }
}
