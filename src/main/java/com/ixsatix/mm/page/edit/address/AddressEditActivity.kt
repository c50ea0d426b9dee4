/*
 * Activity that lets the user pick a place from two tabbed fragments in a ViewPager2, shows the
 * current choice in a text view and saves it. A choice arrives through searchResult as either a
 * LocationModel or a typed String, which sets the view model's currentLocation and selectLocation.
 * onLevelChange then recomputes currentLocation at the global geo level. The complete button
 * stores a location into GlobalData, calls saveChange and posts "addressSelect" on the bus, and
 * the activity finishes once saveResult emits.
 */
package com.ixsatix.mm.page.edit.address

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.databinding.ActivityAddressBinding
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.utils.safeUseEventBus
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.watermark.GlobalData
import com.gd.baselib.base.BaseActivity
import com.gd.baselib.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 地点编辑器
 */
class AddressEditActivity : BaseActivity() {

    val binding: ActivityAddressBinding by lazy {
        ActivityAddressBinding.inflate(layoutInflater)
    }

    /**
     * Tab labels are indexed by ViewPager position, so their order must match mFragmentList:
     * nearby places first, then history.
     */
    private val mTitles by lazy { listOf("附近地点", "历史") }
    val mViewModel: AddressViewModel by lazy {
        ViewModelProviderUtils.getViewModel(
            this, AddressViewModel::class.java
        )
    }

    override fun bindingRoot(): View {
        return binding.root
    }

    /**
     * Filled once in initView, and VpAdapter hands back these same instances, so position 0 and 1
     * line up with the titles in mTitles.
     */
    private val mFragmentList = mutableListOf<BaseFragment>()

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons with content laid out under the status bar; these flags need
            // API 23, hence the version check.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        lifeCycleOwner.safeUseEventBus()
        mFragmentList.add(AddressFragment())
        mFragmentList.add(AddressHistoryFragment())
        binding.vp2.adapter = VpAdapter(mFragmentList, this)
        binding.ivClose.setOnClickListener { finish() }
        TabLayoutMediator(binding.tab, binding.vp2) { tab, i -> tab.text = mTitles[i] }.attach()
        binding.btComplete.setOnClickListener {
            // When currentLocation is null nothing is added to GlobalData, but saveChange and the
            // bus post below still run.
            mViewModel.currentLocation?.let {
                try {
                    // A null selectLocation means the text came from a String result, so a new
                    // LocationModel is stored with the typed name and the custom marker; otherwise
                    // the chosen model is stored with currentLocation copied into its history
                    // field.
                    if (mViewModel.selectLocation == null) {
                        val locationModel = LocationModel()
                        locationModel.name = it
                        locationModel.custom = "自定义"
                        GlobalData.addCustomLocation(locationModel)
                    } else {
                        mViewModel.selectLocation?.history = mViewModel.currentLocation
                        GlobalData.addCustomLocation(mViewModel.selectLocation !!)
                    }
                } catch (e: Exception) {
                    // A failure while storing is only printed, and the save still goes ahead.
                    e.printStackTrace()
                }
            }
            mViewModel.saveChange()
            BusUtils.post("addressSelect")
        }
    }

    /**
     * 保存升/降级
     */
    fun onLevelChange() {
        // With no selectLocation, currentLocation becomes null here, so the complete button then
        // stores nothing in GlobalData.
        EditUtil.geoLevel = GlobalData.geoLevel
        // the place at the chosen level is what 完成 saves
        mViewModel.currentLocation = mViewModel.selectLocation?.getCityLevelLocation(EditUtil.geoLevel)
        binding.tvLocation.text = mViewModel.currentLocation
    }


    fun searchResult(value: Any) {
        if (value is LocationModel) {
            // currentLocation is built with an empty level while the label uses
            // GlobalData.geoLevel, so the two can differ until onLevelChange runs.
            mViewModel.currentLocation = value.getCityLevelLocation("")
            mViewModel.selectLocation = value
            mViewModel.selectLocation?.let {
                mViewModel.selectedLongitude = it.jwd.longitude
                mViewModel.selectedLatitude = it.jwd.latitude
            }
            binding.tvLocation.text = value.getCityLevelLocation(GlobalData.geoLevel)
        } else if (value is String) {
            // A String result clears selectLocation, which turns off the level-picker tap in
            // initData and makes the button store a new custom model.
            binding.tvLocation.text = value
            mViewModel.currentLocation = value
            mViewModel.selectLocation = null
        }
    }

    override fun initData() {
        mViewModel.initData(this)
        // This observer and the history one only set the label text.
        mViewModel.currentLocationEvent.observe(this) {
            binding.tvLocation.text = it
        }
        binding.tvLocation.setOnClickListener {
            // Opens only when a LocationModel was chosen; the model is passed as a Gson JSON
            // string under "data".
            mViewModel.selectLocation?.let {
                val intent = Intent(this, SelectLevelActivity::class.java)
                intent.putExtra("data", GsonUtils.toJson(it))
                startActivity(intent)
            }
        }
        mViewModel.saveResult.observe(this) {
            // Any saveResult emission closes the activity, whatever its value.
            finish()
        }
        mViewModel.currentLocationFromHistory.observe(this) {
            binding.tvLocation.text = it
        }
    }

    class VpAdapter(
        var mFragmentList: List<BaseFragment>, fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance rather than creating a new one, so a position always
            // yields the same fragment object.
            return mFragmentList[position]
        }
    }

}
