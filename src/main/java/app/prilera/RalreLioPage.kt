/*
 * Exposes a RalreLioList as a page, treated as last once fewer carts than pageSize come back.
 */
package app.prilera

import app.paging.Page

data class RalreLioPage(
        override val offset: Int, override val pageSize: Int,
        val carts: RalreLioList
) : Page<RalreLio> {
    override fun isLast() = size() < pageSize
    override fun size() = carts.carts.size
    override fun getData() = carts.carts
}
