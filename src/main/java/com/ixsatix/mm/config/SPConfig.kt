/*
 * Keeps the app's persisted settings, device identifiers and cached user data in one MMKV store
 * opened once per process. Each entry is a property whose getter reads the store on every access
 * and whose setter writes straight back, so there is no in-memory copy here to go stale. Keys are
 * string constants, and the public ones let other code pass them to clearTag, as UserManager does
 * for the stored user. Each getter supplies its own default when a key is absent, and that default
 * is what callers see after clearAll or clearTag.
 */
package com.ixsatix.mm.config

import com.tencent.mmkv.MMKV

object SPConfig {
    /**
     * Opened with MULTI_PROCESS_MODE so that other processes of the app opening the same ID share
     * these values; every property below goes through this single instance.
     */
    private val mKv = MMKV.mmkvWithID("camera_water", MMKV.MULTI_PROCESS_MODE)

    private val TAG_IS_FIRST_START = "tag_is_first_start"

    private val TAG_PRIVACY_AGREE = "tag_privacy_agree"

    private val TAG_DEVICE_IP = "tag_device_ip"

    private val TAG_DEVICE_IMEI_MD5 = "tag_device_imei_md5"

    private val TAG_DEVICE_OAID = "tag_device_oaid"

    private val TAG_DEVICE_ANDROID_ID_MD5 = "tag_device_android_id_md5"

    private val TAG_DEVICE_EQUIPMENT = "tag_device_equipment"

    private val TAG_modify_Time_And_LocDate = "TAG_MODIFY_TIME_AND_LOCDATE"

    private val TAG_showLocationLevel = "TAG_showLocationLevel"

    private val TAG_CustomLocationsKey = "TAG_CustomLocationsKey"

    /**
     * Unlike the private keys above, these three const keys are public, so callers can hand them
     * to clearTag.
     */
    const val USED_ADDRESS_INFO = "used_address_info"

    const val TAKE_NO_MARK = "take_no_mark"

    const val TAG_USER_INFO = "tag_user_info"

    private val TAG_WATER_MARK = "tag_water_mark"

    // 选择方式的取值
    const val NOT_SELECT = 0
    /**
     * Stored as plain Ints; EMPTY (-1) below lies outside this 0..2 range.
     */
    const val NET = 1
    const val SELF = 2

    // 当前用的 模版 水印类型
    const val LAST_MARK_ID = "last_mark_id"

    const val FREE_COUNT = "FREE_COUNT"; // 水印次数(S)


    // 未设置
    const val EMPTY = -1

    const val FINISH_START_LEAD = "finish_start_lead"

    // 分辨率
    const val RESOLUTION_RATIO = "resolution_ratio"

    // 上次选择的右下角水印实例
    const val LOWER_RIGHT_USER_DATA = "lower_right_user_data"

    // 右下角上次选择名字水印
    const val LOWER_MARK_USER_NAME = "lower_mark_user_name"

    // 初次启动app的时间戳
    const val FIRST_START_APP_TIME = "first_start_app_time"

    // 是否显示天气
    const val WEATHER_WITH_ICON = "weather_with_icon"

    //上次用的模版
    private const val TAG_LAST_LOWER_RIGHT_ID = "last_lower_right_id"

    //上次选择使用水印的地方
    private const val TAG_LAST_LOWER_RIGHT_SELECT_WAY = "last_lower_right_select_way"

    //下方模版图片
    private const val TAG_SELF_LOWER_MARK = "self_lower_mark"

    //右下角图标水印
    private const val TAG_LOWER_RIGHT_MARK = "lower_right_mark"


    /**
     * Wipes every key in this store, not just the ones named here, so afterwards each getter falls
     * back to its default; for example isFirstStart reads true again and the stored user is gone.
     */
    fun clearAll() {
        mKv.clearAll()
    }

    //保存 钥匙*的次数
    @JvmStatic
    public var freeCount: Int
        get() = mKv.getInt(FREE_COUNT, 0)
        set(value) {
            // An absent key reads as 0; UserManager.upLoadEquipment overwrites this with the count
            // the server returns.
            mKv.putInt(FREE_COUNT, value).apply()
        }


    /**
     * Removes one key so its getter returns its default; for TAG_USER_INFO that is an empty
     * string, which UserManager.getUser treats as no stored user.
     */
    @JvmStatic
    fun clearTag(tag: String) {
        mKv.removeValueForKey(tag)
    }

    /**
     * Reads 0 when nothing has been saved under LAST_MARK_ID.
     */
    @JvmStatic
    public var getLastMarkId: Int
        get() = mKv.getInt(LAST_MARK_ID, 0)
        set(value) {
            mKv.putInt(LAST_MARK_ID, value).apply()
        }


    @JvmStatic
    public var privacyAgree: Boolean
        get() = mKv.getBoolean(TAG_PRIVACY_AGREE, false)
        set(value) {
            mKv.putBoolean(TAG_PRIVACY_AGREE, value).apply()
        }

    /**
     * These String? getters pass "" as the default, so an unset key reads as empty; callers such
     * as UserManager.getDeviceId still check for both null and empty.
     */
    @JvmStatic
    public var deviceIp: String?
        get() = mKv.getString(TAG_DEVICE_IP, "")
        set(value) {
            mKv.putString(TAG_DEVICE_IP, value).apply()
        }

    @JvmStatic
    public var imeiMd5: String?
        get() = mKv.getString(TAG_DEVICE_IMEI_MD5, "")
        set(value) {
            mKv.putString(TAG_DEVICE_IMEI_MD5, value).apply()
        }

