/*
 * Shows an editor for the lower-right mark. It places the shared LowerRightView, and the last-used
 * watermark if there is one, just above a tab bar of five editing pages. EditLowerRightModel holds
 * the state. initData observes markData, which sets margins, alpha and scale, and markViewData,
 * which sets the content, and applies both to the view. The complete button writes the settings to
 * SPConfig as JSON and finishes. Back restores startData while the keyboard is closed. A
 * KeyboardHeightProvider pushes the pager above the soft keyboard.
 */
package com.ixsatix.mm.page.lowerright

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsatix.mm.beans.LowerRightEditModel
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.databinding.ActivityEiditLowerRightBinding
import com.ixsatix.mm.lowerright.LowerRightView
import com.ixsatix.mm.lowerright.LowerRightViewHelper
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.page.model.EditLowerRightModel
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.keyboard.KeyboardHeightObserver
import com.ixsatix.mm.utils.keyboard.KeyboardHeightProvider
import com.ixsatix.mm.utils.singleClick
import com.ixsatix.mm.watermark.WaterMarkFactory
import com.ixsatix.mm.watermark.WaterMarkManager
import com.gd.baselib.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

class EditLowerRightActivity : BaseActivity(), KeyboardHeightObserver {

    /**
     * Created in initListener and started once cl's posted task runs. Its observer is attached in
     * onResume, cleared in onPause, and the provider is closed in onDestroy.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private val binding: ActivityEiditLowerRightBinding by lazy {
        ActivityEiditLowerRightBinding.inflate(layoutInflater)
    }
    /**
     * Comes from the LowerRightViewHelper singleton, so it may still sit in another parent;
     * addLowerRightView detaches it before adding it here.
     */
    private val lowerRightView: LowerRightView by lazy {
        LowerRightViewHelper.instance.getLowerRightView(this)
    }
    private val mModel: EditLowerRightModel by lazy {
        ViewModelProviderUtils.getViewModel(this, EditLowerRightModel::class.java)
    }
    private val mAdapter: ViewPagerAdapter by lazy {
        // These titles label the tabs, and onTabSelected matches the same strings to pick a report
        // event. Their order must follow the positions in createFragment, so renaming or
        // reordering one needs both places changed.
        val list = arrayOf("水印", "文案", "大小", "透明", "位置")
        ViewPagerAdapter(list)
    }

    override fun bindingRoot(): View? {
        return binding.root
    }

    override fun initView() {
        addLastUseWaterView()
        addLowerRightView()
        createViewPager()
        initListener()
    }

