package toolbars

import android.text.Editable
import android.text.TextWatcher
import com.ecwid.android.component.toolbar.SearchToolbar

/**
 * Watches the search toolbar's query field (written from its caller): every change is pushed into
 * the toolbar's query subject, read back debounced through getSearchTextObservable(), and handed
 * to its text listener.
 */
class QueryTextWatcher(private val toolbar: SearchToolbar) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        toolbar.querySubject.onNext(text)
        toolbar.searchTextChangedListener?.onSearchTextChanged(text)
    }
}
