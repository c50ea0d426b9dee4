/*
 * Holds the state of an address-editing screen. It loads a starting location either from values
 * already kept in GlobalData and EditUtil or from a fresh reverse-geocode result delivered by
 * LocationManager, then publishes the nearby POIs and a location text through LiveData. Picking a
 * POI or a history entry replaces the selection and the text. saveChange copies the selection back
 * into EditUtil's shared fields and, when the city differs from the one recorded at load, fetches
 * weather before reporting through saveResult. initData should run first, because it fills the
 * location and currentCity that the other methods read.
 */
package com.ixsatix.mm.page.edit.address

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.blankj.utilcode.util.LogUtils
import com.ixsatix.mm.beans.WeatherBeanData
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.config.LocationManager
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.watermark.GlobalData
import com.gd.baselib.base.BaseViewModel
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.gd.baselib.utils.SingleLiveEvent

class AddressViewModel(application: Application) : BaseViewModel(application) {

        /**
         * Nearby POIs taken from the current reverse-geocode result, for the list shown to the
         * user.
         */
        var poiInfoEvent = MutableLiveData<List<PoiInfo>>()
        var currentLocationEvent = SingleLiveEvent<String>()
        /**是否保存成功**/
        var saveResult = SingleLiveEvent<Boolean>()

        var poiList: List<PoiInfo>? = null
        /**
         * Reverse-geocode result used as the base when a POI is picked; setSelectPoiInfo copies
         * its address fields and overrides the name and coordinates.
         */
        var location: ReverseGeoCodeResult? = null
        /**
         * Text of a picked history entry, kept apart from currentLocationEvent so observers can
         * tell the two sources apart.
         */
        var currentLocationFromHistory = MutableLiveData<String>()
        var clearHistory = SingleLiveEvent<Boolean>()

        /**当前选中的位置坐标 **/
        var selectedLatitude = 0.0
        /**
         * The value 0.0 doubles as "unset", both here and in the EditUtil coordinates checked by
         * initData.
         */
        var selectedLongitude = 0.0
        /**位置信息 **/
        var selectLocation: LocationModel? = null

        var currentLocation: String? = ""
        /**
         * City recorded when initData runs; saveChange compares against it to decide whether
         * weather must be refetched. While it stays empty, no refetch happens.
         */
        var currentCity:String=""
        fun initData(context: Context) {
                try {
                        // A cached result means no new location request; which branch runs then
                        // depends on whether a selection was saved before.
                        if (GlobalData.location != null) {
                                if (EditUtil.selectLocation != null) {
                                        selectLocation = EditUtil.selectLocation
                                        location = GlobalData.location
                                        selectedLongitude = EditUtil.selectLocation!!.jwd.longitude
                                        selectedLatitude = EditUtil.selectLocation!!.jwd.latitude
                                        poiList = GlobalData.location?.poiList
                                        // Saved watermark coordinates win over the selection's own
                                        // coordinates when they are non-zero. For example,
                                        // latitude 0.0 keeps the selection's latitude, while 31.2
                                        // replaces it.
                                        if (EditUtil.myWatermarkLatitude != 0.0) {
                                                selectedLatitude = EditUtil.myWatermarkLatitude
                                        }
                                        if (EditUtil.myWatermarkLongitude != 0.0) {
                                                selectedLongitude = EditUtil.myWatermarkLongitude
                                        }
                                        currentLocation =
                                                selectLocation!!.getCityLevelLocation(EditUtil.geoLevel)

                                } else {
                                        // Without a saved selection, the text comes from the
                                        // stored watermark string rather than being derived from a
                                        // LocationModel.
                                        currentLocation = EditUtil.myWatermarkLocation
                                        location = GlobalData.location
                                        EditUtil.selectLocation?.let {
                                                selectedLongitude = it.jwd.longitude
                                                selectedLatitude = it.jwd.latitude
                                        }
                                        poiList = GlobalData.location?.poiList
                                        if (EditUtil.myWatermarkLatitude != 0.0) {
                                                selectedLatitude = EditUtil.myWatermarkLatitude
                                        }
                                        if (EditUtil.myWatermarkLongitude != 0.0) {
                                                selectedLongitude = EditUtil.myWatermarkLongitude
                                        }
                                }
                                // setValue requires the main thread; the async callback below uses
                                // postValue instead.
                                poiInfoEvent.setValue(poiList)
                                currentLocationEvent.postValue(currentLocation)
                        } else {
                                // The callback runs later, so the fields it sets are not yet
                                // filled when this method returns.
                                LocationManager.requestPermission(context).setLocationResultCallback(
                                        object : LocationManager.IResultCallback {
                                                override fun callback(result: ReverseGeoCodeResult) {
                                                        selectedLongitude =
                                                                result!!.location.longitude
                                                        selectedLatitude =
                                                                result.location.latitude
                                                        location = result
                                                        GlobalData.location = result
                                                        poiList = result.poiList
                                                        //当前获取到的位置信息
                                                        selectLocation = LocationModel.fromReverseGeoCodeResult(
                                                                result
                                                        )
                                                        currentLocation =
                                                                selectLocation!!.getCityLevelLocation(EditUtil.geoLevel)
                                                        currentCity=selectLocation!!.city
                                                        poiInfoEvent.postValue(poiList)
                                                        currentLocationEvent.postValue(
                                                                currentLocation
                                                        )

                                                }
                                        }
                                )
                        }
                        // Runs right after either branch, so on the permission path selectLocation
                        // may not be set yet; any exception here or above is caught, leaving the
                        // fields as far as they got.
                        currentCity=selectLocation!!.city

                } catch (e: Exception) {
                        e.printStackTrace()
                }
        }

