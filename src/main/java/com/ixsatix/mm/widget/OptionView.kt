/*
 * A FrameLayout that hosts two horizontal RecyclerView rows, an option row and a light row, each
 * backed by a SettingAdapter, and grows or shrinks its own height with a ValueAnimator to reveal
 * one of them. Taps in either row are turned into the companion's int codes and passed to the
 * single OnOptionClickListener. The option row also cycles its own proportion and delay icons, and
 * stores the delay choice in companion fields that every instance shares. switchType swaps the
 * option row's data by CameraManager mode, while showAnimation and closeAnimation share isShowing,
 * currentLayout and the running animator.
 */
package com.ixsatix.mm.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mm.R
import com.ixsatix.mm.adapter.SettingAdapter
import com.ixsatix.mm.page.CameraManager
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible

class OptionView(ctx: Context, attributeSet: AttributeSet) : FrameLayout(ctx, attributeSet) {

    /**
     * OPTION and LIGHT choose which row showAnimation reveals; the codes 0 to 7 are the values
     * clickOption receives.
     */
    companion object{
        const val OPTION = 100
        const val LIGHT = 101

        const val PROPORTION = 0
        const val DELAY = 1
        const val WATER_MARK = 2
        const val SERVICE = 3
        const val LIGHT_OFF = 4
        const val LIGHT_AUTO = 5
        const val LIGHT_ON = 6
        const val LIGHT_OPEN = 7



        /**
         * Companion state, so it is shared by all instances; only the delay item writes it, giving
         * 5 and true after one tap and 0 and false after the next.
         */
        var delayTime = 0
        var clickDelay = false

        /**
         * Its order matches lightTextList, so each light position pairs a label with its icon, and
         * the same position maps to LIGHT_OFF through LIGHT_OPEN.
         */
        val lightImgList = arrayOf<Int>(R.drawable.sgd_jz_icon, R.drawable.sgd_zd_icon, R.drawable.sgd_dk_icon, R.drawable.sgd_cl_icon)
    }
    private val optionTextList = arrayOf("画幅", "延时", "右下角", "客服")
    private val optionImgList = arrayOf(R.drawable.hf_34_icon, R.drawable.ys_5s_icon, R.drawable.yxjsy_icon, R.drawable.kf_icon)
    private val optionTextListVideo = arrayOf("右下角", "客服")
    private val optionImgListVideo = arrayOf(R.drawable.yxjsy_icon, R.drawable.kf_icon)
    private val optionProportionImg = arrayOf(R.drawable.hf_34_icon, R.drawable.hf_916_icon, R.drawable.hf_11_icon)
    private val optionDelayImg = arrayOf(R.drawable.ys_5s_icon, R.drawable.ys_5s_icon_choose)
    private val lightTextList = arrayOf("关闭", "自动", "打开", "常亮")

    var optionAdapter: SettingAdapter
    private var mOptionLayout: ConstraintLayout? = null
    private var mLightLayout: ConstraintLayout? = null
    var mOptionView: RecyclerView
    private var listener: OnOptionClickListener? = null
    /**
     * Index into optionProportionImg that cycles 0, 1, 2, 0.
     */
    private var optionProportionPosition = 0
    /**
     * Rests at 0 or 1 between clicks; it reaches 2 only briefly before the reset.
     */
    private var optionDelayPosition = 0

