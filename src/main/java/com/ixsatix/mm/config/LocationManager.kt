/*
 * Wraps the Baidu location client and search services in one singleton. initClient sets up the
 * SDK, the client, its options and the GPS receiver, and requestPermission obtains location
 * permissions and starts continuous location. Each usable fix is reverse-geocoded. A non-null
 * result stops the client, goes to the registered callback, is written into GlobalData as the
 * current place and possibly the selected place and watermark coordinates, and triggers a weather
 * request that ends in a didModifyMarkInfo bus event. The search helpers each create a one-shot
 * searcher that is destroyed after its result, and the distance helpers compute and format
 * great-circle distances.
 */
package com.ixsatix.mm.config

import android.Manifest
import android.app.Application
import android.content.Context

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.ixsatix.mm.beans.WeatherBeanData
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.watermark.GlobalData
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object LocationManager {

    /**
     * Created only in initClient. start, request, stop and configOption check isInitialized, so
     * calls made before initClient do nothing instead of throwing.
     */
    lateinit var mLocationClient: LocationClient

    interface IResultCallback {
        fun callback(result: ReverseGeoCodeResult)
    }

    /**
     * Single slot: each setLocationResultCallback call replaces the previous listener, which then
     * receives every non-null reverse-geocode result from MyLocationListener.
     */
    var mCallback: IResultCallback? = null

    val TAG = "LocationManager"

    /**
     * The list is checked as a whole, both by isGranted and by the request's all flag, so a
     * missing media-location grant alone keeps location from starting.
     */
    val locationPermission = listOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_MEDIA_LOCATION
    )

    fun haveLocationPermission(context: Context): Boolean {
        return XXPermissions.isGranted(context, locationPermission)
    }

    fun onRelease(applicationContext: Context) {
        GpsReceiver.release(applicationContext)
    }

    fun setLocationResultCallback(callback: IResultCallback) {
        this.mCallback = callback
    }

    /**
     * Returns this for chaining. When the permissions are already held, location starts and
     * onGranted runs at once. Otherwise both happen only after the user grants the whole list, and
     * a partial grant or a denial only logs.
     */
    fun requestPermission(
        context: Context,
        onGranted: (() -> Unit)? = null
    ): LocationManager {
        val isGranted = XXPermissions.isGranted(context, locationPermission)
        if (isGranted) {
            LogUtils.vTag(TAG, "权限已通过")
            startLocation()
            onGranted?.let {
                it()
            }
        } else {
            XXPermissions.with(context)
                .permission(locationPermission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            LogUtils.v("权限获取成功")
                            startLocation()
                            onGranted?.let {
                                it()
                            }
                        } else {
                            LogUtils.v("部分成功")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            LogUtils.v("被永久拒绝授权，请手动授予 ")
                        } else {
                            LogUtils.v("获取定位权限失败")
                        }
                    }
                })
        }
        return this
    }

    /**
     * Must run before the location methods do anything. The SDK is initialized before the client
     * is built, and the listener is registered. configOption then applies the option only because
     * the client now exists, and the GPS broadcast receiver is registered last, on the application
     * context.
     */
    fun initClient(applicationContext: Application) {

        SDKInitializer.initialize(applicationContext)

        mLocationClient = LocationClient(applicationContext)
        if (::mLocationClient.isInitialized) {
            mLocationClient.registerLocationListener(myListener)
        }

        configOption()

        GpsReceiver.observeWifiSwitch(applicationContext)
    }

    /**
     * configOption mutates this shared instance and applies it to the client.
     */
    var option = LocationClientOption()

    /**
     * With scanSpan at 1000 ms the client keeps delivering fixes once started. MyLocationListener
     * stops it after a reverse geocode returns a result.
     */
    fun configOption() {
        option.setIsNeedAddress(true)
        option.setNeedNewVersionRgc(true)
        option.setCoorType("bd09ll")
        option.setIsNeedAltitude(true)
        // 可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        // 可选，设置是否使用gps
        option.setOpenGps(true)
        // 可选，设置定位模式
        // LocationMode.Hight_Accuracy：高精度；
        // LocationMode. Battery_Saving：低功耗；
        // LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)

        // 可选，设置扫描间隔，单位是毫秒
        option.scanSpan = 1000
        if (::mLocationClient.isInitialized) {
            mLocationClient.setLocOption(option)
        }
    }

    fun startLocation() {
        if (::mLocationClient.isInitialized) {
            mLocationClient.start()
        }
    }

    fun request() {
        if (::mLocationClient.isInitialized) {
            mLocationClient.requestLocation()
        }
    }

    fun stop() {
        if (::mLocationClient.isInitialized) {
            mLocationClient.stop()
        }
    }

    /**
     * 查询天气
     */
    fun getWeather(result: ReverseGeoCodeResult?) {
        // The city from the reverse geocode goes in as the cityName query parameter.
        NetUtils.get(
            "${NetUrl.host("/weatherApi/getWeather")}?cityName=${result?.addressDetail?.city}",
            null,
            object : ICallback<WeatherBeanData> {
                override fun onSucceed(response: WeatherBeanData?) {
                    // 请求成功
                    if (response != null && response.isSucceed()) {
                        // Only a succeeded response updates the weather. Each field gets its own
                        // list holding weath, temp and wind in that order, so editing the
                        // watermark copy leaves realWeather unchanged.
                        GlobalData.myWatermarkWeather = mutableListOf<String>(
                            response.data.weath,
                            response.data.temp,
                            response.data.wind
                        )
                        GlobalData.realWeather = mutableListOf<String>(
                            response.data.weath,
                            response.data.temp,
                            response.data.wind
                        )

                    }
                    // Posted on success and on error alike, so subscribers learn the request has
                    // finished whatever its outcome.
                    BusUtils.post("didModifyMarkInfo")
                }

                override fun onError(error: String) {
                    LogUtils.e(TAG, "GET_WEATHER:${error}")
                    BusUtils.post("didModifyMarkInfo")
                }

            }
        )
    }


    class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            printLocation(location)

            // A latitude or longitude of exactly 0.0 is treated as a failed fix and only logged.
            // Otherwise the point is reverse-geocoded, with longitude passed before latitude as
            // getPoiAlongWith expects.
            if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                try {
                    getPoiAlongWith(
                        location.getLongitude(),
                        location.getLatitude(),
                        object : OnGetGeoCoderResultListener {
                            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                            }

                            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                                if (result != null) {
                                    // Stopping here turns the 1000 ms scan into a single located
                                    // result per start. A null result leaves the client running,
                                    // so the next fix tries again.
                                    stop()
                                    mCallback?.callback(result)
                                    GlobalData.location = result
                                    GlobalData.relLocationModel =
                                        LocationModel.fromReverseGeoCodeResult(result)
                                    // Altitude does not come from the geocode result, so it is
                                    // copied from the fix.
                                    GlobalData.relLocationModel.altitude = location.getAltitude()
                                    val selectLocationModel =
                                        LocationModel.fromReverseGeoCodeResult(result)
                                    // relLocationModel is always replaced. selectLocation and the
                                    // watermark's place and coordinates change only when both
                                    // province and city are present.
                                    if (selectLocationModel.province != null && selectLocationModel.city != null) {
                                        GlobalData.selectLocation = selectLocationModel
                                        GlobalData.myWatermarkLocation =
                                            selectLocationModel.getCityLevelLocation("")
                                        GlobalData.myWatermarkLongitude = location.getLongitude()
                                        GlobalData.myWatermarkLatitude = location.getLatitude()
                                    }
                                    // Weather is fetched on every non-null result, even when
                                    // selectLocation was not updated.
                                    getWeather(result)
                                }
                                LogUtils.vTag(TAG, "GET_WEATHER:${result}")
                            }

                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                LogUtils.e(
                    TAG,
                    "onReceiveLocation latitude = ${location.getLatitude()}，longitude = ${location.getLongitude()}"
                )
            }
        }
    }

    /**
     * Built during object initialization, before initClient registers it with the client.
     */
    private val myListener = MyLocationListener()

    /**
     * 打印信息
     */
    private fun printLocation(location: BDLocation) {
        location.getAddrStr()
        location.getCountry()
        location.getProvince()
        location.getCity()
        location.getDistrict()
        location.getStreet()
        location.getAdCode()
        location.getTown()
        location.getLatitude()
        location.getLongitude()
        location.getRadius()
        location.getDisToRealLocation()
        location.getLocType()
        LogUtils.v(location.toString())
    }


    /**
     * 搜索地点建议
     */
    fun suggestionLocation(
        keyWordP: String,
        cityString: String,
        longitude: Double,
        latitude: Double,
        listener: OnGetSuggestionResultListener
    ) {
        // 初始化建议搜索模块，注册建议搜索事件监听
        val mSuggestionSearch = SuggestionSearch.newInstance()
        // The listener is set before the request so the result has somewhere to go. One request
        // per searcher: it is destroyed once its result is in.
        mSuggestionSearch.setOnGetSuggestionResultListener { result ->
            listener.onGetSuggestionResult(result)
            mSuggestionSearch.destroy()
        }
        // LatLng takes latitude first, so the longitude-first parameters are swapped here.
        // citylimit(false) keeps the results from being confined to cityString.
        val sugSearch: SuggestionSearchOption = SuggestionSearchOption()
            .keyword(keyWordP)
            .location(LatLng(latitude, longitude))
            .citylimit(false).city(cityString)
        mSuggestionSearch.requestSuggestion(sugSearch)
    }

    fun getNearbyAlongWith(
        longitude: Double,
        latitude: Double,
        keyWordP: String,
        listener: OnGetPoiSearchResultListener
    ) {
        val mSearch = PoiSearch.newInstance()
        // The four fixed categories always take part, and a non-empty keyWordP is added as a
        // fifth. They are joined with $ and no trailing separator, so for keyWordP "park" the
        // keyword becomes 小吃$酒店$写字楼$房地产$park.
        val keywordList = mutableListOf<String>("小吃", "酒店", "写字楼", "房地产")
        if (keyWordP.length > 0) {
            keywordList.add(keyWordP)
        }
        val keyWordString = StringBuilder()
        keywordList.forEachIndexed() { index, item ->
            if (index != keywordList.size - 1) {
                keyWordString.append(item)
                keyWordString.append("$")
            } else {
                keyWordString.append(item)
            }
        }
        // The radius is 1000 around the point, and as above, latitude is placed first in LatLng.
        val option = PoiNearbySearchOption()
            .keyword(keyWordString.toString())
            .pageNum(2)
            .radius(1000)
            .location(LatLng(latitude, longitude))
            .scope(1)
            .radiusLimit(false)

        // The searcher serves one request: it is destroyed after passing its result on, and a new
        // one is made on each call.
        mSearch.setOnGetPoiSearchResultListener { result ->
            listener.onGetPoiResult(result)
            mSearch.destroy()
        }
        mSearch.searchNearby(option)
    }

    fun getPoiAlongWith(
        longitude: Double,
        latitude: Double,
        listener: OnGetGeoCoderResultListener
    ) {
        // 创建反地理编码检索实例
        val mGeoCoder = GeoCoder.newInstance()
        // 创建反地理编码检索选项
        val option = ReverseGeoCodeOption()
            .location(LatLng(latitude, longitude))
            .pageNum(1)
            .pageSize(50)

        // Only the reverse-geocode path destroys the coder, because reverseGeoCode is the only
        // request issued. Forward results are simply passed through.
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) = listener.onGetGeoCodeResult(result)

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                listener.onGetReverseGeoCodeResult(result)
                mGeoCoder.destroy()
            }
        })
        mGeoCoder.reverseGeoCode(option)
    }

    /**
     * Values of 0 or below give an empty string, and 1 to 1000 keep the metre form, so 1000 gives
     * 1000米·. Above 1000 the second branch overwrites it with kilometres to two fraction digits,
     * so 1234 gives 1.23千米·.
     */
    fun formatDistance(distance: Long): String {
        var distanceStr = ""
        if (distance > 0) {
            distanceStr = distance.toString() + "米·"
        }
        if (distance > 1000) {
            distanceStr = NumberUtils.format(distance.toDouble() / 1000, 2) + "千米·"
        }
        return distanceStr
    }

    /**
     * 通过经纬度获取距离(单位：米)
     *
     * @param lat1 起点纬度
     * @param lng1 起点经度
     * @param lat2 终点纬度
     * @param lng2 终点经度
     * @return 返回的距离
     */
    fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Long {
        // NaN in any coordinate returns -1, which no computed distance can equal, so callers can
        // tell the two apart.
        if ((java.lang.Double.isNaN(lat1)
                    || java.lang.Double.isNaN(lng1)
                    || java.lang.Double.isNaN(lat2)
                    || java.lang.Double.isNaN(lng2))
        ) {
            return -1
        }
        val earthRadius = 6378137.0 //单位m
        val radLat1: Double = toRadians(lat1)
        val radLat2: Double = toRadians(lat2)
        val latDiff: Double = radLat1 - radLat2
        val lngDiff: Double = toRadians(lng1) - toRadians(lng2)
        // Haversine formula on a sphere of the WGS84 equatorial radius. For two points one degree
        // of latitude apart on one meridian, the central angle is 0.017453 rad, and multiplying by
        // 6378137 gives about 111319 m.
        var distance: Double = 2 * Math.asin(
            Math.sqrt(
                Math.pow(Math.sin(latDiff / 2), 2.0)
                        + (Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDiff / 2), 2.0))
            )
        )
        distance = distance * earthRadius
        // Rounded to the nearest metre first, so toLong drops no fraction. 111319.49 becomes
        // 111319.
        distance = Math.round(distance).toDouble()
        return distance.toLong()
    }

    /**
     * Multiplies by π/180, so 180 degrees gives π and 90 gives π/2.
     */
    fun toRadians(degrees: Double): Double {
        return degrees * Math.PI / 180.0
    }
}
