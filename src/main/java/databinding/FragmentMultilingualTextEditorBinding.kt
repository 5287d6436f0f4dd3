/*
 * Binds the fragment_multilingual_text_editor layout into one holder. The root is a CardWidget,
 * and the four child views are fetched by id through requireChild. inflate turns the layout into a
 * view tree and always ends by calling bind, so both entry points share the same lookups. bind can
 * also wrap a view tree that was inflated elsewhere. The fields are fixed when the holder is built
 * and never reassigned.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.general.base.views.OneLineEditView
import com.ecwid.android.general.base.views.SectionWithLinearContentView
import com.myeshop.android.R

/**
 * View binding for layout/fragment_multilingual_text_editor: text editor per language
 */
class FragmentMultilingualTextEditorBinding(
  private val rootView: CardWidget,
  @JvmField val fragmentMultilingualTextEditorSectionPrimaryLanguage: SectionWithLinearContentView,
  @JvmField val fragmentMultilingualTextEditorEditPrimaryLanguage: OneLineEditView,
  @JvmField val fragmentMultilingualTextEditorEditMultilinePrimaryLanguage: OneLineEditView,
  @JvmField val fragmentMultilingualTextEditorRecyclerViewSecondaryLanguages: RecyclerView,
) : ViewBinding {
  /**
   * Returns the CardWidget root rather than a plain View, narrowing the ViewBinding contract.
   */
  override fun getRoot(): CardWidget = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentMultilingualTextEditorBinding {
      // The parent is used here only to resolve layout params. Attaching happens in the next step,
      // and only when asked.
      val root = inflater.inflate(R.layout.fragment_multilingual_text_editor, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentMultilingualTextEditorBinding {
      // Both edit fields are typed OneLineEditView. Swapping their ids or their constructor
      // arguments would still compile but would bind the wrong view.
      val fragmentMultilingualTextEditorSectionPrimaryLanguage = requireChild<SectionWithLinearContentView>(rootView, R.id.fragment_multilingual_text_editor_section_primary_language)
      val fragmentMultilingualTextEditorEditPrimaryLanguage = requireChild<OneLineEditView>(rootView, R.id.fragment_multilingual_text_editor_edit_primary_language)
      val fragmentMultilingualTextEditorEditMultilinePrimaryLanguage = requireChild<OneLineEditView>(rootView, R.id.fragment_multilingual_text_editor_edit_multiline_primary_language)
      val fragmentMultilingualTextEditorRecyclerViewSecondaryLanguages = requireChild<RecyclerView>(rootView, R.id.fragment_multilingual_text_editor_recycler_view_secondary_languages)
      // The root is cast last, after all children have been resolved. A root of any type other
      // than CardWidget makes this line throw ClassCastException.
      return FragmentMultilingualTextEditorBinding(rootView as CardWidget, fragmentMultilingualTextEditorSectionPrimaryLanguage, fragmentMultilingualTextEditorEditPrimaryLanguage, fragmentMultilingualTextEditorEditMultilinePrimaryLanguage, fragmentMultilingualTextEditorRecyclerViewSecondaryLanguages)
    }
  }
}