    /**
     * Holds OPTION or LIGHT while a row is shown, and 0 after closeAnimation.
     */
    var currentLayout = 0
    var isShowing = false
    init {

        val view = View.inflate(ctx, R.layout.layout_option, this)
        optionAdapter = SettingAdapter(optionTextList, optionImgList)
        mOptionLayout = view.findViewById(R.id.cl_option)
        mOptionView = view.findViewById(R.id.rv_options)
        mOptionView.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        mOptionView.adapter = optionAdapter
        mOptionView.addItemDecoration(LinearSpaceHorizontalItemDecoration(getDp2px(31),  getDp2px(26)))
        optionAdapter.setListener(object : SettingAdapter.OnItemClickListener{
            override fun onClick(pos: Int) {
                // Matches on the label, not the position, because in video mode the row has two
                // items and position 0 holds the third photo label. Any label other than the first
                // three becomes SERVICE.
                val option = when(optionAdapter.textList[pos]){
                    "画幅" -> PROPORTION
                    "延时" -> DELAY
                    "右下角" -> WATER_MARK
                    else -> SERVICE
                }
                listener?.clickOption(option)

                // In video mode the listener still gets the click, but no icon cycles, since the
                // position switch below follows the photo list order.
                if(CameraManager.isTakeVideo()){
                    return@onClick
                }
                when (pos){
                    0-> {
                        // Example: from 2, a click gives 3, which wraps to 0 and shows the first
                        // proportion icon.
                        optionProportionPosition++
                        if(optionProportionPosition >= 3) optionProportionPosition = 0
                        // Writes into optionImgList itself, which switchType passes back in photo
                        // mode, so the chosen icon survives a mode switch.
                        optionImgList[0] = optionProportionImg[optionProportionPosition]
                        optionAdapter.notifyItemChanged(0)
                    }
                    1->{
                        // toggles between no delay and a 5 second delay
                        optionDelayPosition++
                        when(optionDelayPosition){
                            1 -> {
                                delayTime = 5
                                clickDelay = true
                            }
                            2 -> {
                                delayTime = 0
                                optionDelayPosition = 0
                                clickDelay = false
                            }
                        }
                        // After the reset, position 0 picks the plain icon and position 1 picks
                        // the chosen icon.
                        optionImgList[1] = optionDelayImg[optionDelayPosition]
                        optionAdapter.notifyItemChanged(1)
                    }
                }
            }
        })

        mLightLayout = view.findViewById(R.id.cl_light)
        val lightAdapter = SettingAdapter(lightTextList, lightImgList)
        val lightView = view.findViewById<RecyclerView>(R.id.rv_light)
        lightView.addItemDecoration(LinearSpaceHorizontalItemDecoration( getDp2px(31),  getDp2px(70)))
        lightView.layoutManager =  LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        lightView.adapter = lightAdapter
        lightAdapter.setListener(object : SettingAdapter.OnItemClickListener{
            override fun onClick(pos: Int) {
                val option = when(pos){
                    0 -> LIGHT_OFF
                    1-> LIGHT_AUTO
                    2-> LIGHT_ON
                    else -> LIGHT_OPEN
                }
                listener?.clickOption(option)
            }
        })
    }

    /**
     * Call it after the camera mode changes; the photo arrays are passed back as they are, so icon
     * changes made in photo mode show again.
     */
    fun switchType(){
        if(CameraManager.isTakePhoto()){
            optionAdapter.setData(optionTextList, optionImgList)
        }else{
            optionAdapter.setData(optionTextListVideo, optionImgListVideo)
        }
    }

    private var showAnimation : ValueAnimator? = null
    fun showAnimation(option: Int){
        // Asking for the row that is already open closes it; asking for the other row restarts the
        // opening with that row.
        if(isShowing && option == currentLayout) {
            closeAnimation(option)
            return
        }
        isShowing = true
        showAnimation?.cancel()
        // Both rows are hidden first, and doAnimation reveals the requested one once the height
        // passes 5%.
        mOptionLayout?.gone()
        mLightLayout?.gone()
        doAnimation(0f, 1f, option)
        currentLayout = option
    }

    /**
     * The default 0 only matters in doAnimation's opening branch, which a close never takes.
     */
    fun closeAnimation(option: Int = 0){
        // A repeated close returns here instead of animating down from full height again.
        if(!isShowing) return
        isShowing = false
        showAnimation?.cancel()
        doAnimation(1f, 0f, option)
        currentLayout = 0
    }

    private fun doAnimation(from: Float, to: Float, option: Int){
        showAnimation = ValueAnimator.ofFloat(from, to)
        showAnimation?.duration = 300
        showAnimation?.addUpdateListener {
            val value = it.animatedValue as Float
            // Height runs from 0 to 74dp; at 0.5 it is 37dp. The change to layoutParams takes
            // effect only through requestLayout, and the view needs layout params, so it must
            // already be attached.
            layoutParams.height = (getDp2px(74) * value).toInt()
            requestLayout()
            // Rows hide only near the end of a close and show just after an open starts, so no
            // content draws in a near-zero strip. Any option other than OPTION shows the light
            // row.
            if(value < 0.05f && from == 1f) {
                mOptionLayout?.gone()
                mLightLayout?.gone()
            }
            if(value > 0.05f && from == 0f){
                when(option){
                    OPTION -> mOptionLayout?.visible()
                    else -> mLightLayout?.visible()
                }
            }
        }
        showAnimation?.start()
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setListener(listener: OnOptionClickListener){
        this.listener = listener
    }

    interface OnOptionClickListener{
        fun clickOption(pos: Int)
    }
}
