/*
 * Shows the screen before a support chat: a card with a description, a message input and a
 * start-chat button, built by hand from fragment_prechat into AddressDetails. onViewCreated copies
 * the bound views into fields and wires the button, focus, keyboard and card callbacks. onStart
 * attaches to the ChatPresenter, switches to an offline layout when the stored online flag is
 * false and shows the card's overlapping view after a delay. Sending reads the input through
 * getMessage and passes any real text to ChatServiceDelegate; back presses first clear focus, then
 * close the flow.
 */
package com.ecwid.android.ui.supportchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.i_2
import androidx.fragment.app.Fragment
import back.BackPressHandler
import app.chat.ChatServiceDelegate
import click.ClickActionListener
import com.ecwid.android.general.base.views.CardWidget
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget
import com.google.android.material.button.MaterialButton
import com.myeshop.android.R
import databinding.AddressDetails
import filter.FilterButtonClickListener
import app.dialog2.FocusChangeListener
import keyboard.GlobalLayoutListener
import app.keyboard.KeyboardHelper
import app.logging3.AppEvent
import app.logging3.AppLog
import prechat.ChatPresenter
import prechat.FieldMode
import prechat.FocusGainedCallback
import prechat.FocusLostCallback
import prechat.KeyboardVisibilityCallback
import prechat.PreChatCallbacks
import app.account2.ResourceStrings
import views.ViewUtils

class PreChatFragment : Fragment(), PreChatCallbacks, BackPressHandler {

    lateinit var binding: AddressDetails
    lateinit var cardWidget: CardWidget
    lateinit var descriptionText: TextView
    lateinit var messageInput: EditTextWidget
    lateinit var startChatButton: MaterialButton
    lateinit var agentsImage: ImageView
    val chatPresenter: ChatPresenter = ChatPresenter()
    val analytics = AppLog

    /**
     * Kept so onDestroyView can remove the layout listener from the activity's decor view, which
     * outlives this fragment's view.
     */
    private var keyboardRootView: View? = null
    private var keyboardLayoutListener: GlobalLayoutListener? = null

    /**
     * Color resource ids, not resolved color values.
     */
    val labelMediumColor = R.color.color_system_label_medium_emphasis
    val labelHighColor = R.color.color_system_label_high_emphasis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the open only on a first creation, not when recreated from saved state.
        if (savedInstanceState == null) {
            analytics.logEvent(AppEvent.CHAT_OPENED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_prechat, container, false)
            .let {
                val view = it
                // Arguments go in AddressDetails constructor order: button, card, input,
                // description, image; the root must be a FrameLayout or the cast throws.
                AddressDetails(
                    view as FrameLayout,
                     findRequired(
                        view,
                        (R.id.fragment_prechat_button_widget_start_chat)
                    ),
                    findRequired(view, (R.id.fragment_prechat_cardwidget)),
                    findRequired(view, (R.id.fragment_prechat_edit_text_widget_message_input)),
                     findRequired(
                        view,
                        (R.id.fragment_prechat_emoji_text_view_description)
                    ),
                    findRequired(
                        view,
                        (R.id.fragment_prechat_image_view_agents)
                    )
                )
            }
            .let { binding = it; it.root }
    }

    // Looks up a child view that the layout must contain
    private fun <V : View> findRequired(view: View, id: Int): V {
        // The cast is unchecked, so a view of the wrong type fails where the caller uses it, while
        // a missing id throws here with its resource name.
        @Suppress("UNCHECKED_CAST")
        return ViewUtils.findChildViewById(id, view) as V?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardWidget = binding.cardWidget
        descriptionText = binding.descriptionText
        messageInput = binding.messageInput
        startChatButton = binding.startChatButton
        agentsImage = binding.agentsImage
        messageInput.setTextColor(labelMediumColor)

        setupDescription()
        setupStartChatButton()
        setupFocusChangeCallback()
        setupKeyboardVisibilityCallback()
        setupCardWidgetCallbacks()
    }

