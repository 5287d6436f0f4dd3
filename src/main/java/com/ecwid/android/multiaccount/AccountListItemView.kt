/*
 * Displays one store account as a list row. The constructor inflates item_account into this frame,
 * checks that every required child view exists, stores them in the view fields and reads the
 * divider flag from the AccountListItemView styleable. setData then fills those views from an
 * Account and builds a popup menu bound to that account. The item, activate and delete callbacks
 * are read from their properties only when a click happens, so they can be assigned before or
 * after setData.
 */
package com.ecwid.android.multiaccount

import app.multiaccount.Account as Account2
import app.multiaccount.AccountNoOpConsumer
import app.multiaccount.AccountRejectPredicate
import app.multiaccount.AccountSkipPredicate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.ecwid.android.general.base.views.HorizontalDivider
import com.myeshop.android.R
import app.dialog2.ImageLoader
import androidx.appcompat.view.SupportMenuInflater
import menutint.setMenuItemColor
import app.account2.ResourceStrings
import app.resources2.StyleableIds
import views.ViewUtils as ViewHelpers

class AccountListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0, 0) {

    /**
     * Called with the bound account when the whole row is clicked; the row's click listener is
     * installed by setData.
     */
    var onItemClickListener: (Account2) -> Unit = AccountNoOpConsumer

    /**
     * Invoked from the popup's activate entry; its Boolean result is returned from the popup click
     * handler as whether the click was handled.
     */
    var onActivateClickListener: (Account2) -> Boolean = AccountRejectPredicate

    /**
     * Invoked from the popup's delete entry; its result is returned from the popup click handler
     * just like the activate callback's.
     */
    var onDeleteClickListener: (Account2) -> Boolean = AccountSkipPredicate

    /**
     * The lateinit view fields are all assigned in init, so they are ready before any setData
     * call.
     */
    lateinit var logoView: ImageView

    lateinit var storeNameView: TextView

    lateinit var storeIdView: TextView

    lateinit var storeUrlView: TextView

    lateinit var inUseView: ImageView

    lateinit var moreView: ImageView

    /**
     * Both arguments use the default store logo drawable; setData passes it the account's logo URL
     * for each bind.
     */
    private val logoPlaceholder = ImageLoader(R.drawable.vec_store_logo_default, R.drawable.vec_store_logo_default)

    lateinit var horizontalDivider: HorizontalDivider

    /**
     * Set from the first styleable attribute in init but applied only inside setData, so a later
     * change shows on the next setData call.
     */
    var showHorizontalDivider = false

    init {
        // Inflated with attachToRoot false and then added explicitly, so root is the layout's own
        // top view rather than this frame.
        val root = LayoutInflater.from(context).inflate(R.layout.item_account, this, false)
        addView(root)
        // Smart cast: if the layout's root is not a ConstraintLayout, this fails with
        // ClassCastException.
        root as ConstraintLayout

        // Every child view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The two container lookups keep no reference; they only make construction fail early if
        // the layout lacks them.
        ViewHelpers.findChildView(R.id.item_account_container_center, root) as LinearLayout?
            ?: missingView(R.id.item_account_container_center)
        ViewHelpers.findChildView(R.id.item_account_container_end, root) as FrameLayout?
            ?: missingView(R.id.item_account_container_end)
        val divider = ViewHelpers.findChildView(R.id.item_account_horizontal_divider, root) as HorizontalDivider?
            ?: missingView(R.id.item_account_horizontal_divider)
        val inUse = ViewHelpers.findChildView(R.id.item_account_is_in_use, root) as ImageView?
            ?: missingView(R.id.item_account_is_in_use)
        val logo = ViewHelpers.findChildView(R.id.item_account_logo, root) as ImageView?
            ?: missingView(R.id.item_account_logo)
        val more = ViewHelpers.findChildView(R.id.item_account_more, root) as ImageView?
            ?: missingView(R.id.item_account_more)
        val storeId = ViewHelpers.findChildView(R.id.item_account_store_id, root) as TextView?
            ?: missingView(R.id.item_account_store_id)
        val storeName = ViewHelpers.findChildView(R.id.item_account_store_name, root) as TextView?
            ?: missingView(R.id.item_account_store_name)
        val storeUrl = ViewHelpers.findChildView(R.id.item_account_store_url, root) as TextView?
            ?: missingView(R.id.item_account_store_url)

        logoView = logo
        storeNameView = storeName
        storeIdView = storeId
        storeUrlView = storeUrl
        inUseView = inUse
        moreView = more

        horizontalDivider = divider

        // Index 0 of the styled array is the first attribute of the AccountListItemView styleable;
        // the divider stays hidden when the attribute is absent.
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.AccountListItemView, 0, 0)

        showHorizontalDivider = styledAttributes.getBoolean(0, false)

        // The TypedArray is recycled once read, because the value has already been copied into
        // showHorizontalDivider.
        styledAttributes.recycle()
    }

    fun setData(account: Account2) {
        logoPlaceholder.displayImage(context, logoView, account.logoUrl)

        storeNameView.text = account.name
        storeIdView.text =
            ResourceStrings.instance.formatWithPairs(R.string.common_labels_storeID, "identificationNumber" to account.id)
        storeUrlView.text = account.web.substringAfter("://")

        // The in-use marker and the more button exclude each other, so the account in use gets no
        // menu button.
        ViewHelpers.setVisible(inUseView, account.isInUse)
        ViewHelpers.setVisible(moreView, !account.isInUse)

        // A new popup is built on every setData, so rebinding a reused row replaces the menu and
        // its handler with ones tied to the new account.
        val popup = PopupMenu(context, moreView, 0)

        val menuInflater = SupportMenuInflater(context)
        val menu = popup.menu
        menuInflater.inflate(R.menu.menu_account, menu)

        // The delete entry is highlighted in red, the rest use the regular label color
        for (menuItem in menu.children) {
            setMenuItemColor(
                if (menuItem.itemId == R.id.menu_account_delete)
                    R.color.color_system_red
                else
                    R.color.color_system_label_high_emphasis,
                menuItem
            )
        }

        // Menu ids other than activate and delete return false, so the popup treats them as
        // unhandled.
        val handler = PopupMenu.OnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_account_activate -> onActivateClickListener(account)
                R.id.menu_account_delete -> onDeleteClickListener(account)
                else -> false
            }
        }

        popup.setOnMenuItemClickListener(handler)

        moreView.setOnClickListener { popup.show() }

        setOnClickListener { onItemClickListener(account) }

        ViewHelpers.setVisible(horizontalDivider, showHorizontalDivider)
    }
}
