/*
 * Receives KeyboardHeightProvider's changes: the height in px (0 when hidden) and the orientation.
 */
package com.ixsatix.mm.utils.keyboard

interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
