/*
 * Shows a bottom popup with a ViewPager2 of WaterMarkListFragment pages under a TabLayout of
 * category titles. mTitles comes from WaterMarkManager's typeLabelList when that list is
 * non-empty, and from a fixed list of four otherwise. onCreate builds one fragment per title,
 * passing the title as its "title" argument. It gives the list to VpAdapter and links tabs to
 * pages with TabLayoutMediator. Selecting a tab whose text is one of the four fixed titles reports
 * an event through ReporterUtil, and the close button reports an event and dismisses.
 */
package com.ixsatix.mm.pop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ixsatix.mm.databinding.PopWaterMarkSelectBinding
import com.ixsatix.mm.page.WaterMarkListFragment
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.watermark.WaterMarkManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.util.XPopupUtils

/**
 * @des:设置水印弹窗
 */
class WaterMarkSelectPopup(context: Context, var mActivity: FragmentActivity) :
    BaseBottomPopup(context) {
    private val binding: PopWaterMarkSelectBinding by lazy {
        PopWaterMarkSelectBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    //分类集合
    private val mTitles: List<String> by lazy {
        //通过标签拿取界面标签列表
        if (WaterMarkManager.instance.typeLabelList.size > 0) {
            // This edits the manager's own list in place, inserting "全部" at index 0 when it is
            // absent. For example, [A, B] becomes [全部, A, B]. The contains check stops a second
            // insert when another popup reads the same list.
            WaterMarkManager.instance.typeLabelList.apply {
                if (!this.contains("全部")) {
                    this.add(0, "全部")
                }
            }
        } else {
            // Fallback used only when typeLabelList is empty; this list is read-only and is not
            // stored back into the manager.
            listOf(
                "全部",
                "考勤打卡",
                "巡检记录",
                "工程记录"
            )
        }
    }

    //fragment集合
    var mFragmentList: MutableList<WaterMarkListFragment> = mutableListOf()


    override fun getMaxHeight(): Int {
        // For example, an app height of 2000 px gives a cap of 1200 px; toInt drops any fraction.
        return (XPopupUtils.getAppHeight(context) * 0.6f).toInt()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()

        binding.close.setOnClickListener {
            ReporterUtil.reportEvent("shuiyin.guanbi.CK")
            dismiss()
        }

        // Fragments are added in title order, so a page's position matches the index the mediator
        // uses to read mTitles.
        for (title in mTitles) {
            WaterMarkListFragment().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                this.arguments = bundle
            }.also {
                mFragmentList.add(it)
            }
        }

        // The adapter holds this same list object, so its item count follows mFragmentList.
        binding.vp.adapter = VpAdapter(mFragmentList, mActivity)
        // Keeps up to four pages on each side of the visible one created instead of releasing
        // them.
        binding.vp.offscreenPageLimit = 4
        // attach() requires the adapter set above; it builds one tab per adapter item and labels
        // each with mTitles at that position.
        TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            tab.text = mTitles[position]
        }.attach()

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Matching is on tab text, so a title from typeLabelList other than these four
                // reports no event.
                when (tab?.text) {
                    "全部" -> {
                        ReporterUtil.reportEvent("shuiyin.quanbu.CK")
                    }
                    "考勤打卡" -> {
                        ReporterUtil.reportEvent("shuiyin.daka.CK")
                    }
                    "巡检记录" -> {
                        ReporterUtil.reportEvent("shuiyin.xunjian.CK")
                    }
                    "工程记录" -> {
                        ReporterUtil.reportEvent("shuiyin.gongcheng.CK")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

    /**
     * FragmentVP绑定适配器
     */
    class VpAdapter(
        var mFragmentList: MutableList<WaterMarkListFragment>,
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = mFragmentList.size

        /**
         * Returns the prebuilt instance from the shared list rather than creating a new fragment,
         * so each page keeps the arguments set in onCreate.
         */
        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }


}
