/*
 * Holds process-wide watermark state, such as serial numbers, chosen time, location, coordinates
 * and weather, which other code reads and writes directly. initLocalData should run first, because
 * it loads custom locations and settings from SPConfig. Before it runs, customLocation is null and
 * addCustomLocation does nothing. The timestamp and coordinate getters decide which stored value a
 * watermark shows: they fall back to the current time when no time is set, or switch to EditUtil's
 * values in edit mode.
 */
package com.ixsatix.mm.watermark

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.utils.NumUtils

object GlobalData {
    const val INPUT_NULL = "点击编辑本条内容"
    var LOCATION_NULL: String = "广东省深圳市南山区好运大酒店"

    var myWatermarkNumber: MutableList<String> = NumUtils.createSerialNumberList()    // 用户自定义的序列号
    var modifyTimeAndLocDate: Long = 0
    var customLocation: MutableList<LocationModel>? = null    // 用户自定义地址列表
        private set

    var myWatermarkTime: Long = 0
    var mark39EventTime: Long = 0
    var myWatermarkLocation: String? = null
    var myWatermarkWeather: MutableList<String> = ArrayList()
    var relLocationModel: LocationModel = LocationModel()
    var selectLocation: LocationModel? = null
    var location: ReverseGeoCodeResult? = null    // 整个地址对象
    var myWatermarkLongitude: Double = 0.toDouble()
    var myWatermarkLatitude: Double = 0.toDouble()
    var geoLevel: String? = null
    var realWeather: List<String> = ArrayList()//天气数据


    /**
     * Appends the location and rewrites the whole saved JSON list each time, so the stored copy
     * matches memory after the call.
     */
    fun addCustomLocation(location: LocationModel) {
        customLocation?.let {
            it.add(location)
            SPConfig.customLocationsKey = GsonUtils.toJson(customLocation)
        }

    }

    fun initLocalData() {
        // A missing or empty saved string yields an empty mutable list, so customLocation is
        // non-null after this call.
        customLocation = SPConfig.customLocationsKey?.takeIf { it.isNotEmpty() }?.let {
            GsonUtils.fromJson(it, GsonUtils.getListType(LocationModel::class.java))
        } ?: mutableListOf()
        modifyTimeAndLocDate = SPConfig.modifyTimeAndLocDate
        myWatermarkLongitude = 158.45423
        myWatermarkLatitude = 45.633825
        myWatermarkLocation = ""
        // A missing or empty setting falls back to "CDT".
        geoLevel = SPConfig.showLocationLevel
            ?.takeIf { it.isNotEmpty() }
            ?: "CDT"
    }

    fun isModifyEffective(): Boolean {
        return true
    }

    /**
     * Because isModifyEffective returns true, a myWatermarkTime of 0 means not set and yields the
     * current time; a value such as 5000 is returned as 5000.
     */
    val myMarkTimeStamp: Long
        get() {
            if (isModifyEffective()) {
                return if (myWatermarkTime == 0L) timeNowMilli else myWatermarkTime
            } else {
                return timeNowMilli
            }
        }

    val mark39EventTimeStamp: Long
        get() {
            return if (isModifyEffective()) {
                if (mark39EventTime == 0L) timeNowMilli else mark39EventTime
            } else {
                timeNowMilli
            }
        }

    val timeNowMilli: Long
        get() {
            return TimeUtils.getNowMills()
        }

    /**
     * In edit mode the coordinates come from EditUtil; otherwise they come from the values held
     * here.
     */
    val myMarkLocationLongitude: Double
        get() = if (EditUtil.isEditMode) EditUtil.myWatermarkLongitude else myWatermarkLongitude

    val myMarkLocationLatitude: Double
        get() = if (EditUtil.isEditMode) EditUtil.myWatermarkLatitude else myWatermarkLatitude
}
