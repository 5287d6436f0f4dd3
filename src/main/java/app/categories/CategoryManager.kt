/*
 * Coordinates category work by running repository or sync calls off the main thread, either with
 * RxJava or through repository callbacks, and announcing each outcome as an event on the default
 * EventBus through post. init starts at most one category sync at a time, guarded by the
 * initialized flag. saveCategory and fetchCategory turn a callback or Single into a suspending
 * Result and also post events. The other methods report only through events or the non-fatal
 * reporter. The repository is also queried by SearchPageLoader.
 */
package app.categories

import android.annotation.SuppressLint
import app.category.events.CategoryCreateError
import app.category.events.CategoryCreated
import app.category3.CategoryRepository
import app.sync.CategoriesSyncError
import app.sync.CategoriesSyncStartedEvent
import app.sync5.SerialCategoriesSyncRef
import app.sync5.SyncService
import category.CategoryCreationData
import category.CategoryDetails
import category.CategoryEditedData
import category.CategoryPath
import com.ecwid.android.data.categories.objects.Category
import com.ecwid.android.utils.NonFatalExceptionsManager
import events.CategoryUpdateErrorEvent
import events.CategoryUpdatedEvent
import org.greenrobot.eventbus.EventBus
import executor.PostExecutor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import categoryloading.CategoryLoadResultEvent

object CategoryManager {
    val bus = PostExecutor(1)
    internal val repository = CategoryRepository()
    private val analytics = SyncService
    /**
     * True while a sync started by init is running; it returns to false when that stream
     * terminates.
     */
    @JvmField internal val initialized = AtomicBoolean()

    @SuppressLint("CheckResult")
    fun init() {
        // Only the caller that flips false to true starts a sync, so calls made while one is
        // running do nothing.
        if (initialized.compareAndSet(false, true)) {
            // Posted before subscribing, so listeners see the start even if the sync fails at
            // once.
            post(CategoriesSyncStartedEvent())
            // throttleFirst passes one emission, then drops further ones for three seconds. An
            // error is reported as non-fatal on the main thread and then posted as
            // CategoriesSyncError. ClearCacheAction is the completion action.
            SyncService
                .sync(SyncService.categoriesSync, SerialCategoriesSyncRef)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(NonFatalExceptionsManager::reportNonFatal)
                .doOnTerminate {
                    // Runs on both completion and error, so a later init can start a new sync.
                    initialized.set(false)
                }
                .subscribe({ }, { post(CategoriesSyncError(it)) }, ClearCacheAction())
        }
    }

    /**
     * Suspends until the repository calls back, then posts the matching update event before
     * resuming with success or failure.
     */
    suspend fun saveCategory(categoryId: Long, details: CategoryEditedData): Result<Category> =
        suspendCancellableCoroutine { cont ->
            // Nothing to update unless at least one field carries data
            val atLeastOneNotEmpty = listOf(
                    details.name,
                    details.nameTranslated.takeIf { !it.isNullOrEmpty() },
                    details.description,
                    details.descriptionTranslated.takeIf { !it.isNullOrEmpty() },
                    details.enabled,
                    details.productIds
            ).mapNotNull { it }.isNotEmpty()

            // name and description count whenever non-null; the translated fields also have to be
            // non-empty. Example: with only enabled set, the list holds one value and the update
            // goes ahead. With every other field null and nameTranslated empty, the call fails
            // with IllegalArgumentException without reaching the repository.
            if (!atLeastOneNotEmpty) {
                cont.resume(Result.failure(IllegalArgumentException("Data for category update must not be empty.")))
            } else {
                repository
                        .updateCategory(
                                categoryId,
                                details,
                                {
                                    post(CategoryUpdatedEvent(
                                            categoryId,
                                            it,
                                            details
                                    ))
                                    cont.resume(Result.success(it))
                                },
                                {
                                    post(CategoryUpdateErrorEvent(
                                            categoryId,
                                            it,
                                            details
                                    ))
                                    cont.resume(Result.failure(it))
                                }
                        )
            }
        }

    /**
     * Creates the category with repository.createCategory on the IO scheduler. Back on the main
     * thread it posts CategoryCreated or CategoryCreateError before resuming with the matching
     * Result.
     */
    suspend fun fetchCategory(details: CategoryCreationData): Result<Category> =
        suspendCancellableCoroutine { cont ->
            Single.fromCallable { repository.createCategory(details) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                post(CategoryCreated(
                                        it.categoryId,
                                        it,
                                        details
                                ))
                                cont.resume(Result.success(it))
                            },
                            {
                                post(CategoryCreateError(it, details))
                                cont.resume(Result.failure(it))
                            })
        }

    /**
     * Reads from app.data.CategoryRepository, not the repository field, on the computation
     * scheduler, and tags the CategoryPath with tickId. A failure only reaches the non-fatal
     * reporter, and no event is posted.
     */
    fun loadCategory(tickId: Long, categoryId: Long) {
        Single.fromCallable { app.data.CategoryRepository.getCategoryDetails(categoryId) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: CategoryPath ->
                post(CategoryLoadResultEvent(tickId, it))
            }, NonFatalExceptionsManager::reportNonFatal)
    }

    /**
     * Deletes the category through the repository on the IO scheduler and posts its details, now
     * without the category, as CategoryDetails on the main thread; a failure is reported as
     * non-fatal.
     */
    @SuppressLint("CheckResult")
    fun deleteCategory(categoryId: Long) {
        // Both calls share one callable, so the details are read only after the delete returns,
        // and an exception from either call skips the post.
        Single.fromCallable { repository.deleteCategory(categoryId); repository.getCategoryDetails(categoryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ post(it) }, NonFatalExceptionsManager::reportNonFatal)
    }

    /**
     * Deletes the category's image through the repository on the IO scheduler and posts the
     * category without it as CategoryDetails on the main thread; a failure is reported as non-fatal.
     */
    @SuppressLint("CheckResult")
    fun deleteCategoryImage(categoryId: Long) {
        Single.fromCallable { repository.deleteCategoryImage(categoryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ post(it) }, NonFatalExceptionsManager::reportNonFatal)
    }

    /**
     * Reads the stored category and its image upload on the IO scheduler and posts them as
     * CategoryDetails on the main thread.
     */
    fun loadCategory(categoryId: Long) {
        Single.fromCallable { repository.getCategoryDetails(categoryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: CategoryDetails -> post(it) }, NonFatalExceptionsManager::reportNonFatal)
    }

    /**
     * Unlike saveCategory, it does not suspend and does not check for empty data; the outcome is
     * seen only through the posted events.
     */
    fun updateCategory(
            categoryId: Long,
            details: CategoryEditedData
    ) {
        repository.updateCategory(
                categoryId,
                details,
                onSuccess = {
                    post(CategoryUpdatedEvent(categoryId, it, details))
                },
                onError = {
                    post(CategoryUpdateErrorEvent(categoryId, it, details))
                }
        )
    }

    /**
     * Every event in this package passes through here to the default EventBus.
     */
    @JvmStatic
    fun post(e: Any?) {
        EventBus.getDefault().post(e)
    }
}
