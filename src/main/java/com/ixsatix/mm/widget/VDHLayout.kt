/*
 * Positions two kinds of child views for the current quarter-turn rotation: a draggable watermark
 * (any child that is not a LowerRightView) and a LowerRightView corner mark. Touches pass first
 * through onInterceptTouchEvent. A press on the watermark is taken over and dims it, and a press
 * on empty space starts CameraX tap-to-focus. Everything else goes to the ViewDragHelper, whose
 * clamp callbacks keep the dragged view inside padded bounds and record its position in
 * dragHorizontalValue and dragVerticalValue. onLayout reuses those recorded offsets, so a relayout
 * leaves the watermark in place, and computes a default corner only once after refreshLayout
 * clears them.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import com.blankj.utilcode.util.ActivityUtils
import com.ixsatix.mm.beans.LowerRightEditModel
import com.ixsatix.mm.lowerright.LowerRightView
import com.ixsatix.mm.page.EditPhotoActivity
import com.ixsatix.mm.page.MainActivity
import com.ixsatix.mm.page.edit.EditMarkActivity
import com.ixsatix.mm.page.video.VideoRecord
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.utils.ReporterUtil
import java.util.concurrent.TimeUnit

class VDHLayout(ctx: Context, attributeSet: AttributeSet) : ConstraintLayout(ctx, attributeSet) {
    /**
     * Set by setCamera; while it is null, taps on empty space neither focus nor call
     * onFocusCamera.
     */
    private var camera: Camera? = null
    /**
     * Time of the last ACTION_DOWN seen in onInterceptTouchEvent; onTouchEvent compares it with
     * ACTION_UP to tell a tap from a drag.
     */
    private var actionDownTime: Long = 0
    // Screen rotation in quarter turns (0..3)
    private var rotation = 0
    /**
     * Added to the model paddings when placing the LowerRightView; which layout edge each one is
     * measured from changes with rotation.
     */
    private val lowerViewBottomMargin = 0.getDp2px()
    private val lowerViewRightMargin = 0.getDp2px()
    private var listener: OnDragViewListener? = null
    /**
     * Current left offset of the watermark, written by the horizontal clamp while dragging and by
     * the layoutChild functions for the default spot, and read back on every layout.
     */
    var dragHorizontalValue = 0
    var dragVerticalValue = 0
    /**
     * Minimum gap kept between the watermark's visible edge and the layout's edges.
     */
    val paddingValue = 10.getDp2px()
    /**
     * Set once a default watermark position has been computed; it stops onLayout from recomputing
     * it until refreshLayout clears it.
     */
    var isLayout = false

    /**
     * Changing rotation also clears the stored drag position, so the watermark moves to the
     * default corner for the new rotation.
     */
    fun setRotation(rotation: Int) {
        this.rotation = rotation
        refreshLayout()
    }

    /**
     * Resetting both offsets and isLayout before requestLayout makes the next onLayout compute a
     * fresh default position instead of reusing the dragged one.
     */
    fun refreshLayout() {
        dragHorizontalValue = 0
        dragVerticalValue = 0
        isLayout = false
        requestLayout()
    }

    fun getRotationValue(): Int {
        return this.rotation
    }

    fun hasLowerMark(): Boolean {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                if (getChildAt(index) is LowerRightView) {
                    return true
                }
            }
        }
        return false
    }

    fun setCamera(camera: Camera?) {
        this.camera = camera
    }

    fun setDragListener(listener: OnDragViewListener) {
        this.listener = listener
    }

    /**
     * onDrag fires on every event the layout intercepts, not only during drags; onFocusCamera
     * receives the tapped point in this layout's pixel coordinates.
     */
    interface OnDragViewListener {
        fun onDrag()
        fun onFocusCamera(x: Int, y: Int)
    }

    /**
     * Removes only the first child that is not a LowerRightView; returning after one removal also
     * avoids reading shifted indices against the stale childCount.
     */
    fun removeWaterMarkView() {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                if (getChildAt(i) !is LowerRightView) {
                    this.removeView(getChildAt(i))
                    return
                }
            }
        }
    }

    /**
     * Removes only the first LowerRightView child, returning at once for the same index reason as
     * removeWaterMarkView.
     */
    fun removeLowerWaterView() {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                if (getChildAt(i) is LowerRightView) {
                    this.removeView(getChildAt(i))
                    return
                }
            }
        }
    }

    private val dragHelper =
        ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            // Every child except the LowerRightView can be picked up and dragged; the corner mark
            // stays where onLayout puts it.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child !is LowerRightView
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int
            ): Int {
                // Unrotated example: a child 200 px wide with scaleX 1.5, scaled about its centre,
                // spills (1.5 − 1) × 200 / 2 = 50 px past its layout left, so left must be at
                // least 50 + paddingValue to keep the visible edge paddingValue from the border.
                var paddingLeft =
                    (((child.scaleX - 1) * child.width) / 2).toInt() + paddingValue

                // Rotated example: width 200, height 100, scale 1 gives paddingLeft = (100 − 200)
                // / 2 + paddingValue = −50 + paddingValue. Turned about its centre, the view's
                // visible left lies 50 px right of its layout left, so the layout left may go
                // negative.
                if (rotation != 0 && rotation != 2) {
                    // Rotated a quarter turn: width and height swap visually
                    paddingLeft =
                        ((child.height - child.width) / 2 + (child.scaleY - 1) * child.height / 2).toInt() + paddingValue
                    val maxPaddingHorizontal = this@VDHLayout.width - child.width - paddingLeft - paddingValue
                    dragHorizontalValue =
                        left.coerceAtLeast(paddingLeft).coerceAtMost(maxPaddingHorizontal)
                } else {
                    // Mirrors the minimum on the right: in a 1000 px layout with width 200 and
                    // scaleX 1.5, the max is 1000 − 200 − 50 − paddingValue = 750 − paddingValue,
                    // putting the visible right edge (left + 250) at 1000 − paddingValue.
                    val maxPaddingHorizontal =
                        (this@VDHLayout.width - child.width + child.width * (1 - child.scaleX) / 2).toInt() - paddingValue
                    dragHorizontalValue =
                        left.coerceAtLeast(paddingLeft).coerceAtMost(maxPaddingHorizontal)
                }
                // Storing the clamped value lets onLayout put the view back at the dragged spot
                // after any later layout pass.
                return dragHorizontalValue
            }

            override fun clampViewPositionVertical(
                child: View,
                top: Int,
                dy: Int
            ): Int {
                var paddingTop =
                    (((child.scaleY - 1) * child.height) / 2).toInt() + paddingValue

                // Here paddingTop holds the negated minimum. With width 200, height 100 and scale
                // 1 it is −50 − paddingValue, so top may not go below 50 + paddingValue, because
                // the turned view reaches 50 px above its layout top.
                if (rotation != 0 && rotation != 2) {
                    // Rotated a quarter turn: width and height swap visually
                    paddingTop =
                        ((child.height - child.width) / 2 - ((child.scaleX - 1) / 2) * child.width).toInt() - paddingValue
                    val maxPaddingVertical = this@VDHLayout.height - child.height + paddingTop - paddingValue
                    dragVerticalValue =
                        top.coerceAtLeast(-paddingTop).coerceAtMost(maxPaddingVertical)
                } else {
                    // Same scaled-about-centre reasoning as the horizontal maximum, applied to
                    // height and scaleY.
                    val maxPaddingVertical =
                        (this@VDHLayout.height - child.height + child.height * (1 - child.scaleY) / 2).toInt() - paddingValue
                    dragVerticalValue =
                        top.coerceAtLeast(paddingTop).coerceAtMost(maxPaddingVertical)
                }
                return dragVerticalValue
            }
        })

    /**
     * Every event first notifies the listener. On ACTION_DOWN, a press inside the watermark is
     * intercepted outright, so the rest of the gesture reaches onTouchEvent. All other events are
     * left to the drag helper, which intercepts once it sees a drag start.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        listener?.onDrag()
        ev ?: return super.onInterceptTouchEvent(ev)
        var isFingerPressing = false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            actionDownTime = System.currentTimeMillis()
            val fingerX = ev.x
            val fingerY = ev.y
            isFingerPressing = isWaterViewPressing(fingerX, fingerY)
            // isViewClick also covers the watermark, so together these two checks mean the finger
            // landed on no child at all.
            if (!isFingerPressing && !isViewClick(fingerX, fingerY)) {
                focusCamera(ev)
            }
        }
        return if (isFingerPressing) {
            // Dimmed while pressed; onTouchEvent restores full alpha on ACTION_UP.
            updateWaterViewAlpha(0.5f)
            true
        } else {
            dragHelper.shouldInterceptTouchEvent(ev)
        }
    }

    private fun focusCamera(event: MotionEvent) {
        if (camera != null) {
            val cameraController = camera?.cameraControl
            // The factory normalises touch coordinates by this layout's size, so a tap at (540,
            // 960) in a 1080 × 1920 layout becomes the centre point (0.5, 0.5).
            val meteringPointFactory =
                SurfaceOrientedMeteringPointFactory(this.width.toFloat(), this.height.toFloat())
            val focusPoint = meteringPointFactory.createPoint(event.x, event.y)
            listener?.onFocusCamera(event.x.toInt(), event.y.toInt())
            // Requests autofocus only, with no exposure or white balance metering, and cancels it
            // automatically after 5 seconds.
            val action =
                FocusMeteringAction.Builder(
                    focusPoint,
                    FocusMeteringAction.FLAG_AF
                )
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build()
            cameraController?.startFocusAndMetering(action)
        }
    }

    /**
     * Treats the first child that is not a LowerRightView as the watermark. The hit test uses its
     * x/y and its unscaled, unrotated width and height with strict bounds, so a touch exactly on
     * an edge does not count.
     */
    private fun isWaterViewPressing(fingerX: Float, fingerY: Float): Boolean {
        var waterView: View? = null
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                if (getChildAt(index) !is LowerRightView) {
                    waterView = getChildAt(index)
                    break
                }
            }
        }
        return if (waterView != null) {
            (fingerX > waterView.x && fingerX < waterView.x + waterView.width
                    && fingerY > waterView.y && fingerY < waterView.y + waterView.height)
        } else {
            false
        }

    }

    /**
     * True if the point falls strictly inside any child's unscaled bounds, the LowerRightView
     * included.
     */
    private fun isViewClick(fingerX: Float, fingerY: Float): Boolean {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (fingerX > child.x && fingerX < child.x + child.width
                    && fingerY > child.y && fingerY < child.y + child.height
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Always returns true, so this layout keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            if (this.action == MotionEvent.ACTION_UP) {
                updateWaterViewAlpha(1f)
                // A release inside the watermark within 200 ms of the last ACTION_DOWN counts as a
                // tap. For example, down at t and up at t + 150 ms opens the editor, while up at t
                // + 250 ms only ends a drag.
                if (System.currentTimeMillis() - actionDownTime < 200) {
                    if (isWaterViewPressing(this.x, this.y)) {
                        // The analytics event depends on which screen is on top; other activities
                        // report nothing but still open the editor.
                        val topActivity = ActivityUtils.getTopActivity()
                        if (topActivity is EditPhotoActivity) {
                            ReporterUtil.clickEditPhotoScreenWaterMark()
                        } else if (topActivity is MainActivity) {
                            ReporterUtil.clickScreenWaterMark()
                        }
                        // Only open the mark editor while not recording
                        if (VideoRecord.recordState != 1) {
                            ActivityUtils.getTopActivity()
                                .startActivity(Intent(context, EditMarkActivity::class.java))
                        }
                        // Returning here skips processTouchEvent, so the drag helper never
                        // receives this ACTION_UP.
                        return true
                    }
                }
            }
            // Feeds every other event to the drag helper, which captures and moves the touched
            // child.
            dragHelper.processTouchEvent(this)
        }
        return true
    }

    /**
     * Targets the same first non-LowerRightView child as the hit test.
     */
    private fun updateWaterViewAlpha(alpha: Float) {
        var waterView: View? = null
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val view = getChildAt(index)
                if (view !is LowerRightView) {
                    waterView = view
                    break
                }
            }
        }
        waterView?.alpha = alpha
    }

    /**
     * Lets ConstraintLayout place children first, then overrides each child's bounds and rotation
     * for the current quarter turn. A rotation outside 0..3 leaves the ConstraintLayout positions
     * and rotations untouched.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val model = LowerRightEditModel.model
        when (rotation) {
            0 -> {
                layoutChild0(model)
            }
            1 -> {
                layoutChild90(model)
            }
            2 -> {
                layoutChild180(model)
            }
            3 -> {
                layoutChild270(model)
            }
        }
    }

    /**
     * Turns every child 270°. The LowerRightView is laid out at markScale size against the
     * top-right, with the bottom padding measured from the right edge and the right padding from
     * the top. The watermark gets a default spot near the bottom-right on the first pass, then
     * reuses the stored offsets.
     */
    private fun layoutChild270(model: LowerRightEditModel) {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                child.rotation = 270f
                when (child) {
                    is LowerRightView -> {
                        child.apply {
                            this.pivotX = this.width * model.markScale / 2
                            this.pivotY = this.height * model.markScale / 2
                            layout(
                                (this@VDHLayout.width - lowerViewBottomMargin - width * model.markScale - model.markPaddingBottom).toInt(),
                                lowerViewRightMargin + model.markPaddingRight,
                                this@VDHLayout.width - lowerViewBottomMargin - model.markPaddingBottom,
                                (lowerViewRightMargin + model.markPaddingRight + height * model.markScale).toInt()
                            )
                        }
                    }
                    else -> {
                        if (dragHorizontalValue == 0 && !isLayout) {
                            dragHorizontalValue =
                                (this@VDHLayout.width - (child.height - child.width) / 2 - child.width - (child.scaleY - 1) / 2 * child.height).toInt() - paddingValue
                            dragVerticalValue =
                                ((this@VDHLayout.height + (child.height - child.width) / 2 - child.height - ((child.scaleX - 1) / 2 * child.width)).toInt() - paddingValue)
                            isLayout = true
                        }
                        // Keeps the child's current size and moves only its origin to the stored
                        // offsets.
                        child.layout(
                            dragHorizontalValue,
                            dragVerticalValue,
                            child.width + dragHorizontalValue,
                            child.height + dragVerticalValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns every child 180°. The LowerRightView is laid out at markScale size against the
     * top-left, with the right padding from the left edge and the bottom padding from the top. The
     * watermark's default is the top-right, matching the clamp's maximum left and minimum top.
     */
    private fun layoutChild180(model: LowerRightEditModel) {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                child.rotation = 180f
                when (child) {
                    is LowerRightView -> {
                        child.apply {
                            this.pivotX = this.width * model.markScale / 2
                            this.pivotY = this.height * model.markScale / 2
                            layout(
                                lowerViewRightMargin + model.markPaddingRight,
                                lowerViewBottomMargin + model.markPaddingBottom,
                                (lowerViewRightMargin + model.markPaddingRight + width * model.markScale).toInt(),
                                (lowerViewBottomMargin + model.markPaddingBottom + height * model.markScale).toInt()
                            )
                        }
                    }
                    else -> {
                        // This guard tests the horizontal offset, as the 90° and 270° cases do,
                        // while the 0° case tests the vertical one; in every case isLayout stops
                        // recomputation after the first pass.
                        if (dragHorizontalValue == 0 && !isLayout) {
                            dragVerticalValue =
                                (((child.scaleY - 1) / 2 * child.height)).toInt() + paddingValue
                            isLayout = true
                            dragHorizontalValue =
                                this@VDHLayout.width - (((1 + child.scaleX) * child.width) / 2).toInt() - paddingValue
                        }
                        child.layout(
                            dragHorizontalValue,
                            dragVerticalValue,
                            child.width + dragHorizontalValue,
                            child.height + dragVerticalValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears child rotation. The LowerRightView keeps its own size in the bottom-right corner,
     * inset by margins and model paddings, with its pivot taken from markScale. The watermark's
     * default is the bottom-left, equal to the clamp's minimum left and maximum top; for example,
     * a layout 1920 tall with a 100 px child at scale 1 gives top 1820 − paddingValue.
     */
    private fun layoutChild0(model: LowerRightEditModel) {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                child.rotation = 0f
                when (child) {
                    is LowerRightView -> {
                        child.apply {
                            this.pivotX = this.width * model.markScale
                            this.pivotY = this.height * model.markScale
                            layout(
                                this@VDHLayout.width - width - lowerViewRightMargin - model.markPaddingRight,
                                this@VDHLayout.height - height - lowerViewBottomMargin - model.markPaddingBottom,
                                this@VDHLayout.width - lowerViewRightMargin - model.markPaddingRight,
                                this@VDHLayout.height - lowerViewBottomMargin - model.markPaddingBottom
                            )
                        }
                    }
                    else -> {
                        if (dragVerticalValue == 0 && !isLayout) {
                            dragVerticalValue =
                                (this@VDHLayout.height - child.height - (child.scaleY - 1) / 2 * child.height).toInt() - paddingValue
                            isLayout = true
                            dragHorizontalValue =
                                ((child.scaleX - 1) * child.width / 2).toInt() + paddingValue
                        }
                        child.layout(
                            dragHorizontalValue,
                            dragVerticalValue,
                            child.width + dragHorizontalValue,
                            child.height + dragVerticalValue
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns every child 90°. The LowerRightView is laid out at markScale size against the
     * bottom-left, with the bottom padding from the left edge and the right padding from the
     * bottom. The watermark's default is the top-left, equal to the rotated clamp minima.
     */
    private fun layoutChild90(model: LowerRightEditModel) {
        val childCount = childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                child.rotation = 90f
                when (child) {
                    is LowerRightView -> {
                        child.apply {
                            this.pivotX = this.width * model.markScale / 2
                            this.pivotY = this.height * model.markScale / 2
                            layout(
                                lowerViewBottomMargin + model.markPaddingBottom,
                                (this@VDHLayout.height - height * model.markScale - lowerViewRightMargin - model.markPaddingRight).toInt(),
                                (lowerViewBottomMargin + model.markPaddingBottom + width * model.markScale).toInt(),
                                this@VDHLayout.height - lowerViewRightMargin - model.markPaddingRight
                            )
                        }
                    }
                    else -> {
                        if (dragHorizontalValue == 0 && !isLayout) {
                            dragHorizontalValue =
                                ((child.height - child.width) / 2 + ((child.scaleY - 1) / 2 * child.height)).toInt() + paddingValue
                            dragVerticalValue =
                                ((child.width - child.height) / 2 + ((child.scaleX - 1) / 2 * child.width)).toInt() + paddingValue
                            isLayout = true
                        }
                        child.layout(
                            dragHorizontalValue,
                            dragVerticalValue,
                            child.width + dragHorizontalValue,
                            child.height + dragVerticalValue
                        )
                    }
                }
            }
        }
    }
}
