/*
 * Shows one editable row per language value in a RecyclerView, with a multiline or single-line row
 * layout chosen at construction. Row holders wire their edit views to handler objects that read
 * the adapter's nullable callbacks only when they fire. The caller fills the items list, and the
 * text handler also updates it in place. Binding skips rows whose shown values have not changed.
 */
package app.entity

import android.os.Build
import android.os.LocaleList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.editor.request.MultilingualIds
import app.editor.request.MultilingualLayoutIds
import views.ViewUtils
import app.multilingual.editor.DisplayedLanguageValue
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.SectionWithLinearContentView

class MultilingualTextAdapter(val multiline: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids must be enabled before any observer is attached, and the init block runs
        // before that can happen; the ids come from getItemId below.
        setHasStableIds(true)
    }
    val items: ArrayList<DisplayedLanguageValue> = ArrayList()
    var hintText: String? = null
    var maxLength: Int? = null
    var onTextChanged: ((DisplayedLanguageValue) -> Unit)? = null
    var onFocusGain: ((OneLineEditView) -> Unit)? = null
    var onEditorAction: ((Int?, KeyEvent?) -> Boolean?)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the language code, so a row keeps its id when the list is
        // reordered; a position outside the list gives NO_ID.
        return items.getOrNull(position)?.languageCode?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EditorViewHolder
        val item = items.getOrNull(position) ?: return
        val hint = hintText
        val maxLen = maxLength
        // While the user types, the text handler has already replaced the holder's item, so a
        // rebind after an edit finds it equal and does not write the value back into the edit
        // view.
        val itemChanged = viewHolder.item != item
        val hintChanged = viewHolder.boundHint != hint
        val maxLenChanged = viewHolder.boundMaxLength != maxLen
        // Rebind only when something shown by the holder has changed
        if (!itemChanged && !hintChanged && !maxLenChanged) {
            return
        }
        viewHolder.item = item
        viewHolder.boundHint = hint
        viewHolder.boundMaxLength = maxLen
        viewHolder.titleView.setTitle(item.languageName)
        viewHolder.editView.apply {
            value = item.languageValue
            this.hint = hint
            maxLength = maxLen
            // IME hint locales need API 24, so on older devices the keyboard gets no language
            // hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setImeHintLocales(LocaleList.forLanguageTags(item.languageCode))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            if (multiline) MultilingualLayoutIds.view_multilingual_text_editor_multiline_list_item
            else MultilingualLayoutIds.view_multilingual_text_editor_list_item,
            parent,
            false
        )
        val editViewId = MultilingualIds.view_multilingual_text_editor_edit_text_language
        // If the layout lacks the edit view, creation fails here and the message names the missing
        // resource.
        val editView = ViewUtils.findChildViewById(editViewId, itemView) as OneLineEditView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(editViewId)
            )
        val sectionView = itemView as SectionWithLinearContentView
        return EditorViewHolder(
            view = sectionView,
            titleView = sectionView,
            editView = editView
        )
    }

    inner class EditorViewHolder(
        view: SectionWithLinearContentView,
        val titleView: SectionWithLinearContentView,
        val editView: OneLineEditView
    ) : RecyclerView.ViewHolder(view) {
        /**
         * These hold the last bound values and stay null until the first bind, so the first bind
         * always proceeds.
         */
        var item: DisplayedLanguageValue? = null
        var boundHint: String? = null
        var boundMaxLength: Int? = null

        val adapter: MultilingualTextAdapter
            get() = this@MultilingualTextAdapter

        init {
            // Listeners are attached once per holder, and each handler looks up the adapter's
            // current callbacks when it fires.
            editView.onTextChangedListener = TextChangedHandler(this)
            editView.onFocusGain = FocusGainHandler(this)
            editView.onConsumableEditorActionListener = EditorActionRef(this)
        }
    }
}
