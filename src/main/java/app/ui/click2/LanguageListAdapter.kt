/*
 * Shows one row per language value in a RecyclerView, treating position 0 as the main language:
 * its title gets a label prefix and its empty value shows a fixed hint, while other rows use the
 * caller-set hintText. Each holder keeps the item and hint it last drew, and onBindViewHolder
 * redraws only when either differs. Taps read the holder's current item and pass it to
 * onItemClick. Nothing here notifies the adapter when items changes.
 */
package app.ui.click2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account2.ResourceStrings
import app.databinding.ContentSwitcherBinding
import app.editor.request.MultilingualLayoutIds
import app.multilingual.editor.DisplayedLanguageValue
import app.resources.StringIds
import app.resources2.ColorResources
import com.ecwid.android.general.base.views.OneLineView
import com.ecwid.android.general.base.views.SectionWithLinearContentView

class LanguageListAdapter : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {
    /**
     * Row order matters: the first entry is always drawn as the main language.
     */
    val items = ArrayList<DisplayedLanguageValue>()

    var onItemClick: ((DisplayedLanguageValue) -> Unit)? = null

    var hintText: String? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the language code's hash widened to Long, so entries with equal codes share an
        // id, and an out-of-range position gets NO_ID.
        return items.getOrNull(position)?.languageCode?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            MultilingualLayoutIds.view_multilingual_description_editor_list_item, parent, false
        ) as SectionWithLinearContentView

        val viewHolder = LanguageViewHolder(ContentSwitcherBinding.bind(view), this)
        // Set once per holder but reads item at click time, so a recycled holder reports its
        // current item and an unbound one ignores the tap.
        viewHolder.languageView.setOnClickListener {
            viewHolder.item?.let {
                onItemClick?.invoke(it)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val isMainLanguage = position == 0
        val item = items.getOrNull(position) ?: return
        val hintStringText = if (isMainLanguage)
            ResourceStrings.getString(StringIds.multilingual_hint_text_in_main_language)
        else
            hintText
        // Uses equals on the item, so rebinding an equal item with the same hint skips all view
        // work; changing hintText makes non-main rows redraw on their next bind.
        val needToUpdate = holder.item != item || holder.hint != hintStringText

        if (needToUpdate) {
            holder.item = item
            holder.hint = hintStringText

            val languageName = item.languageName
            val title = if (isMainLanguage)
                "${ResourceStrings.getString(StringIds.multilingual_main_language_label)} $languageName"
            else
                languageName
            val location = item.languageValue
            val isNotBlank = location.isNotBlank()
            // A blank value such as "  " shows the hint instead, drawn in the tertiary color; for
            // a non-main row the hint is null until hintText is set.
            val displayedText = if (isNotBlank) location else hintStringText
            val color = if (isNotBlank) ColorResources.u2_label_primary else ColorResources.u2_label_tertiary

            holder.sectionView.setTitle(title)
            holder.languageView.updateTitle(displayedText, null)
            holder.languageView.setTitleTextColorId(color)
        }
    }

    class LanguageViewHolder(view: ContentSwitcherBinding, val adapter: LanguageListAdapter) : RecyclerView.ViewHolder(view.root) {
        val sectionView = view.group as SectionWithLinearContentView
        val languageView = view.secondaryGroup as OneLineView

        /**
         * Last bound values, null until the first bind; compared in onBindViewHolder to decide
         * whether to redraw.
         */
        var item: DisplayedLanguageValue? = null
        var hint: String? = null
    }
}
