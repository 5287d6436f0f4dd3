/*
 * An abstract FrameLayout that cycles through valuesList, showing each value in turn. It binds the
 * current value and the next one into two child layouts that createLayout builds lazily, then
 * swaps the two with a combined fade and slide transition. startCycle rewinds to position 0. After
 * a global layout of the transition view, it binds and schedules showNext on a main-looper
 * handler. Each showNext animates, reposts itself after duration, and advances currentPosition
 * when the transition action runs. The cycle starts on attach only with two or more values, and
 * detach cancels the pending step.
 */
package com.ecwid.android.uikit.widgets.animated

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.resources2.StyleableIds
import widgets.animated.transition.CompositeTransition
import widgets.animated.transition.FadeTransition
import widgets.animated.transition.OnLayoutOnceListener
import widgets.animated.transition.SlideTransition

abstract class AnimatedView<V : View, T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Any pending step is removed first, so that repeated starts do not run two timers at
         * once.
         */
        fun startCycle(view: AnimatedView<*, *>) = with(view) {
            handler.removeCallbacks(showNextRunnable)
            currentPosition = DEFAULT_INDEX
            onReset()
            transitionView.viewTreeObserver.addOnGlobalLayoutListener(OnLayoutOnceListener(
                transitionView,
                { transitioner.setImmediately(mainView, transitionView); updateViews(); handler.postDelayed(showNextRunnable, duration) }
            ))
        }

        fun mainViewOf(view: AnimatedView<*, *>) = view.mainView

        fun nextShownPositionOf(view: AnimatedView<*, *>) = view.nextShownPosition

        fun transitionViewOf(view: AnimatedView<*, *>) = view.transitionView

        /**
         * The next step is posted as the animation starts, so duration is counted from the start
         * of one transition to the start of the next.
         */
        fun showNext(view: AnimatedView<*, *>) {
            with(view) {
                transitioner.animate(
                    mainView,
                    transitionView,
                    { transitioner.setImmediately(mainView, transitionView); currentPosition = nextShownPosition; updateViews() }
                )
                handler.postDelayed(showNextRunnable, duration)
            }
        }
    }

    internal val transitioner = CompositeTransition<View>(
        listOf(FadeTransition(), SlideTransition())
    )
    private val showNextRunnable = ShowNextRunnable()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The first access creates the layout and adds it. updateViews reads mainView first, so it is
     * usually added before transitionView and is drawn beneath it.
     */
    private val mainViewLazy = lazy {
        createLayout().also {
            addView(it)
        }
    }

    private val transitionViewLazy = lazy {
        createLayout().also {
            addView(it)
        }
    }

    private val mainView: V get() = mainViewLazy.value as V
    private val transitionView: V get() = transitionViewLazy.value as V

    var valuesList = emptyList<T>()
        set(value) {
            field = value
            // An empty list leaves the views as they are. updateViews reads
            // valuesList[currentPosition], so a position past the new list's end is rewound.
            if (currentPosition >= value.size) currentPosition = DEFAULT_INDEX
            if (value.isNotEmpty()) {
                updateViews()
            }
        }

    internal var currentPosition = DEFAULT_INDEX

    /**
     * The position wraps to the start. With three values, position 2 is followed by 0; with one
     * value, both views show position 0.
     */
    private val nextShownPosition: Int
        get() = if (currentPosition == valuesList.size - 1) 0 else currentPosition + 1

    /**
     * Milliseconds. init overrides this with android:duration when that attribute is set.
     */
    var duration: Long = 2000L

    // Binds every value into a fresh layout and returns the tallest measured height.
    private val measuredMaxHeight: Int
        get() {
            var maxHeight = 0
            valuesList.forEach {
                val view = createLayout()
                bindView(view as V, it)
                // Each layout is measured at the view's exact current width with an unbounded
                // height, so it reports the full natural height of its value.
                view.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val height = view.measuredHeight
                if (height > maxHeight) maxHeight = height
            }
            // bindView may move a value into the throwaway layout, as AnimatedViewGroup does, so
            // the shown views are bound again afterward.
            if (valuesList.isNotEmpty()) updateViews()
            return maxHeight
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.AnimatedView, defStyleAttr, 0)
        duration = typedArray.getInt(StyleableIds.AnimatedView_android_duration, duration.toInt()).toLong()
        typedArray.recycle()
    }

    abstract fun createLayout(): FrameLayout
    abstract fun bindView(view: V, value: T)
    open fun clearView(view: V) {}
    open fun onReset() {}

    /**
     * Before the first layout, height is 0 and width is unknown. The call then waits for a layout
     * change, removes that one-time listener, and retries.
     */
    fun refreshMaxHeight() {
        if (height > 0) {
            forcedHeight = measuredMaxHeight
            invalidate()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    refreshMaxHeight()
                }
            })
        }
    }

    /**
     * This needs a non-empty valuesList and a currentPosition inside it.
     */
    fun updateViews() {
        clearView(mainView)
        bindView(mainView, valuesList[currentPosition])

        clearView(transitionView)
        bindView(transitionView, valuesList[nextShownPosition])
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (valuesList.size > 1) {
            // Posting lets the attach pass finish before the cycle starts.
            post { startCycle(this) }
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(showNextRunnable)
        super.onDetachedFromWindow()
    }

    /**
     * While this is null, the parent's height spec passes through unchanged. Once refreshMaxHeight
     * sets it, the view is measured to exactly that height.
     */
    private var forcedHeight: Int? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            forcedHeight
                ?.let { maxHeight -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY) }
                ?: heightMeasureSpec
        )
    }

    interface TransitionAnimator<V> {
        /**
         * showNext passes as action the step that resets both views, advances the position and
         * rebinds.
         */
        fun animate(mainView: V, transitionView: V, action: () -> Unit)
        fun setImmediately(mainView: V, transitionView: V)
    }

    private inner class ShowNextRunnable : Runnable {
        override fun run() = showNext(this@AnimatedView)
    }
}
