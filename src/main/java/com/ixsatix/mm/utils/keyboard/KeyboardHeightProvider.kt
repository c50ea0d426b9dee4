package com.ixsatix.mm.utils.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Measures the soft keyboard as the part of the window's height that the visible frame leaves
 * out, and tells the observer whenever it changes.
 */
class KeyboardHeightProvider(private val activity: Activity) {
    private var observer: KeyboardHeightObserver? = null

    /** The keyboard's current height in px, 0 when it is hidden. */
    var height = 0
        private set

    private val listener = ViewTreeObserver.OnGlobalLayoutListener { measure() }

    fun start() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        measure()
    }

    fun close() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        observer = null
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun measure() {
        val root = activity.window.decorView
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val keyboard = if (frame.bottom in 1 until root.height) root.height - frame.bottom else 0
        if (keyboard != height) {
            height = keyboard
            observer?.onKeyboardHeightChanged(keyboard, activity.resources.configuration.orientation)
        }
    }
}
