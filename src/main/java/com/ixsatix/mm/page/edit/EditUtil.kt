/*
 * Holds a draft of the watermark's location text, coordinates, weather, chosen address, geo level
 * and time fields during editing. init copies the fields from GlobalData and turns on edit mode.
 * saveToGlobal writes them back, stamps and persists the modification time, posts
 * "didModifyMarkInfo" and then clears the draft. The two time fields are never copied in; they
 * stay null until set.
 */
package com.ixsatix.mm.page.edit

import com.blankj.utilcode.util.BusUtils
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.watermark.GlobalData

object EditUtil {

    /**
     * 编辑模式
     */
    var isEditMode : Boolean = false


    /** 水印位置(我的水印专用) **/
    var myWatermarkLocation : String? = null

    /** 经度(我的水印专用) **/
    var myWatermarkLongitude : Double = 0.0

    /** 纬度(我的水印专用) **/
    var myWatermarkLatitude : Double = 0.0

    /** 天气(我的水印专用) **/
    var myWatermarkWeather : MutableList<String> = mutableListOf()

    /** 选择地址 **/
    var selectLocation: LocationModel? = null
    var geoLevel: String? = null

    /** 选择的时间，null 为未改动 **/
    var myWatermarkTime: Long? = null
    /**
     * Like myWatermarkTime, null means unchanged.
     */
    var mark39EventTime: Long? = null


    fun init(){
        isEditMode = true
        myWatermarkLocation = GlobalData.myWatermarkLocation
        myWatermarkLongitude = GlobalData.myWatermarkLongitude
        myWatermarkLatitude = GlobalData.myWatermarkLatitude
        // This copies the reference, not the list, so changes made in place also reach GlobalData.
        myWatermarkWeather = GlobalData.myWatermarkWeather
        selectLocation = GlobalData.selectLocation
        geoLevel = GlobalData.geoLevel
    }

    fun saveToGlobal(){
        // The modification time is taken from GlobalData.timeNowMilli and also stored in SPConfig.
        GlobalData.modifyTimeAndLocDate = GlobalData.timeNowMilli
        SPConfig.modifyTimeAndLocDate = GlobalData.modifyTimeAndLocDate
        GlobalData.myWatermarkLocation = myWatermarkLocation
        GlobalData.myWatermarkLongitude = myWatermarkLongitude
        GlobalData.myWatermarkLatitude = myWatermarkLatitude
        GlobalData.myWatermarkWeather = myWatermarkWeather
        GlobalData.selectLocation = selectLocation
        GlobalData.geoLevel = geoLevel
        // Null times leave the global values as they are.
        myWatermarkTime?.let { GlobalData.myWatermarkTime = it }
        mark39EventTime?.let { GlobalData.mark39EventTime = it }
        BusUtils.post("didModifyMarkInfo")
        // Clears the draft and leaves edit mode, so init is needed before the next edit.
        dispose()
    }

    fun dispose(){
        isEditMode = false
        myWatermarkLocation = null
        myWatermarkLongitude = 0.0
        myWatermarkLatitude = 0.0
        // This assigns a new list, so the list shared with GlobalData is left untouched.
        myWatermarkWeather = mutableListOf()
        selectLocation = null
        geoLevel = null
        myWatermarkTime = null
        mark39EventTime = null
    }

    /**
     * Strings, the list, the location and geoLevel are compared with ===, by identity, so an equal
     * but separate String counts as a change. The time fields are not compared.
     */
    fun checkNoChanged() : Boolean {
        return (myWatermarkLocation === GlobalData.myWatermarkLocation)
                && myWatermarkLongitude == GlobalData.myWatermarkLongitude
                && myWatermarkLatitude == GlobalData.myWatermarkLatitude
                && myWatermarkWeather === GlobalData.myWatermarkWeather
                && selectLocation === GlobalData.selectLocation
                && geoLevel === GlobalData.geoLevel
    }


}
