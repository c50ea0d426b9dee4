/*
 * Shows nearby places from AddressViewModel and lets the user mark one. initView reads the view
 * model's location once and gives it to the adapter, whose holders put the distance from that
 * point before each address. initData fills the list from poiInfoEvent and handles taps. A tap
 * moves the mark, passes the place to the view model and posts clearHistory. An emission of
 * currentLocationFromHistory removes the mark here.
 */
package com.ixsatix.mm.page.edit.address

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.config.LocationManager
import com.ixsatix.mm.databinding.FragmentAddressBinding
import com.ixsatix.mm.databinding.ItemAddressBinding
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.safeUseEventBus
import com.gd.baselib.base.BaseFragment
import com.hjq.permissions.XXPermissions

/**
 * Lists nearby places from the view model, each with its distance from the location held at
 * start-up. Picking one here clears the mark in the history list through clearHistory.
 */
class AddressFragment : BaseFragment() {
    val binding by lazy {
        FragmentAddressBinding.inflate(layoutInflater)
    }
    /**
     * Requested through the activity, as AddressHistoryFragment also does, so the two lists can
     * tell each other about a change of selection through its LiveData fields.
     */
    val mViewModel by lazy {
        ViewModelProviderUtils.getViewModel(activity, AddressViewModel::class.java)
    }
    private lateinit var mAdapter: RlAdapter
    /**
     * Stays null when the view model has no location yet, and then rows show the address without a
     * distance. It is read only in initView, so a later location does not change the distances
     * shown.
     */
    private var selectLocation: ReverseGeoCodeResult? = null
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    var selectIndex = -1

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        lifeCycleOwner.safeUseEventBus()
        val location = mViewModel.location
        if (location != null) {
            selectLocation = location
        }
        // mAdapter is lateinit and is created here, before setUpEmptyView uses it; any earlier use
        // throws UninitializedPropertyAccessException.
        mAdapter = RlAdapter(selectLocation)
        binding.rll.layoutManager = LinearLayoutManager(getContext())
        binding.rll.adapter = mAdapter
        binding.ivSearch.setOnClickListener {
            val intent = Intent(activity, AddressSearchActivity::class.java)
            // The current location goes to the search screen as a JSON string under the "data"
            // extra.
            val toJson = GsonUtils.toJson(mViewModel.location)
            intent.putExtra("data", toJson)
            startActivity(intent)
        }
        setUpEmptyView()
    }

    private fun setUpEmptyView() {
        val inflater = LayoutInflater.from(context)
        val inflate = inflater.inflate(R.layout.empty_address_view, mAdapter.emptyLayout as ViewGroup?)
        // Opens the location settings when permission is granted, otherwise the permission page
        inflate.setOnClickListener {
            val hasLocationPermission = XXPermissions.isGranted(context, LocationManager.locationPermission)
            if (hasLocationPermission) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                launcher.launch(intent)
            } else {
                XXPermissions.startPermissionActivity(activity, LocationManager.locationPermission)
            }
        }
        mAdapter.setEmptyView(inflate)
    }

    override fun initData(context: Context) {
        mViewModel.poiInfoEvent.observe(this) {
            mAdapter.setList(it)
        }

        mViewModel.currentLocationFromHistory.observe(this) {
            // -1 clears the mark in this list when currentLocationFromHistory emits.
            mAdapter.setSelectPosition(-1)
            mAdapter.notifyDataSetChanged()
        }

        mAdapter.setOnItemClickListener { _, _, pos ->
            selectIndex = pos
            mAdapter.setSelectPosition(selectIndex)
            mAdapter.notifyDataSetChanged()
            mViewModel.setSelectPoiInfo(mAdapter.getItem(selectIndex))
            mViewModel.clearHistory.postValue(true)
        }
    }

    fun gpsStateChange(enable: Boolean) {
        // Turning GPS off does nothing here.
        if (enable) {
            LocationManager.startLocation()
        }
    }

    fun didModifyMarkInfo() {
        EditUtil.init()
        mViewModel.initData(context)
    }

    class RlAdapter(val selectLocation: ReverseGeoCodeResult?) :
        BaseQuickAdapter<PoiInfo, RlViewHolder>(R.layout.item_address) {
        /**
         * -1 matches no row because positions start at 0, so every icon stays hidden until a tap.
         */
        var selectIndex = -1

        fun setSelectPosition(position: Int) {
            this.selectIndex = position
        }

        override fun convert(holder: RlViewHolder, item: PoiInfo) {
            holder.bindData(selectLocation, item)
            // After a tap on row 2, only the holder at layoutPosition 2 shows ivSelect. INVISIBLE
            // rather than GONE keeps the icon's space, so the row text does not shift.
            if (selectIndex == holder.layoutPosition) {
                holder.itemBinding.ivSelect.visibility = View.VISIBLE
            } else {
                holder.itemBinding.ivSelect.visibility = View.INVISIBLE
            }
        }
    }

    class RlViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding by lazy { ItemAddressBinding.bind(itemView) }

        @SuppressLint("SetTextI18n")
        fun bindData(selectLocation: ReverseGeoCodeResult?, item: PoiInfo) {
            itemBinding.apply {
                ivPlace.text = item.name
                ivPlaceDetail.text = item.address
                // This overwrites the address set above. The formatted distance goes directly
                // before the address, with no separator.
                if (selectLocation != null) {
                    val distance =
                        LocationManager.getDistance(
                            item.location.latitude,
                            item.location.longitude,
                            selectLocation.location.latitude,
                            selectLocation.location.longitude
                        )
                    ivPlaceDetail.text = LocationManager.formatDistance(distance) + item.address
                }
            }
        }
    }
}
