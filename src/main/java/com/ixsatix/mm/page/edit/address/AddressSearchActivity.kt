/*
 * Runs an address search screen that starts from a reverse-geocode result passed as JSON in the
 * "data" extra. As the user types, it asks LocationManager for place suggestions near that point
 * and lists them. Tapping a suggestion reverse-geocodes its coordinates and turns the result into
 * a LocationModel named after the suggestion's key. It posts that model under the "searchResult"
 * bus tag and closes the screen. Tapping the note row instead posts the raw typed text under the
 * same tag. The selected location is shared by the text watcher, the lazily built adapter and
 * every row, and each row measures its distance from it.
 */
package com.ixsatix.mm.page.edit.address

import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.config.LocationManager
import com.ixsatix.mm.databinding.ActivityAddressSearchBinding
import com.ixsatix.mm.databinding.ItemAddressBinding
import com.gd.baselib.base.BaseActivity

class AddressSearchActivity : BaseActivity() {
    /**
     * Stays null if the extra is missing, empty or fails to parse; typing then only updates the
     * echo text and requests no suggestions.
     */
    var selectLocation: ReverseGeoCodeResult? = null
    val binding: ActivityAddressSearchBinding by lazy {
        ActivityAddressSearchBinding.inflate(layoutInflater)
    }
    /**
     * Built on first use from selectLocation, so initView must have parsed it before initData
     * touches the adapter. Without a location no suggestions are requested, and the list stays
     * empty.
     */
    private val mAdapter: RlAdapter by lazy {
        RlAdapter(selectLocation ?: ReverseGeoCodeResult())
    }

    override fun bindingRoot(): View = binding.root
    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏，状态栏使用深色图标
            val window = window
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        val selectionLocation = intent.getStringExtra("data") ?: ""
        if (selectionLocation.isNotEmpty()) {
            // A parse failure is only printed, so the screen still opens with no reference
            // location.
            try {
                selectLocation = GsonUtils.fromJson(selectionLocation, ReverseGeoCodeResult::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.ivClear.setOnClickListener {
            binding.etInput.text.clear()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.llNote.setOnClickListener {
            //发送选择结果
            binding.etInput.text?.let {
                // This posts a String under the same tag that a tapped suggestion uses for a
                // LocationModel, so a subscriber to this tag can receive either type.
                BusUtils.post("searchResult", it.toString())
                finish()
            }

        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    binding.tvInput.text = toString()
                    selectLocation?.let {
                        // The query needs both a city and coordinates. Because let is inline, this
                        // return leaves afterTextChanged, and the list keeps its previous
                        // suggestions.
                        if (it.addressDetail == null || it.location == null) return
                        val city = it.addressDetail.city
                        // Each edit sends its own query with the full current text. A null result
                        // leaves the list unchanged.
                        LocationManager.suggestionLocation(this.toString(), city, it.location.longitude, it.location.latitude) { sugResult ->
                            sugResult?.apply {
                                mAdapter.setList(sugResult.allSuggestions)
                            }

                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        binding.rl.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter

        }
        binding.rl.setBackgroundColor(Color.WHITE)
        // Nothing is posted until the reverse-geocode callback runs, so the screen stays open
        // while the lookup is pending.
        mAdapter.setOnItemClickListener { queryAdapter, _, i ->
            queryAdapter.getItem(i)?.let {
                if (it is SuggestionResult.SuggestionInfo) {
                    LocationManager.getPoiAlongWith(it.pt.longitude,
                        it.pt.latitude, object :
                            OnGetGeoCoderResultListener {
                            override fun onGetGeoCodeResult(result: GeoCodeResult?) {

                            }

                            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                                // The suggestion's key replaces the geocoded name, so the posted
                                // location carries the label the user actually tapped.
                                LocationModel.fromReverseGeoCodeResult(result).let { location ->
                                    location.name = it.key
                                    //进行成功回调
                                    BusUtils.post("searchResult", location)
                                    finish()
                                }
                            }

                        })
                }
            }
        }
    }

    /**
     * The reference location is captured when the adapter is first built, so later changes to the
     * activity's field do not reach the rows.
     */
    class RlAdapter(var selectLocation: ReverseGeoCodeResult) : BaseQuickAdapter<SuggestionResult.SuggestionInfo, RlViewHolder>(R.layout.item_address) {
        override fun convert(holder: RlViewHolder, item: SuggestionResult.SuggestionInfo) {
            holder.bindData(selectLocation, item)
            holder.itemView.setBackgroundColor(Color.WHITE)
        }

    }

    class RlViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Bound once per holder on first use, so a recycled row reuses the same binding.
         */
        val itemBinding: ItemAddressBinding by lazy {
            ItemAddressBinding.bind(itemView)
        }

        fun bindData(selectLocation: ReverseGeoCodeResult, item: SuggestionResult.SuggestionInfo) {
            itemBinding.apply {
                ivPlace.text = item.key
                try {
                    // If the reference result has no location, reading its coordinates throws
                    // here, and the catch falls back to showing the address alone.
                    val distance = LocationManager.getDistance(item.pt.latitude, item.pt.longitude, selectLocation.location.latitude, selectLocation.location.longitude)
                    // The formatted distance is joined directly in front of the address with no
                    // separator, for example the distance text followed straight by the street.
                    val distanceStr = LocationManager.formatDistance(distance) + item.address
                    ivPlaceDetail.text = distanceStr

                } catch (e: Exception) {
                    // A recycled row must not keep another place's distance.
                    ivPlaceDetail.text = item.address
                }
            }
        }


    }

}
