/*
 * Gathers the prechat layout's five child views and its FrameLayout root into one holder, so
 * callers reach each widget as a field. inflate builds the view tree without attaching it, adds
 * the root to the parent only when asked, then hands that root to bind. bind fetches every child
 * by its id with requireChild and wraps the children with the root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R

/**
 * View binding for layout/fragment_prechat: support chat start screen
 */
class AddressDetails(
  private val rootView: FrameLayout,
  @JvmField val startChatButton: MaterialButton,
  @JvmField val cardWidget: CardWidget,
  @JvmField val messageInput: EditTextWidget,
  @JvmField val descriptionText: TextView,
  @JvmField val agentsImage: ImageView,
) : ViewBinding {
  override fun getRoot(): FrameLayout = rootView

  companion object {
    @JvmStatic
    @JvmOverloads
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): AddressDetails {
      // Passing parent with attach set to false lets the inflater take the parent's layout params
      // without adding the view. The next line does the adding, and skips it when parent is null
      // even if attachToParent is true.
      val root = inflater.inflate(R.layout.fragment_prechat, parent, false)
      if (attachToParent) parent?.addView(root)
      return bind(root)
    }

    @JvmStatic
    fun bind(rootView: View): AddressDetails {
      val startChatButton = requireChild<MaterialButton>(rootView, R.id.fragment_prechat_button_widget_start_chat)
      val cardWidget = requireChild<CardWidget>(rootView, R.id.fragment_prechat_cardwidget)
      val messageInput = requireChild<EditTextWidget>(rootView, R.id.fragment_prechat_edit_text_widget_message_input)
      val descriptionText = requireChild<TextView>(rootView, R.id.fragment_prechat_emoji_text_view_description)
      val agentsImage = requireChild<ImageView>(rootView, R.id.fragment_prechat_image_view_agents)
      // The cast throws ClassCastException when the bound root is not a FrameLayout, even after
      // every child lookup has already run.
      return AddressDetails(rootView as FrameLayout, startChatButton, cardWidget, messageInput, descriptionText, agentsImage)
    }
  }
}
