/*
 * Orders blog articles by publicationDate, newest first, by swapping the arguments. Any argument
 * that is not an Article3 throws ClassCastException.
 */
package app.storage5

import app.blog3.Article as Article3

class ArticleDateComparator<T> : Comparator<Any>
{
	@Override
	override fun compare(o1 : Any, o2 : Any) : Int
	{
		return compareValues((o2 as Article3).publicationDate,(o1 as Article3).publicationDate)
	}
}
