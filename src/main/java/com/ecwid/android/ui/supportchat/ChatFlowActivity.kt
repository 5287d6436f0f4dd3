/*
 * Hosts the chat flow's fragments in one container and routes each start either to the
 * chat-or-business screen or to the chat. While fragments are resumed the router is delivered
 * under ROUTER_KEY, and that key is cleared again on pause.
 */
package com.ecwid.android.ui.supportchat

import android.os.Bundle
import back.BackPressHandler
import app.chat.badge.ChatBadgeState
import com.ecwid.android.satisfactionmeasure.SatisfactionMeasureModel
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import flow.ChatFlowController
import prechat.ChatFlowNavigation
import app.navigation2.ChatOrBusinessScreen
import app.navigation2.ChatScreen
import app.navigation2.LegacyNavigator
import app.navigation2.ResultStore
import app.support.SupportManager

class ChatFlowActivity : BaseActivity() {

    val flowState = ChatFlowController(2)
    val fragmentRouter = LegacyNavigator(this, R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fragment_holder)
    }

    override fun onBackPressed() {
        // any stops at the first resumed handler that consumes the press; handlers asked before it
        // may still act while returning false, and only when none consumes does the default back
        // run.
        if (!supportFragmentManager.fragments
                .any { it is BackPressHandler && it.isResumed && it.handleBackPress() }
        ) {
            super.onBackPressed()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        ResultStore.deliver(ROUTER_KEY, fragmentRouter)
    }

    override fun onStart() {
        super.onStart()
        handleStart()
    }

    override fun onPause() {
        ResultStore.clear(ROUTER_KEY)
        super.onPause()
    }

    private fun handleStart() = with(flowState) {
        // A pending new message becomes an active chat before the state picks the screen, so that
        // case takes the chat path rather than the NONE branch.
        if (SupportManager.supportState == ChatBadgeState.NEW_MESSAGE) {
            SupportManager.supportState = ChatBadgeState.ACTIVE_CHAT
            SatisfactionMeasureModel.setEnabled(true)
        }
        // Throws ClassCastException if the controller's navigation is not a ChatFlowNavigation.
        val flowNavigation = navigation as ChatFlowNavigation
        if (SupportManager.supportState == ChatBadgeState.NONE) {
            flowNavigation.router.navigate(ChatOrBusinessScreen(0))
            return@with
        }
        flowNavigation.router.navigate(ChatScreen())
        flowNavigation.router.navigateBack()
        flowNavigation.router.navigateBack()
    }

    companion object {
        private const val ROUTER_KEY: String = "chat_flow_router"
    }
}
