/*
 * Hosts a single ModalNavigationFragment and sends back presses to it. It also registers a dialog
 * command executor in a ResultBatch when created. The batch is cleared on every pause and
 * delivered again after fragments resume, so dialog commands reach the fragment manager only while
 * the activity is in the foreground.
 */
package com.ecwid.android.ui.main

import android.os.Bundle
import com.ecwid.android.ui.main.common.ModalNavigationFragment
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import app.async.FragmentUtils
import app.navigation2.ResultBatch
import app.navigation4.DialogCommandExecutor
import app.navigation4.NavigationType

open class EcwidSecondaryActivity : BaseActivity() {

    /**
     * Holds the dialog executor under dialogTag, put in onCreate.
     */
    val dialogHost = ResultBatch()

    internal lateinit var modalNavigation : ModalNavigationFragment

    /**
     * Final, so subclasses can't bypass the modal navigation's back handling.
     */
    final override fun onBackPressed() {
        modalNavigation.onBackPressed()
    }

    companion object {
        @JvmField
        val dialogTag = NavigationType.DIALOG.getName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ecwid_secondary)

        // Looked up under the tag modal_navigation_fragment in the container, with
        // ModalNavigationFactory passed as the creator.
        modalNavigation = FragmentUtils.getOrAddFragment(
            supportFragmentManager,
            R.id.activity_ecwid_secondary_container,
            "modal_navigation_fragment",
            ModalNavigationFactory
        )

        val dialogFragmentManagerContract = DialogCommandExecutor(supportFragmentManager)

        dialogHost.put(dialogTag, dialogFragmentManagerContract)
    }

    final override fun onPause() {
        dialogHost.clearAll()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        // Runs after super.onResumeFragments, so deliveries happen once fragments are resumed
        // again.
        dialogHost.deliverAll()
    }

}