    /**
     * The ?: "" makes this property non-null for callers, unlike the String? properties around it.
     */
    @JvmStatic
    public var deviceOaid: String
        get() = mKv.getString(TAG_DEVICE_OAID, "") ?: ""
        set(value) {
            mKv.putString(TAG_DEVICE_OAID, value).apply()
        }

    @JvmStatic
    public var androidIdMd5: String?
        get() = mKv.getString(TAG_DEVICE_ANDROID_ID_MD5, "")
        set(value) {
            mKv.putString(TAG_DEVICE_ANDROID_ID_MD5, value).apply()
        }

    @JvmStatic
    public var equipmentCode: String?
        get() = mKv.getString(TAG_DEVICE_EQUIPMENT, "")
        set(value) {
            mKv.putString(TAG_DEVICE_EQUIPMENT, value).apply()
        }


    @JvmStatic
    public var userInfo: String?
        get() = mKv.getString(TAG_USER_INFO, "")
        set(value) {
            mKv.putString(TAG_USER_INFO, value).apply()
        }

    @JvmStatic
    public var waterMark: String?
        get() = mKv.getString(TAG_WATER_MARK, "")
        set(value) {
            mKv.putString(TAG_WATER_MARK, value).apply()
        }

    /**
     * Defaults to true, so a fresh install or a cleared store counts as a first start until false
     * is written.
     */
    @JvmStatic
    public var isFirstStart: Boolean
        get() = mKv.getBoolean(TAG_IS_FIRST_START, true)
        set(value) {
            mKv.putBoolean(TAG_IS_FIRST_START, value).apply()
        }

    @JvmStatic
    public var modifyTimeAndLocDate: Long
        get() = mKv.getLong(TAG_modify_Time_And_LocDate, 0)
        set(value) {
            mKv.putLong(TAG_modify_Time_And_LocDate, value).apply()
        }

    /**
     * Defaults to -1, the same value as EMPTY, until a resolution is saved.
     */
    @JvmStatic
    public var resolutionRatio: Int
        get() = mKv.getInt(SPConfig.RESOLUTION_RATIO, -1)
        set(value) {
            mKv.putInt(RESOLUTION_RATIO, value).apply()
        }

    @JvmStatic
    public var showLocationLevel: String?
        get() = mKv.getString(TAG_showLocationLevel, "")
        set(value) {
            mKv.putString(TAG_showLocationLevel, value).apply()
        }

    @JvmStatic
    public var customLocationsKey: String?
        get() = mKv.getString(TAG_CustomLocationsKey, "")
        set(value) {
            mKv.putString(TAG_CustomLocationsKey, value).apply()
        }

    @JvmStatic
    public var usedAddressInfo: String?
        get() = mKv.getString(USED_ADDRESS_INFO, "")
        set(value) {
            mKv.putString(USED_ADDRESS_INFO, value).apply()
        }

    @JvmStatic
    public var takeNoMark: Boolean
        get() = mKv.getBoolean(TAKE_NO_MARK, false)
        set(value) {
            mKv.putBoolean(TAKE_NO_MARK, value).apply()
        }

    @JvmStatic
    public var selfLowerMark: String?
        get() = mKv.getString(TAG_SELF_LOWER_MARK, "")
        set(value) {
            mKv.putString(TAG_SELF_LOWER_MARK, value).apply()
        }


    @JvmStatic
    public var lowerRightMark: String?
        get() = mKv.getString(TAG_LOWER_RIGHT_MARK, "")
        set(value) {
            mKv.putString(TAG_LOWER_RIGHT_MARK, value).apply()
        }

    @JvmStatic
    public var lastLowerRightId: Int
        get() = mKv.getInt(TAG_LAST_LOWER_RIGHT_ID, 0)
        set(value) {
            mKv.putInt(TAG_LAST_LOWER_RIGHT_ID, value).apply()
        }

    /**
     * Reads -1 (EMPTY) when unset, which is distinct from NOT_SELECT (0).
     */
    @JvmStatic
    public var lastLowerRightSelectWay: Int
        get() = mKv.getInt(TAG_LAST_LOWER_RIGHT_SELECT_WAY, -1)
        set(value) {
            mKv.putInt(TAG_LAST_LOWER_RIGHT_SELECT_WAY, value).apply()
        }

    /**
     * When nothing is stored, the default "你的名字" is returned instead of an empty string, so an
     * unset name still yields text.
     */
    @JvmStatic
    public var lowerRightUserName: String
        get() = mKv.getString(LOWER_MARK_USER_NAME, "你的名字") ?: "你的名字"
        set(value) {
            mKv.putString(LOWER_MARK_USER_NAME, value).apply()
        }

    @JvmStatic
    public var lowerRightUserData: String
        get() = mKv.getString(LOWER_RIGHT_USER_DATA, "") ?: ""
        set(value) {
            mKv.putString(LOWER_RIGHT_USER_DATA, value).apply()
        }

    /**
     * Reads 0 until a timestamp is written.
     */
    @JvmStatic
    public var firstStartAppTime: Long
        get() = mKv.getLong(FIRST_START_APP_TIME, 0L)
        set(value) {
            mKv.putLong(FIRST_START_APP_TIME, value).apply()
        }

    // 是否显示水印的天气 和 天气icon
    @JvmStatic
    public var weatherWithIcon: Int
        get() = mKv.getInt(WEATHER_WITH_ICON, 0)
        set(value) {
            mKv.putInt(WEATHER_WITH_ICON, value).apply()
        }

}