    override fun onPause() {
        super.onPause()
        KeyboardHelper.hideKeyboardForFragment(this)
    }

    override fun onStart() {
        super.onStart()
        chatPresenter.currentView = this
        // The flag defaults to true, so with no stored value the online layout stays.
        if (!chatPresenter.supportManager.prefs.getBooleanPreference("is_chat_online_preferences", true)) {
            showOfflineState()
        }
        // Shows, after a delay, the overlapping view that setupCardWidgetCallbacks hid when the
        // view was created.
        refreshCard()
    }

    override fun onStop() {
        chatPresenter.currentView = null
        super.onStop()
    }

    override fun onDestroyView() {
        // The listener was added to the activity's decor view, so without this removal it would
        // stay registered on a view that outlives this fragment's view.
        keyboardLayoutListener?.let { keyboardRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardRootView = null
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun onNetworkLost() {
        i_2.showNetworkError()
    }

    override fun onSendMessage() {
        send(getMessage())
    }

    fun setupStartChatButton() {
         startChatButton.setOnClickListener(FilterButtonClickListener(this, 8))
    }

    fun setupDescription() {
        val description = ResourceStrings.getStringRes(R.string.prechat_description)
        // The plain description goes to contentDescription, so screen readers read the text
        // without the appended characters.
        descriptionText.text =
            description + " \u200D\u200D\u200D \uD83D\uDC69\u200D\uD83D\uDCBB\uD83D\uDC68\u200D\uD83D\uDCBB"
        descriptionText.contentDescription = description
    }

    fun send(message: String?) {
        // getMessage returns null for empty or placeholder text, so nothing is sent then.
        if (message == null) return

        ChatServiceDelegate.instance.sendMessage(message)
    }

    override fun getMessage(): String? {
        // Example: an empty input or one equal to prechat_message_input_empty_text gives null;
        // "Hi" is returned unchanged.
        return messageInput.getText()
            .takeUnless { it.isEmpty() || it == ResourceStrings.getStringRes(R.string.prechat_message_input_empty_text) }
    }

    fun setupKeyboardVisibilityCallback() {
        val rootView = activity?.window?.decorView?.rootView
        // Without an attached activity window no listener is added and nothing needs removing
        // later.
        if (rootView != null) {
            val callback = KeyboardVisibilityCallback(this)
            val listener = GlobalLayoutListener(
                rootView,
                callback
            )
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            keyboardRootView = rootView
            keyboardLayoutListener = listener
        }
    }

    fun showOfflineState() {
        cardWidget.setTitle(R.string.prechat_offline_title)
         descriptionText.text = ResourceStrings.getStringRes(R.string.prechat_offline_description) + "\u00A0\uD83D\uDC8C"
        startChatButton.setText(R.string.prechat_offline_send_email_button)
        // Replaces the click listener set in setupStartChatButton; a new view from onViewCreated
        // gets the start-chat listener back.
        startChatButton.setOnClickListener(ClickActionListener(this, 13))
    }

    fun refreshCard() {
        cardWidget.showOverlappingViewDelayed()
    }

    /**
     * Returning true ends the host's back handling; returning false after closing and navigating
     * back lets the host ask other handlers and then run its default back.
     */
    override fun handleBackPress(): Boolean = if (messageInput.hasFocus()) {
        messageInput.clearFocus()
        true
    } else {
        chatPresenter.closeListener.onClose()
        chatPresenter.flowNavigation.router.navigateBack()
        false
    }

    fun setupCardWidgetCallbacks() {
        cardWidget.setOnBackClickListener(FieldMode(this))
        cardWidget.hideOverlappingView()
    }

    fun setupFocusChangeCallback() {
        val onFocusGained = FocusGainedCallback(this)
        val onFocusLost = FocusLostCallback(this)
        val editTextField = messageInput.editTextField
        // Set on the widget's inner edit field and reports gains and losses of focus to the two
        // callbacks built from this fragment.
        editTextField.onFocusChangeListener = FocusChangeListener(editTextField, onFocusGained, onFocusLost)
    }
}
