/*
 * Shows the progress of a four-digit pass code as four tinted symbol images while the typed digits
 * build up in a StringBuilder. addDigit appends while there is room, recolors the symbols, and
 * once the code is full it posts onEndListener with the text; any further digit only plays a shake
 * animation. showError tints every symbol with the error color and sets a flag, and reset clears
 * both the digits and the flag. The code and error flag are saved and restored through a Bundle
 * that holds a Serializable SavedState next to the superclass state.
 */
package com.ecwid.android.passcode.view.components

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.account2.ResourceStrings as ResourceHelper
import app.resources2.StyleableIds
import com.myeshop.android.R
import java.io.Serializable

class PassCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * code is public and mutable, while text returns a String snapshot of it.
     */
    val code = StringBuilder()
    var error: Boolean = false
        private set
    val text: String
        get() = code.toString()

    /**
     * Filled in init with the four symbol views; its size caps how many digits addDigit accepts.
     */
    private var symbols: List<AppCompatImageView> = emptyList()
    /**
     * These colors stay 0 when attrs is null, since nothing else assigns them.
     */
    private var filledColor: Int = 0
    private var emptyColor: Int = 0
    private var errorColor: Int = 0
    lateinit var shakeAnimation: Animation
    var onEndListener: ((PassCodeView, String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.v_passcode, this)

        // Looks up a child view that the layout must contain.
        fun requireSymbol(id: Int): AppCompatImageView = findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val symbol1: AppCompatImageView = requireSymbol(R.id.symbol1)
        val symbol2: AppCompatImageView = requireSymbol(R.id.symbol2)
        val symbol3: AppCompatImageView = requireSymbol(R.id.symbol3)
        val symbol4: AppCompatImageView = requireSymbol(R.id.symbol4)
        orientation = HORIZONTAL
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.PassCodeView, 0, 0)
            filledColor =
                a.getColor(2, ResourceHelper.getColor(R.color.bluish))
            emptyColor =
                a.getColor(0, ResourceHelper.getColor(R.color.black_30))
            errorColor =
                a.getColor(1, ResourceHelper.getColor(R.color.orange_red))
            a.recycle()
        }
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        symbols = listOf(symbol1, symbol2, symbol3, symbol4)
        // The code is cleared and refreshSymbols is called, so every symbol starts in the empty
        // color.
        code.setLength(0)
        refreshSymbols()
    }

    fun addDigit(digit: Char) {
        // Example: with three digits entered, adding '5' makes the length 4 and posts the
        // listener; a fifth call shakes the view and leaves the code unchanged.
        if (code.length < symbols.size) {
            code.append(digit)
            refreshSymbols()
            // Posting defers the callback until after this call returns, so the fourth symbol has
            // its new tint first; the listener is read when the posted task runs.
            if (code.length == symbols.size) post { onEndListener?.invoke(this, text) }
        } else {
            startAnimation(shakeAnimation)
        }
    }

    /**
     * Only the tint and the flag change and the digits are kept, so on a full code later addDigit
     * calls just shake until reset is called.
     */
    fun showError() {
        symbols.forEach { view ->
            view.setColorFilter(errorColor)
        }
        error = true
    }

    /**
     * Clears the entered digits and the error tint, so the whole code is typed again.
     */
    fun reset() {
        code.setLength(0)
        error = false
        refreshSymbols()
    }

    /**
     * Filled symbols use setColorFilter's default mode, while empty ones use PorterDuff SRC mode
     * with emptyColor.
     */
    fun refreshSymbols() {
        symbols.forEachIndexed { index, image ->
            if (index < code.length) {
                image.setColorFilter(filledColor)
            } else {
                image.setColorFilter(emptyColor, PorterDuff.Mode.SRC)
            }
        }
    }

    /**
     * Expects the Bundle written by onSaveInstanceState and reads its "state" entry before
     * restoring the superclass state. If the restored error flag is true, showError repaints every
     * symbol in the error color instead of the filled and empty colors.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        val bundle: Bundle? = parcelable as Bundle?
        val state: PassCodeView.SavedState = bundle!!["state"] as PassCodeView.SavedState
        super.onRestoreInstanceState(
            bundle!!.getParcelable("superState") as Parcelable?
        )
        code.append(state.code)
        error = state.error
        if (error) {
            showError()
        } else {
            refreshSymbols()
        }
    }

    /**
     * Stores the Serializable SavedState and the superclass state under separate keys in one
     * Bundle.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putSerializable("state", PassCodeView.SavedState(code.toString(), error))
        bundle.putParcelable("superState", super.onSaveInstanceState())
        return bundle
    }

    /**
     * Equality and the hash depend on both fields; for example, ("12", true) hashes to
     * "12".hashCode() * 31 + 1.
     */
    class SavedState(val code: String, val error: Boolean) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PassCodeView.SavedState) return false
            if ((code != other.code)) return false
            if (error != other.error) return false
            return true
        }

        override fun hashCode(): Int = code.hashCode() * 31 + (if (error) 1 else 0)

        override fun toString(): String = "State(code=" + code + ", error=" + error + ")"
    }
}
