/*
 * Asks the user to confirm switching to the store named in the launching intent. onCreate requires
 * a StoreInfo under EXTRA_STORE_INFO and an auth code under EXTRA_AUTH_CODE, and throws
 * IllegalArgumentException if either is missing. It then shows a dialog whose switch and cancel
 * buttons each get a listener built from this activity, the store info and the auth code.
 */
package com.ecwid.android.multiaccount

import app.multiaccount.AuthCancelListener
import app.multiaccount.AuthOkListener
import android.os.Bundle
import com.ecwid.android.common.StoreInfo
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import com.myeshop.android.R
import dialogs.createMaterialAlertDialogBuilder
import app.account2.ResourceStrings

class AccountSwitchingDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val storeInfo = intent.getParcelableExtra<StoreInfo>("EXTRA_STORE_INFO")
            ?: throw IllegalArgumentException("no store info in the intent")

        val authCode = intent.getStringExtra("EXTRA_AUTH_CODE")
            ?: throw IllegalArgumentException("no auth code in the intent")

        // The message fills its storeName placeholder with the store's name.
        val message = ResourceStrings.instance.formatWithPairs(
            R.string.alert_web_to_app_switch_account_description,
            "storeName" to storeInfo.storeName
        )

        createMaterialAlertDialogBuilder(this)
                .setTitle(R.string.alert_web_to_app_switch_account_title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.alert_web_to_app_switch_account_switch,
                    AuthOkListener(this, storeInfo, authCode)
                )
                .setNegativeButton(
                    R.string.alert_web_to_app_switch_account_cancel,
                    AuthCancelListener(this, storeInfo, authCode)
                )
                .show()
    }
}
