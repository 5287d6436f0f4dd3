package app.bottomsheet

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Tints views with a colour resource. */
object ViewTinter {

    /** Colours the progress bar's spinning (indeterminate) drawable. */
    fun tint(progressBar: ProgressBar, @ColorRes colorRes: Int) {
        progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, colorRes))
    }
}
