/*
 * Concrete welcome screen with no extra content, titled with the first guided tour page string.
 */
package com.ecwid.android.whitelabelwelcome

import app.account2.ResourceStrings
import com.myeshop.android.R

class WhiteLabelWelcomeActivity : AbstractWhiteLabelWelcomeActivity() {

    override fun setupContent() {
    }

    override fun getWelcomeTitle(): String {
        return ResourceStrings.getString(R.string.welcome_guided_tour_page_1_title)
    }
}