        fun setSelectPoiInfo(item: PoiInfo) {
                //获取poiInfo以及经纬度
                val tempLocation = LocationModel.fromReverseGeoCodeResult(location)
                tempLocation.name = item.name
                tempLocation.jwd = item.location
                selectLocation = tempLocation
                selectLocation?.also {
                        // Passes an empty level here rather than EditUtil.geoLevel as initData
                        // does.
                        currentLocation = it.getCityLevelLocation("")
                        selectedLongitude = it.jwd.longitude
                        selectedLatitude = it.jwd.latitude
                        currentLocationEvent.postValue(currentLocation)
                }
        }

        /**保存修改**/
        fun saveChange() {
                // These writes happen on every save, before and whether or not weather is
                // refetched.
                EditUtil.myWatermarkLocation = currentLocation
                EditUtil.myWatermarkLongitude = selectedLongitude
                EditUtil.myWatermarkLatitude = selectedLatitude
                EditUtil.selectLocation = selectLocation
                // Weather is refetched only when a selection exists, a load-time city was
                // recorded, and the cities differ. For example, loaded in A and picked a POI in B
                // calls getWeather with B, while another place in A posts false at once. So false
                // means both "no refresh needed" and "refresh failed".
                if (selectLocation!=null&&currentCity.length>0&&currentCity != selectLocation!!.city) {
                        //城市变化时重新获取天气
                        try {
                                getWeather(selectLocation?.city)
                        } catch (e: Exception) {
                                e.printStackTrace()
                                saveResult.postValue(false)
                        }
                } else saveResult.postValue(false)
        }

        /**获取天气信息**/
        fun getWeather(city: String?) {
                loading(true)
                // The city name is appended to the query string as-is.
                NetUtils.get(NetUrl.host("/weatherApi/getWeather") + "?cityName=" + city,
                        null, object : ICallback<WeatherBeanData> {
                        // A successful response posts true; on failure or error false is
                        // posted, so the address screen still closes with the place saved.
                        override fun onSucceed(response: WeatherBeanData?) {
                                if (response != null && response.isSucceed()) {
                                        // Stored in the order weather, temperature, wind.
                                        EditUtil.myWatermarkWeather = mutableListOf(
                                                response.data.weath, response.data.temp,
                                                response.data.wind
                                        )
                                        saveResult.postValue(true)
                                } else {
                                        loading(false)
                                        saveResult.postValue(false)
                                }
                        }

                        override fun onError(msg: String) {
                                LogUtils.e(LocationManager.TAG, "GET_WEATHER:" + msg)
                                loading(false)
                                saveResult.postValue(false)
                        }
                })
        }

        fun setSelectHistory(locationModel: LocationModel) {
                // A non-empty custom value means the entry was typed by the user, so its name is
                // shown; otherwise the stored history text is used.
                if (locationModel.custom != null && locationModel.custom.isNotEmpty()) {
                        currentLocation = locationModel.name
                        // Clearing the selection means a later saveChange writes a null
                        // selectLocation to EditUtil and skips the weather refetch, while the
                        // coordinates keep their previous values.
                        selectLocation = null
                } else {
                        currentLocation = locationModel.history
                        selectLocation = null
                }
                currentLocationFromHistory.postValue(currentLocation)

        }
}
