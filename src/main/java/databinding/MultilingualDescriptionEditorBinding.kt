/*
 * Binds the per-language description editor, whose CardListWidget root holds a RecyclerView. bind
 * casts the root first and then finds the RecyclerView by id. inflate inflates the layout
 * detached, attaches it only on request, and delegates to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.uikit.widgets.CardListWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_multilingual_description_editor: description editor per language
 */
class MultilingualDescriptionEditorBinding(
  private val rootView: CardListWidget,
  @JvmField val cardListWidget: CardListWidget,
  @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
  override fun getRoot(): CardListWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): MultilingualDescriptionEditorBinding {
      val root = inflater.inflate(R.layout.fragment_multilingual_description_editor, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): MultilingualDescriptionEditorBinding {
      // The root doubles as the cardListWidget field, so getRoot() and cardListWidget return the
      // same object. If the root is another type, this cast fails with ClassCastException before
      // any lookup runs.
      val cardListWidget = rootView as CardListWidget
      val recyclerView = requireChild<RecyclerView>(rootView, R.id.fragment_multilingual_description_editor_recycler_view_list)
      return MultilingualDescriptionEditorBinding(rootView as CardListWidget, cardListWidget, recyclerView)
    }
  }
}
