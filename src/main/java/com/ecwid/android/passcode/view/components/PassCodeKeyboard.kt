/*
 * Builds a numeric pass code keypad that inflates its layout and groups each key's container,
 * label, secondary text and icon into a KeyViews holder. It leaves all input handling to callers
 * through click-listener setters. The init block looks up every required child. Only when attrs is
 * non-null does it apply colors, background, spacing and the visibility of the special keys, so a
 * keyboard built without attrs keeps the layout's own styling. Callers attach handlers after
 * construction, and a digit press hands them the tapped view, whose ID keyToChar turns into a
 * character.
 */
package com.ecwid.android.passcode.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account2.ResourceStrings as ResourceHelper
import app.lock.BiometricSupport
import app.resources2.StyleableIds
import com.myeshop.android.R

/**
 * Pass code keyboard.
 * This keyboard doesn't have built-in logic.
 */

class PassCodeKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as fields because the listener setters attach to these three views after construction.
     */
    private val backspaceKey: View
    private val signOutKey: View
    private val fingerprintKey: View

    /**
     * Each row is assigned in init before any public method can run, so the setters never meet an
     * uninitialized lateinit.
     */
    private lateinit var key0Row: KeyViews
    private lateinit var key1Row: KeyViews
    private lateinit var key2Row: KeyViews
    private lateinit var key3Row: KeyViews
    private lateinit var key4Row: KeyViews
    private lateinit var key5Row: KeyViews
    private lateinit var key6Row: KeyViews
    private lateinit var key7Row: KeyViews
    private lateinit var key8Row: KeyViews
    private lateinit var key9Row: KeyViews
    private lateinit var signOutRow: KeyViews
    private lateinit var fingerprintRow: KeyViews
    private lateinit var backspaceRow: KeyViews

    /**
     * allKeys receives the shared styling, while digitKeys receives the shared digit listener. The
     * three special keys are left out of digitKeys so they keep their own handlers.
     */
    private lateinit var allKeys: List<KeyViews>
    private lateinit var digitKeys: List<KeyViews>

    init {
        // Inflated with attachToRoot false and then added by hand, so rootView is the layout root
        // itself, which the ConstraintLayout cast below depends on.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.v_passcode_keyboard, this, false)

        addView(rootView)

        // Looks up a child view that the layout must contain.
        fun <T : View> requireView(id: Int): T = rootView.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val backspaceIcon: AppCompatImageView = requireView(R.id.backspace_icon)
        backspaceKey = requireView(R.id.backspace_key)
        val description0: TextView = requireView(R.id.description0)
        val description2: TextView = requireView(R.id.description2)
        val description3: TextView = requireView(R.id.description3)
        val description4: TextView = requireView(R.id.description4)
        val description5: TextView = requireView(R.id.description5)
        val description6: TextView = requireView(R.id.description6)
        val description7: TextView = requireView(R.id.description7)
        val description8: TextView = requireView(R.id.description8)
        val description9: TextView = requireView(R.id.description9)
        val fingerprintIcon: AppCompatImageView = requireView(R.id.fingerprint_icon)
        fingerprintKey = requireView(R.id.fingerprint_key)
        val key0: View = requireView(R.id.key0)
        val key1: View = requireView(R.id.key1)
        val key2: View = requireView(R.id.key2)
        val key3: View = requireView(R.id.key3)
        val key4: View = requireView(R.id.key4)
        val key5: View = requireView(R.id.key5)
        val key6: View = requireView(R.id.key6)
        val key7: View = requireView(R.id.key7)
        val key8: View = requireView(R.id.key8)
        val key9: View = requireView(R.id.key9)

        signOutKey = requireView(R.id.sign_out_key)
        val signOutText: TextView = requireView(R.id.sign_out_text)
        val title0: TextView = requireView(R.id.title0)
        val title1: TextView = requireView(R.id.title1)
        val title2: TextView = requireView(R.id.title2)
        val title3: TextView = requireView(R.id.title3)
        val title4: TextView = requireView(R.id.title4)
        val title5: TextView = requireView(R.id.title5)
        val title6: TextView = requireView(R.id.title6)
        val title7: TextView = requireView(R.id.title7)
        val title8: TextView = requireView(R.id.title8)
        val title9: TextView = requireView(R.id.title9)

        val layout = rootView as ConstraintLayout

        // key1Row gets no description view, so the null-safe calls in styling and setVisible skip
        // that slot for this key.
        key1Row = KeyViews(key1, title1)
        key2Row = KeyViews(key2, title2, description2)
        key3Row = KeyViews(key3, title3, description3)
        key4Row = KeyViews(key4, title4, description4)
        key5Row = KeyViews(key5, title5, description5)
        key6Row = KeyViews(key6, title6, description6)
        key7Row = KeyViews(key7, title7, description7)
        key8Row = KeyViews(key8, title8, description8)
        key9Row = KeyViews(key9, title9, description9)
        key0Row = KeyViews(key0, title0, description0)
        // The sign-out key has text only, while fingerprint and backspace have an icon only; their
        // empty slots are skipped by the same null-safe calls.
        signOutRow = KeyViews(signOutKey, signOutText)
        fingerprintRow = KeyViews(fingerprintKey, iconView = fingerprintIcon)
        backspaceRow = KeyViews(backspaceKey, iconView = backspaceIcon)

        allKeys = listOf(
            key0Row,
            key1Row,
            key2Row,
            key3Row,
            key4Row,
            key5Row,
            key6Row,
            key7Row,
            key8Row,
            key9Row,
            signOutRow,
            fingerprintRow,
            backspaceRow
        )
        digitKeys = listOf(
            key0Row,
            key1Row,
            key2Row,
            key3Row,
            key4Row,
            key5Row,
            key6Row,
            key7Row,
            key8Row,
            key9Row
        )
        // Each of these views gets its left margin replaced below, and the cast there requires
        // every one of them to carry ConstraintLayout.LayoutParams.
        val keysWithHorizontalMargins = listOf(
            key2,
            key3,
            key5,
            key6,
            key8,
            key9,
            fingerprintKey,
            backspaceKey
        )

        // With null attrs this whole block is skipped: no tint, no background, no margin change,
        // and the sign-out, fingerprint and backspace keys keep whatever visibility the layout
        // gives them.
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.PassCodeKeyboard, 0, 0)
            val defaultColor = ResourceHelper.getColor(R.color.u2_label_primary)
            val defaultSecondaryColor = ResourceHelper.getColor(R.color.u2_label_secondary)
            // Each styled value falls back to the given resource default when the XML leaves that
            // attribute unset.
            val titleColor = a.getColor(6, defaultColor)
            val descriptionColor =
                a.getColor(1, defaultSecondaryColor)
            val keyBackground =
                a.getResourceId(0, R.drawable.sel_passcode_button_light)
            allKeys.forEach { keyViews ->
                keyViews.titleView?.setTextColor(titleColor)
                keyViews.descriptionView?.setTextColor(descriptionColor)
                keyViews.keyView.setBackgroundResource(keyBackground)
                // Icons are tinted with the same color as the titles, so icon keys and digit keys
                // match.
                keyViews.iconView?.setColorFilter(titleColor)
            }
            val isSignOutVisible =
                a.getBoolean(5, false)
            // The fingerprint key shows only if the attribute asks for it and
            // BiometricSupport.isReady() is true at construction time; setFingerprintKeyVisible
            // can later override this.
            val isFingerprintVisible =
                a.getBoolean(4, false) && BiometricSupport.isReady()
            val isBackSpaceVisible =
                a.getBoolean(3, false)
            val horizontalDistance = a.getDimensionPixelSize(
                2,
                getResources().getDimensionPixelSize(R.dimen.passcode_horizontal_space)
            )
            // The layout params are changed in place, and the requestLayout call below makes the
            // new margins take effect.
            keysWithHorizontalMargins.forEach { view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = horizontalDistance
                }
            }
            signOutRow.setVisible(isSignOutVisible)
            fingerprintRow.setVisible(isFingerprintVisible)
            backspaceRow.setVisible(isBackSpaceVisible)
            requestLayout()
            // The TypedArray is recycled only after its last read, because reading from it after
            // recycling is not allowed.
            a.recycle()
        }
    }

    /**
     * Each setter replaces any earlier listener on the same view, because a view holds only one
     * click listener.
     */
    fun setBackspaceClickListener(listener: (View) -> Unit) {
        backspaceKey.setOnClickListener { listener(it) }
    }

    fun setFingerPrintClickListener(listener: (View) -> Unit) {
        fingerprintKey.setOnClickListener { listener(it) }
    }

    /**
     * Unlike init, this skips the biometric readiness check, so the caller decides alone.
     */
    fun setFingerprintKeyVisible(isVisible: Boolean) {
        fingerprintRow.setVisible(isVisible)
    }

    /**
     * A single listener serves all ten digit keys, so the handler tells them apart by view ID, for
     * example through keyToChar.
     */
    fun setNumKeyClickListener(listener: (View) -> Unit) {
        for (viewHolder in digitKeys) {
            viewHolder.keyView.setOnClickListener { listener(it) }
        }
    }

    fun setSignOutClickListener(listener: (View) -> Unit) {
        signOutKey.setOnClickListener { listener(it) }
    }


    /**
     * Groups the views of one key so that styling and visibility are applied to all of them
     * together; only keyView is required.
     */
    class KeyViews(
        val keyView: View,
        val titleView: TextView? = null,
        val descriptionView: TextView? = null,
        val iconView: ImageView? = null
    ) {

        /**
         * Hidden parts are set to GONE rather than INVISIBLE, so they are dropped from layout and
         * not just from drawing.
         */
        fun setVisible(visible: Boolean) {
            val visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            titleView?.visibility = visibility
            keyView.visibility = visibility
            descriptionView?.visibility = visibility
            iconView?.visibility = visibility
        }
    }

    companion object {
        const val defaultValue = 0
        /**
         * Maps a key view ID to its digit, for example R.id.key7 to '7'. Any other ID, such as the
         * backspace or sign-out key, yields '-'.
         */
        fun keyToChar(key: Int): Char {
            return when (key) {
                R.id.key0 -> '0'
                R.id.key1 -> '1'
                R.id.key2 -> '2'
                R.id.key3 -> '3'
                R.id.key4 -> '4'
                R.id.key5 -> '5'
                R.id.key6 -> '6'
                R.id.key7 -> '7'
                R.id.key8 -> '8'
                R.id.key9 -> '9'
                else -> '-'
            }
        }
    }
}
