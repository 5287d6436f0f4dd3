/*
 * Refreshes the locally stored blog articles in the background and announces completion with a
 * BlogUpdateFinished event on the EventBus. fetchBlog lets only one refresh run at a time. It
 * wipes stored articles when the app's locale string differs from the one saved after the last
 * successful refresh, then asks the repository for posts based on the newest stored publication
 * date. The saved locale preference links one run to the next: it is written only after a fetch
 * completes without throwing, so a failed run leaves the old value in place.
 */
package blog

import events.BlogUpdateFinished
import app.account2.ResourceStrings
import app.blog2.BlogRepository
import app.database.RealmManager
import app.storage5.AppPreferences
import app.storage5.Article
import app.storage5.BlogStorage
import app.util2.ThrowableIgnorerB
import app.util2.UnitResultIgnorerB
import org.slf4j.LoggerFactory
import com.ecwid.android.utils.NonFatalExceptionsManager
import com.myeshop.android.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

private const val KEY_BLOG_LOCALE = "blog_locale"

internal class BlogUpdaterWrapper {

    private val logger = LoggerFactory.getLogger("BlogUpdaterWrapper")
    private val eventBus = EventBus.getDefault()
    private val running = AtomicBoolean()
    private val preferences = AppPreferences()

    /**
     * Returns true if locale was changed, false otherwise.
     * If locale was changed then everything need to be re fetched
     * for the new locale.
     */
    private val isLocaleChanged: Boolean
        get() {
            // A missing stored locale yields null, which never equals the resource string, so the
            // first run counts as a locale change.
            logger.info("isLocaleChanged(). Expected: ${ResourceStrings.getStringRes(R.string.locale)}, actual: ${preferences.preferences.getString(KEY_BLOG_LOCALE, null)}")
            return preferences.preferences.getString(KEY_BLOG_LOCALE, null) !=
                    ResourceStrings.getStringRes(R.string.locale)
        }

    fun fetchBlog() {
        // A call made while a refresh is in flight is dropped, not queued; the flag is cleared in
        // the finally block below.
        if (running.compareAndSet(false, true)) {
            Single.fromCallable {

                val repository = BlogRepository()
                val storage = BlogStorage()
                try {

                    if (isLocaleChanged) {
                        storage.deleteAll()
                        logger.info("getBlog(). All articles deleted")
                    }

                    // use closes the Realm instance after the query; null means no articles are
                    // stored, and null is then passed on as the date.
                    val lastDbDate: Date? = RealmManager.getUserRealmInstance().use { realm ->
                        realm.where(Article::class.java)
                            .maximumDate("publicationDate")
                    }

                    val date = lastDbDate?.let {
                        // Shifts the newest date forward by one day: a newest article at time T
                        // gives T + 86,400,000 ms.
                        Date(lastDbDate.time + TimeUnit.DAYS.toMillis(1))
                    }
                    val articles = repository.fetchPosts(date, FETCH_COUNT)
                    if (articles.isNotEmpty()) {
                        storage.insertOrReplaceAll(articles)
                        // Pruning runs only when something new was inserted.
                        storage.deleteExceptRecent()
                    }

                    val preferencesEditor = preferences.preferences.edit()
                    preferencesEditor.putString(KEY_BLOG_LOCALE, ResourceStrings.getStringRes(R.string.locale))
                    preferencesEditor.apply()

                    logger.info("getBlog(). Articles updated for locale ${preferences.preferences.getString(KEY_BLOG_LOCALE, null)}")

                } catch (throwable: Throwable) {
                    // The error is reported as non-fatal and logged here, so the callable itself
                    // returns normally.
                    NonFatalExceptionsManager.reportNonFatal(throwable)
                    logger.error("getBlog() error {}", throwable.message)
                } finally {
                    // Posted whether the fetch succeeded or failed, so listeners learn that every
                    // refresh ended.
                    eventBus.post(BlogUpdateFinished())
                    running.set(false)
                }

            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UnitResultIgnorerB, ThrowableIgnorerB)
        }
    }

    private companion object {
        /**
         * Count passed to fetchPosts with each request.
         */
        private const val FETCH_COUNT = 20
    }
}
