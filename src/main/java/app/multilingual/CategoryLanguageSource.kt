/*
 * Supplies a category's description and its translations to a callback, once on load and again on
 * each matching update event. load suspends until an async LoadCategoryWithPathAction finishes and
 * CategoryResumer resumes the coroutine, then maps the description and its translations into
 * language values. start and stop register this object with the default EventBus, so update events
 * reach the listener only between those two calls.
 */
package app.multilingual

import app.categories.CategoryManager
import app.categories.CategoryResumer
import app.category3.LoadCategoryWithPathAction
import app.converters.AppUtils
import app.descriptions.TranslationsLoadedCallback
import com.ecwid.android.data.categories.objects.Category
import events.CategoryUpdatedEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import mapping.LanguageMapper.toLanguageValue
import mapping.LanguageMapper.toLanguageValues
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal class CategoryLanguageSource(categoryId: String) : LanguageSource {
    private val eventBus = EventBus.getDefault()
    /**
     * Parsed once at construction, so a non-numeric id throws NumberFormatException when the
     * source is created.
     */
    private val categoryId = categoryId.toLong()
    private val repository = CategoryManager
    private var listener: TranslationsLoadedCallback? = null

    override fun setListener(listener: TranslationsLoadedCallback?) {
        this.listener = listener
    }

    override suspend fun load() {
        val category = suspendCancellableCoroutine<Category?> { continuation ->
            AppUtils.subscribeAsync(
                CategoryResumer(continuation),
                null,
                LoadCategoryWithPathAction(repository.repository, categoryId)
            )
        }
        // A null result, such as when the load finds no category, publishes nothing and leaves the
        // listener silent.
        if (category != null) {
            listener?.invoke(
                toLanguageValue(category.description),
                toLanguageValues(category.descriptionTranslated)
            )
        }
    }

    override fun start() {
        eventBus.register(this)
    }

    override fun stop() {
        eventBus.unregister(this)
    }

    @Subscribe
    fun onCategoryUpdated(event: CategoryUpdatedEvent) {
        // Updates for other categories are ignored; for example, with categoryId 12 an event for
        // category 15 is dropped.
        if (event.categoryId == categoryId) {
            listener?.invoke(
                toLanguageValue(event.category.description),
                toLanguageValues(event.category.descriptionTranslated)
            )
        }
    }
}
