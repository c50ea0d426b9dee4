/*
 * Holds the server endpoint paths as constants and joins them to a base host. Callers pass one of
 * these paths to host, which reads the base from the app.api.host system property on every call,
 * so a changed property takes effect on the next URL built.
 */
package com.ixsatix.mm.net

/**
 * Des: 通讯常量
 */
object NetUrl {

    /**
     * The API server; the system property app.api.host points the app at another one.
     */
    private fun getBuildConfigHost() = System.getProperty("app.api.host", "http://192.168.1.85:9002")!!

    /**
     * No separator is added, so each path must start with a slash. For example, host(GET_AD) gives
     * the base followed by /manageApi/getAds, and a base ending in a slash would produce a double
     * slash.
     */
    fun host(path: String) = getBuildConfigHost() + path

    const val POST_IMAGE = "/common/uploadImages"
    const val UM_LOGIN = "/userInfo/saveUser"
    const val YOUKE_LOGIN = "/userInfo/saveTouristUserAndroid"
    const val LOG_OUT = "/userInfo/cancellation"
    const val TOURIST_USER_BINDING = "/userInfo/touristUserBinding"
    const val SAVE_EQUIPMENT = "/userInfo/saveEquipment"
    const val GET_WORK_WATER_MARK = "/manageApi/getWorkWatermark"
    const val SAVEMARKET = "/marketApi/saveMarket"
    const val GET_AD = "/manageApi/getAds"
    const val GET_LOWER_RIGHT_WATER_MARK = "/manageApi/getLowerRightWatermark"
    const val GET_ORDER_INFO = "/payApi/getMhtOrderNo"
    const val CONSUMPTION = "/userInfo/reduceDay"
    const val GET_LABEL_TYPE = "/manageApi/getWorkWatermarkFlagType"
    const val GET_MY_WATER_MARK = "/myWaterMarkApi/getLowerRightWatermark"
    const val UPLOAD_LOWER_RIGHT_MARK = "/myWaterMarkApi/lowerRightWatermark"
    const val DELETE_MY_LOWER_MARK = "/myWaterMarkApi/deleteLowerRightWatermark?uid=5137wasd"
    const val GET_WEATHER = "/weatherApi/getWeather"
    const val GET_USER_INFO = "/userInfo/getById"
}
