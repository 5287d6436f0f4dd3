package app.paging

import app.order4.Order
import app.pager.SearchableEntityList
import app.search.SearchPager

/**
 * Searchable order list whose entity ids come from IdSelector, that is, order numbers.
 */
class OrderSearchSource<SearchParams : Any> (
    searchPager: SearchPager<Order, SearchParams>,
) : SearchableEntityList<Order, String, SearchParams>(searchPager, IdSelector)
