/*
 * Binds R.layout.fragment_description_editor: a card, a WebView for the edited content, a
 * LinearLayout of actions, and nineteen ImageView icons for formatting, insertion, alignment,
 * indentation and lists. inflate inflates the layout detached, attaches it to parent only when
 * asked, and passes the root to bind. bind looks up all twenty-two children by id and casts the
 * root to LinearLayout before calling the constructor. The binding adds no behavior to the WebView
 * or the icons; it only holds references to them.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.myeshop.android.R

/**
 * View binding for layout/fragment_description_editor: rich text description editor
 */
class FragmentDescriptionEditorBinding(
  private val rootView: LinearLayout,
  @JvmField val fragmentDescriptionEditorCardWidget: CardWidget,
  @JvmField val fragmentDescriptionEditorWebViewContent: WebView,
  @JvmField val fragmentDescriptionEditorLinearLayoutActions: LinearLayout,
  @JvmField val fragmentDescriptionEditorImageViewBold: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewItalic: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewUnderlined: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewStrikethrough: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewSize: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewRemoveFormat: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewInsertImage: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewInsertLink: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewUnlink: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewInsertTable: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewInsertLine: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewAlignLeft: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewAlignCenter: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewAlignRight: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewAlignJustify: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewIndentDecrease: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewIndentIncrease: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewBulletedList: ImageView,
  @JvmField val fragmentDescriptionEditorImageViewNumberedList: ImageView,
) : ViewBinding {
  // Narrows the root's type to LinearLayout for callers.
  override fun getRoot(): LinearLayout = rootView

  companion object {
    /**
     * The generated overloads let Java pass only an inflater, or an inflater and a parent, with
     * attachment off by default.
     */
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): FragmentDescriptionEditorBinding {
      // attachToRoot is false so the inflater returns this layout's root and not parent, which
      // bind then casts.
      val root = inflater.inflate(R.layout.fragment_description_editor, parent, false)
      // A null parent silently skips the add even when attachToParent is true.
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): FragmentDescriptionEditorBinding {
      // Each lookup is keyed only by its R.id. The local name mirrors the id, and that is what
      // keeps the nineteen same-typed icons apart.
      val fragmentDescriptionEditorCardWidget = requireChild<CardWidget>(rootView, R.id.fragment_description_editor_card_widget)
      // The WebView is bound like any other child; bind does not load content into it or configure
      // it.
      val fragmentDescriptionEditorWebViewContent = requireChild<WebView>(rootView, R.id.fragment_description_editor_web_view_content)
      // The actions row and the icons are each fetched from the root, so the binding holds both
      // the row and every icon individually.
      val fragmentDescriptionEditorLinearLayoutActions = requireChild<LinearLayout>(rootView, R.id.fragment_description_editor_linear_layout_actions)
      // The following six lookups cover the text-format icons. Each must keep its own id, because
      // all are ImageView and a wrong id still type-checks.
      val fragmentDescriptionEditorImageViewBold = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_bold)
      val fragmentDescriptionEditorImageViewItalic = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_italic)
      val fragmentDescriptionEditorImageViewUnderlined = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_underlined)
      val fragmentDescriptionEditorImageViewStrikethrough = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_strikethrough)
      val fragmentDescriptionEditorImageViewSize = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_size)
      val fragmentDescriptionEditorImageViewRemoveFormat = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_remove_format)
      // Insert-image, insert-link, unlink, insert-table and insert-line icons come next, again
      // told apart only by id.
      val fragmentDescriptionEditorImageViewInsertImage = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_insert_image)
      val fragmentDescriptionEditorImageViewInsertLink = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_insert_link)
      val fragmentDescriptionEditorImageViewUnlink = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_unlink)
      val fragmentDescriptionEditorImageViewInsertTable = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_insert_table)
      val fragmentDescriptionEditorImageViewInsertLine = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_insert_line)
      // The four alignment icons share a type, so swapping two ids here compiles and runs but
      // binds each field to the other icon.
      val fragmentDescriptionEditorImageViewAlignLeft = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_align_left)
      val fragmentDescriptionEditorImageViewAlignCenter = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_align_center)
      val fragmentDescriptionEditorImageViewAlignRight = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_align_right)
      val fragmentDescriptionEditorImageViewAlignJustify = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_align_justify)
      // Indent and list icons close the list; the same rule holds, the id alone decides which view
      // a field gets.
      val fragmentDescriptionEditorImageViewIndentDecrease = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_indent_decrease)
      val fragmentDescriptionEditorImageViewIndentIncrease = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_indent_increase)
      val fragmentDescriptionEditorImageViewBulletedList = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_bulleted_list)
      val fragmentDescriptionEditorImageViewNumberedList = requireChild<ImageView>(rootView, R.id.fragment_description_editor_image_view_numbered_list)
      // The constructor takes twenty-three positional arguments, the root first, with nineteen
      // consecutive ImageView parameters. The order here must match the constructor exactly, since
      // the type checker cannot catch a swap between ImageViews. The LinearLayout cast runs after
      // every lookup.
      return FragmentDescriptionEditorBinding(rootView as LinearLayout, fragmentDescriptionEditorCardWidget, fragmentDescriptionEditorWebViewContent, fragmentDescriptionEditorLinearLayoutActions, fragmentDescriptionEditorImageViewBold, fragmentDescriptionEditorImageViewItalic, fragmentDescriptionEditorImageViewUnderlined, fragmentDescriptionEditorImageViewStrikethrough, fragmentDescriptionEditorImageViewSize, fragmentDescriptionEditorImageViewRemoveFormat, fragmentDescriptionEditorImageViewInsertImage, fragmentDescriptionEditorImageViewInsertLink, fragmentDescriptionEditorImageViewUnlink, fragmentDescriptionEditorImageViewInsertTable, fragmentDescriptionEditorImageViewInsertLine, fragmentDescriptionEditorImageViewAlignLeft, fragmentDescriptionEditorImageViewAlignCenter, fragmentDescriptionEditorImageViewAlignRight, fragmentDescriptionEditorImageViewAlignJustify, fragmentDescriptionEditorImageViewIndentDecrease, fragmentDescriptionEditorImageViewIndentIncrease, fragmentDescriptionEditorImageViewBulletedList, fragmentDescriptionEditorImageViewNumberedList)
    }
  }
}