    private fun createViewPager() {
        binding.viewpager.adapter = mAdapter
        binding.viewpager.offscreenPageLimit = 1

        // The mediator labels each tab from titleList by page position and keeps the tab selection
        // and pager page in step once attached.
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            tab.text = mAdapter.titleList[position]
        }.attach()

    }

    private fun initListener() {
        binding.apply {
            keyboardHeightProvider = KeyboardHeightProvider(this@EditLowerRightActivity)
            // Posting defers start until the queued message runs on cl, after initView has set up
            // the layout.
            cl.post { keyboardHeightProvider?.start() }
            btComplete.singleClick {
                val model = mModel.markData.value
                // While markData is null, the button neither saves nor closes the screen.
                if (model != null) {
                    // The last-used id and select way change only for a non-zero saved id that
                    // differs from the id on entry. For example, start 3 and save 3 leaves them as
                    // they were, while start 3 and save 4 stores 4.
                    if (mModel.saveMarkId != 0 && mModel.saveMarkId != mModel.startMarkId) {
                        SPConfig.lastLowerRightId = mModel.saveMarkId
                        SPConfig.lastLowerRightSelectWay = mModel.saveSelectWay
                    }
                    // Only mark id 5 also stores the user name; it becomes empty if saveData or
                    // its userName is null.
                    if (mModel.saveMarkId == 5) {
                        SPConfig.lowerRightUserName = mModel.saveData?.userName ?: ""
                    }
                    SPConfig.lowerRightUserData = Gson().toJson(model)
                    // The whole lower list is stored with its current custom titles, next to the
                    // edit settings.
                    SPConfig.lowerRightMark = Gson().toJson(LowerRightWaterManager.instance.getLowerList())
                    ReporterUtil.lowerRightExchange(mModel.saveData)
                    finish()
                }
            }
            tvReset.singleClick {
                // Reset starts from a fresh LowerRightEditModel, restores the default user name
                // and copies each mark's title back into its custom title.
                mModel.setMarkData(LowerRightEditModel())
                SPConfig.lowerRightUserName = "你的名字"
                for (bean in LowerRightWaterManager.instance.getLowerList()) {
                    bean.customMarkTitle = bean.markTitle
                }
                // The shown bean gets a custom title built from its title with the replacements
                // below, or from an empty string when the title is null. setMarkViewData is called
                // even when the bean is null.
                val bean = mModel.markViewData.value
                if (bean != null) {
                    bean.customMarkTitle = (bean.markTitle ?: "")
                        .replace("今日", "搞定")
                        .replace("今日", "搞定")
                        .replace("水印", "搞定")
                }
                mModel.setMarkViewData(bean)
            }
            ivBack.singleClick { onBackPressed() }
            tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // The tab's text decides the event, so a tab whose text matches none of
                        // the branches reports nothing.
                        when (tab.text) {
                            "水印" -> ReporterUtil.reportEvent("youxiajiao.shuiyin.CK")
                            "文案" -> ReporterUtil.reportEvent("youxiajiao.wenan.CK")
                            "透明" -> ReporterUtil.reportEvent("youxiajiao.toumingdu.CK")
                            "大小" -> ReporterUtil.reportEvent("youxiajiao.daxiao.CK")
                            "位置" -> ReporterUtil.reportEvent("youxiajiao.weizhi.CK")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    override fun initData() {
        mModel.markData.observe(this) {
            // The view is pinned to the right edge of cl and the top of the tab bar, so these
            // right and bottom margins move it away from that corner.
            val layoutParam = lowerRightView.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.setMargins(
                0,
                0,
                it.markPaddingRight,
                it.markPaddingBottom
            )
            lowerRightView.layoutParams = layoutParam
            lowerRightView.alpha = it.markAlpha
            lowerRightView.scaleX = it.markScale
            lowerRightView.scaleY = it.markScale
            // The pivot is the bottom-right corner, so the scaled mark keeps its anchored corner.
            lowerRightView.pivotX = lowerRightView.width.toFloat()
            lowerRightView.pivotY = lowerRightView.height.toFloat()
        }
        mModel.markViewData.observe(this) {
            // Content changes go straight to the view; the layout and scale come from the markData
            // observer above.
            lowerRightView.setData(it)
        }
    }

    inner class ViewPagerAdapter(val titleList: Array<String>) :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return titleList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Positions follow the title order. Every position from 4 up gets the padding page,
            // which covers the fifth tab.
            return when (position) {
                0 -> EditLowerRightMarkFragment()
                1 -> EditLowerRightTextFragment()
                2 -> EditLowerRightScaleFragment()
                3 -> EditLowerRightAlphaFragment()
                else -> EditLowerRightPaddingFragment()
            }
        }
    }

    private fun addLastUseWaterView() {
        // Nothing is added when there is no current mark or when createWaterMarkById returns null
        // for its moduleId.
        if (WaterMarkManager.instance.getCurrentMark() != null) {
            val waterView = WaterMarkFactory.createWaterMarkById(WaterMarkManager.instance.getCurrentMark()!!.moduleId)
                ?.bindView(this, WaterMarkManager.instance.getDataById(WaterMarkManager.instance.getCurrentMark()!!.moduleId.toString()))
            if (waterView != null) {
                binding.root.addView(waterView)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                waterView.layoutParams = layoutParams
                // A fixed id lets the ConstraintSet address the view. The view is tied to the left
                // of cl and sits on top of the tab bar.
                waterView.id = 123
                val set = ConstraintSet()
                set.clone(binding.cl)
                set.connect(waterView.id, ConstraintSet.LEFT, binding.cl.id, ConstraintSet.LEFT)
                set.connect(waterView.id, ConstraintSet.BOTTOM, binding.tablayout.id, ConstraintSet.TOP)
                set.applyTo(binding.cl)
            }
        }
    }


    private fun addLowerRightView() {
        // A view can have only one parent; adding it while it still has one makes addView throw an
        // IllegalStateException.
        if (lowerRightView.parent != null) {
            (lowerRightView.parent as ViewGroup).removeView(lowerRightView)
        }
        if (lowerRightView != null) {
            // Rotation is reset so the preview appears unrotated here.
            lowerRightView.rotation = 0F
            // and a tap on it here opens nothing, whatever the last screen set
            lowerRightView.setOnClickListener(null)
            binding.root.addView(lowerRightView)
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lowerRightView.layoutParams = layoutParams
            // A fixed id is needed for the constraints. It keeps the view on the right of cl, on
            // top of the tab bar, opposite the watermark view.
            lowerRightView.id = 321
            val set = ConstraintSet()
            set.clone(binding.cl)
            set.connect(lowerRightView.id, ConstraintSet.RIGHT, binding.cl.id, ConstraintSet.RIGHT)
            set.connect(lowerRightView.id, ConstraintSet.BOTTOM, binding.tablayout.id, ConstraintSet.TOP)
            set.applyTo(binding.cl)
        }
    }

    override fun onBackPressed() {
        // Restore the mark shown on entry unless the keyboard is open
        if ((keyboardHeightProvider?.height ?: 0) < 10) {
            lowerRightView.setData(mModel.startData)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The observer is set only while the screen is resumed, so height changes are not
        // delivered after onPause.
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.close()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        val layoutParams = binding.viewpager.layoutParams as ConstraintLayout.LayoutParams
        // A bottom margin equal to the keyboard height lifts the pager above the keyboard; a
        // height of 0 puts it back.
        layoutParams.setMargins(0, 0, 0, height)
        binding.viewpager.layoutParams = layoutParams
    }
}
