/*
 * Opens the main screen on the support chat, marks the chat as active with the satisfaction
 * measure enabled, and finishes at once without setting any layout, so it only passes the user on.
 */
package com.ecwid.android.ui.supportchat

import android.os.Bundle
import app.chat.badge.ChatBadgeState
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import app.home.DeepLinkTarget
import app.support.SupportManager

class ChatNotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = EcwidActivity.createScreenIntent(applicationContext, DeepLinkTarget.SUPPORT_CHAT)
        startActivity(intent)
        SupportManager.supportState = ChatBadgeState.ACTIVE_CHAT
        SatisfactionMeasureModel.setEnabled(true)
        finish()
    }
}
