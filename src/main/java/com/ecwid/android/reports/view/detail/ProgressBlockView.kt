/*
 * A custom FrameLayout shows one report metric as a title with an icon, a main value, a sub value
 * and a progress bar. Title and icon come from styled attributes when it is built. Callers set the
 * texts and the progress directly and switch state through applyLoadState. While loading, that
 * method clears the value, hides the sub value and adds the dots view to a shared DotsTimer.
 */
package com.ecwid.android.reports.view.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.livedata.LayoutIds
import app.livedata.StyleableIds
import app.livedata.ViewIds
import app.result2.LoadState
import app.resources.StringIds
import views.ViewUtils
import app.widgets.DotsTimer

class ProgressBlockView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val title by lazy { findViewById<TextView>(ViewIds.progress_block_title) }
    private val value by lazy { findViewById<TextView>(ViewIds.progress_block_value) }
    private val subValue by lazy { findViewById<TextView>(ViewIds.progress_block_sub_value) }
    private val loadMarker by lazy { findViewById<TextView>(ViewIds.progress_block_load_marker) }
    private val loadMarkerDots by lazy { findViewById<TextView>(ViewIds.progress_block_load_marker_dots) }
    private val progress by lazy { findViewById<ProgressBar>(ViewIds.progress_block_progress) }
    private val image by lazy { findViewById<AppCompatImageView>(ViewIds.progress_block_image) }

    /**
     * Inflation must run before the first lazy lookup, because the lazy properties cache whatever
     * findViewById returns at that moment.
     */
    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_progress_block, this)
        context.obtainStyledAttributes(attrs, StyleableIds.ProgressBlockView, 0, 0).apply {
            title.text = getString(StyleableIds.ProgressBlockView_progressBlockTitle) ?: ""
            // With no icon attribute, getDrawable returns null, so the image is left empty.
            image.setImageDrawable(getDrawable(StyleableIds.ProgressBlockView_progressBlockIcon))
            recycle()
        }
    }

    /**
     * Leaving the loading state doesn't put back the value text cleared here; callers set it again
     * with setValue.
     */
    fun applyLoadState(LoadStates: LoadState, timer: DotsTimer) {
        if (LoadStates == LoadState.LOADING) {
            value.text = ""
            ViewUtils.setVisibility(View.INVISIBLE, subValue)
            loadMarker.text = context.getText(StringIds.reports_loading)
            timer.views.add(loadMarkerDots)
        } else {
            loadMarker.text = ""
            ViewUtils.setVisibility(View.VISIBLE, subValue)
        }
    }

    /**
     * ProgressBar clamps a value outside its min–max range to the nearest bound.
     */
    fun setProgress3(value: Int) {
        progress.progress = value
    }

    fun setSubValue(value: String) {
        subValue.text = value
    }

    fun setValue(value: String) {
        this.value.text = value
    }
}
