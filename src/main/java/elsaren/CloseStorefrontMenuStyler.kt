/*
 * Replaces a menu item's title with a coloured copy. Given a MenuItem, invoke looks up the
 * close-storefront string and the destructive-action colour through ResourceStrings. It then wraps
 * the whole string in a foreground-colour span and assigns it as the title, whatever title the
 * item had before. A null item is ignored.
 */
package elsaren

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import app.resources2.ColorResources
import com.ecwid.android.features.sitesettings.ui.elsaren.view.WebsiteAndStorefrontFragment
import app.account2.ResourceStrings
import app.resources.StringIds

/**
 * Styles the close storefront menu item with the destructive action color.
 */
internal class CloseStorefrontMenuStyler(
    val fragment: WebsiteAndStorefrontFragment
) : (MenuItem?) -> Unit {
    override fun invoke(menuItem: MenuItem?) {
        val titleId = StringIds.QuickActions_CloseStorefront
        menuItem?.let {
            val title = ResourceStrings.instance.getStringRes(titleId)
            val color = ResourceStrings.instance.getColor(ColorResources.color_system_label_destructive_action)
            val spannable = SpannableStringBuilder(title)
            // The span runs from 0 to title.length, which is the whole title. With
            // INCLUSIVE_EXCLUSIVE, text inserted at the start would take the colour and text
            // appended at the end would not.
            spannable.setSpan(
                ForegroundColorSpan(color),
                0,
                title.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            menuItem.title = spannable
        }
    }
}
