/*
 * Keeps a local Realm cache of blog articles and converts between stored Article objects and
 * app.blog3 Article values. Each method opens the user realm and closes it through use. Each write
 * follows one pattern: begin a transaction, cancel and rethrow on any failure, otherwise commit in
 * finally.
 */
package app.storage5

import app.blog3.Article as Article3
import app.database.RealmManager
import org.slf4j.LoggerFactory
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import java.util.Date

class BlogStorage
{
	private val LOG = LoggerFactory.getLogger("BlogStorageApi")

	// Must run inside an open transaction. Deletes stored Articles whose articleId matches a
	// listed one, case-sensitively. For example, incoming ids a and b with stored a and c deletes
	// only a.
	private fun deleteCascadeFromRealmAll2(realm : Realm, articles : ArrayList<Article>)
	{
		val articlesIds = ArrayList<String?>(articles.size)
		articles.forEach {
			articlesIds.add(it.articleId)
		}

		val articlesIdsArray = articlesIds.toTypedArray()
		if (articlesIdsArray.isEmpty() == false)
		{
			val articlesToDelete = realm.where(Article::class.java).`in`("articleId", articlesIdsArray, Case.SENSITIVE).findAll()
			LOG.debug("deleteCascadeFromRealmAll(size = {})", articlesToDelete.size)
			articlesToDelete.forEach {
				it.deleteCascadeFromRealm()
			}
		}
	}

	fun deleteExceptRecent()
	{
		// Number of newest articles kept. With 25 stored, the 5 oldest are deleted; with 20 or
		// fewer, none are.
		val count = 20
		RealmManager.getUserRealmInstance().use { realm ->
			realm.beginTransaction()
			try
			{
				val query = realm.where(Article::class.java)
				query.sort("publicationDate", Sort.DESCENDING)

				val articles = query.findAll().drop(count)
				LOG.debug("deleteExceptRecent(count = {}, size = {})", count, articles.size)
				articles.forEach {
					it.deleteFromRealm()
				}
			}
			catch (e : Throwable)
			{
				// Cancelling ends the transaction, so the finally block sees none open and skips
				// the commit before the error reaches the caller.
				if (realm.isInTransaction)
				{
					realm.cancelTransaction()
				}
				throw e
			}
			finally
			{
				if (realm.isInTransaction)
				{
					realm.commitTransaction()
				}
			}
		}
	}

	fun deleteAll()
	{
		RealmManager.getUserRealmInstance().use { realm ->
			realm.beginTransaction()
			try
			{
				val items = realm.where(Article::class.java).findAll()
				LOG.debug("deleteAll(size = {})", items.size)
				items.forEach {
					it.deleteFromRealm()
				}
			}
			catch (e : Throwable)
			{
				if (realm.isInTransaction)
				{
					realm.cancelTransaction()
				}
				throw e
			}
			finally
			{
				if (realm.isInTransaction)
				{
					realm.commitTransaction()
				}
			}
		}
	}

	// The stored articles, newest first, copied out of the realm before it closes.
	fun observe() : List<Article3>
	{
		return RealmManager.getUserRealmInstance().use { realm ->
			realm.where(Article::class.java).sort("publicationDate", Sort.DESCENDING).findAll().map {
				// A null link or articleId becomes an empty string and a null publicationDate
				// becomes Date(0), so these fields are never null in the result.
				Article3(
					title = it.title,
					description = it.description,
					category = it.category,
					imageUrl = it.imageUrl,
					link = it.link ?: "",
					guid = it.guid,
					articleId = it.articleId ?: "",
					publicationDate = it.publicationDate ?: Date(0L),
				)
			}
		}
	}

	fun insertOrReplaceAll(articles : Iterable<Article3>)
	{
		val realmList = ArrayList<Article>()
		articles.forEach {
			val article = Article()
			article.articleId = it.articleId
			article.title = it.title
			article.description = it.description
			article.category = it.category
			article.imageUrl = it.imageUrl
			article.link = it.link
			article.guid = it.guid
			article.publicationDate = it.publicationDate
			realmList.add(article)
		}

		RealmManager.getUserRealmInstance().use { realm ->
			realm.beginTransaction()
			try
			{
				// Matching stored articles are removed in the same transaction as the copy, so a
				// failure in either step cancels both.
				deleteCascadeFromRealmAll2(realm, realmList)

				realm.copyToRealmOrUpdate(realmList)
			}
			catch (e : Throwable)
			{
				if (realm.isInTransaction)
				{
					realm.cancelTransaction()
				}
				throw e
			}
			finally
			{
				if (realm.isInTransaction)
				{
					realm.commitTransaction()
				}
			}
		}
		LOG.debug("insertOrReplaceAll(size = {})", realmList.size)
	}
}
