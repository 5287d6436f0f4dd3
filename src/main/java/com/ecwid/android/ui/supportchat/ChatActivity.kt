/*
 * Extends the messaging screen to report chat start, style the system bars and keep the support
 * badge state in step: the new-message count is cleared on start and on destroy, and a pending new
 * message turns into an active chat when the screen pauses.
 */
package com.ecwid.android.ui.supportchat

import android.os.Build
import android.os.Bundle
import android.view.View
import app.chat.badge.ChatBadgeState
import app.chat.ChatServiceDelegate
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel
import com.myeshop.android.R
import androidx.core.content.ContextCompat
import app.events.EventRegistrar
import app.account2.ResourceStrings
import app.support.SupportManager
import uiflags.SystemUiFlags
import zendesk.messaging.MessagingActivity

class ChatActivity : MessagingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatServiceDelegate.instance.onChatStarted()
    }

    override fun onDestroy() {
        super.onDestroy()
        SupportManager.resetNewMessageCount()
    }

    override fun onStart() {
        super.onStart()
        window?.statusBarColor = ContextCompat.getColor(this, R.color.bluish_dark)
        window?.decorView?.apply {
            // Clearing the light-status-bar flag makes the status bar icons light against the dark
            // color set above.
            systemUiVisibility = systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemUiFlags.setSystemUiFlags(window, 16)
        } else {
            window.navigationBarColor = ResourceStrings.getColor(R.color.color_bar_dark)
        }
        SupportManager.resetNewMessageCount()
    }

    override fun onPause() {
        // Only a flagged new message switches the state and enables the satisfaction measure;
        // other states pass unchanged.
        if (SupportManager.supportState.isNewMessage) {
            SupportManager.supportState = ChatBadgeState.ACTIVE_CHAT
            SatisfactionMeasureModel.setEnabled(true)
        }
        EventRegistrar.unregister(this)
        super.onPause()
    }
}
