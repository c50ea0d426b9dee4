/*
 * Customizes a JZVideo standard player with its own layout, play and pause icons and control
 * visibility. The base player's state callbacks swap the start button image. startVideo also
 * reports a playback event and forces the bottom bar and start button visible. Because the dismiss
 * timer is emptied, controls hide only when dissmissControlView is invoked, and the override then
 * hides the top bar and shows the thin progress bar.
 */
package com.ixsatix.mm.page.video

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible

import cn.jzvd.JzvdStd

import com.ixsatix.mm.R
import com.ixsatix.mm.utils.ReporterUtil

class AGVideoCustom(context: Context, attributeSet: AttributeSet) :
    JzvdStd(context, attributeSet) {
    override fun getLayoutId(): Int {
        return R.layout.video_player_custom
    }

    override fun onCompletion() {
        super.onCompletion()
        // Runs after the base completion handling, so the poster stays hidden once playback ends.
        posterImageView.visibility=View.GONE
    }

    override fun onStatePause() {
        super.onStatePause()
        startButton.setImageResource(R.drawable.jz_click_play_selector)
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        startButton.setImageResource(R.drawable.jz_click_pause_selector)
    }
    override fun startVideo() {
        super.startVideo()
        ReporterUtil.reportEvent("video.bofang.CK")
        // The bottom bar and start button are set here because setAllControlsVisiblity never
        // changes them.
        bottomContainer.visibility = View.VISIBLE
        startButton.isVisible = true
        startButton.setImageResource(R.drawable.jz_click_pause_selector)
    }

    /**
     * bottomCon and startBtn are ignored, so whatever startVideo last set for the bottom container
     * and start button survives every base state change.
     */
    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int,
    ) {
        topContainer.visibility = topCon
        loadingProgressBar.visibility = loadingPro
        posterImageView.visibility = posterImg
        bottomProgressBar.visibility = bottomPro
        mRetryLayout.visibility = retryLayout
    }

    override fun dissmissControlView() {
        super.dissmissControlView()
        // The normal, completed and error states keep the base dismissal unchanged.
        if (this.state != STATE_NORMAL
            && this.state != STATE_ERROR
            && this.state != STATE_AUTO_COMPLETE
        ) {
            // Posted so these settings run after the base dismissal and win over it; the bottom
            // progress bar is left alone on the tiny screen.
            post {
                topContainer.visibility = View.INVISIBLE
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.visibility = View.VISIBLE
                }

            }
        }
    }

    // Controls are not hidden automatically.
    override fun startDismissControlViewTimer() {
    }
}
