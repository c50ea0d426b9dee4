/*
 * Holds one watermark item's settings and turns its stored value into the text shown for it. The
 * item's type picks the source of that text: its own value, a shared timestamp, the location,
 * coordinates, number or weather lists held elsewhere, or a fixed placeholder. Edit mode changes
 * how dates and weather are resolved. addCacheHistory keeps a short list of recent inputs for the
 * same item.
 */
package com.ixsatix.mm.watermark.model

import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.utils.JwdValueType
import com.ixsatix.mm.utils.ModuleUtils
import com.ixsatix.mm.utils.listToStringByHenXian
import com.ixsatix.mm.watermark.GlobalData
import java.util.Date

/**
 * Mutable data class, so equals and hashCode follow the current field values. Type is one of the
 * MarkItemType constants and decides how getValue reads value.
 */
data class MarkItemModel(
    var key: String? = null,//名称
    var value: Any? = null,//对应文字集合
    var iconSrc: String? = null,//小图标
    var isSwitch: Boolean = false, //是否关闭开关
    var alpha: Double = 1.0, //透明程度
    var scale: Double = 1.0,//缩放程度
    @MarkItemType
    var type: Int = 0,//类型
    var disableSwitch: Boolean = false,
    var showKey: Boolean = true,
    var preValues: List<String>? = null,//预编辑文字集合
    var cacheValues: MutableList<Any?>? = null,//5条缓存
    var id: String? = null,//输入集合id
    var itemTag: String? = null,//输入集合分组
    var className: String? = null,//标识
    var jwdValueType: JwdValueType = JwdValueType.DoubleDegree,
    var weatherIconId:Int?=0
) {
    /**
     * 增加输入框缓存
     */
    fun addCacheHistory(historyValue: Any) {
        // The cache is created on first use, so the later non-null assertion holds.
        if (this.cacheValues == null) {
            this.cacheValues = mutableListOf()
        }
        val cacheArrays = this.cacheValues!!
        // Keeps at most five distinct entries, and a duplicate is ignored in either branch. For
        // example, with [a,b,c,d,e], adding f gives [b,c,d,e,f], while adding c leaves the list
        // unchanged and does not move c to the end.
        if (cacheArrays.size < 5) {
            if (!cacheArrays.contains(historyValue)) {
                cacheArrays.add(historyValue)
            }
        } else {
            if (!cacheArrays.contains(historyValue)) {
                cacheArrays.removeFirst()
                cacheArrays.add(historyValue)
            }
        }
    }

    /**
     * 输入框 输入 展示的 内容
     */
    fun getValue(defaultValue: String = "点击编辑本条内容", jwdParams: JwdValueType = jwdValueType): String {
        return try {
            // Branches not handled below, such as Input or Remark, show value.toString(). A null
            // value gives the text "null" here, not the default.
            var showDescription = value.toString()
            if (type == MarkItemType.Image) {//图片
                return value.toString()
            }
            when (type) {
                MarkItemType.Date -> {//日期
                    // Only in edit mode is a stored date used. A Long is read as milliseconds and
                    // a Double as seconds, multiplied by 1000. For example, a Long 1700000000000
                    // has 13 characters and is formatted as yyyy-MM-dd HH:mm.
                    if (EditUtil.isEditMode) {
                        if (showDescription.length == 10 || showDescription.length == 13) {
                            showDescription = when (value) {
                                is Double -> {
                                    TimeUtils.date2String(
                                        Date((value as Double).toLong() * 1000),
                                        "yyyy-MM-dd HH:mm"
                                    )
                                }
                                is Long -> {
                                    TimeUtils.date2String(
                                        Date(value as Long),
                                        "yyyy-MM-dd HH:mm"
                                    )
                                }
                                else -> {
                                    // A 10- or 13-character value that is neither Double nor Long
                                    // shows the default text, not a date.
                                    defaultValue
                                }
                            }
                        } else {
                            // Any other length falls back to a shared timestamp. Items whose
                            // className is "event" use the event timestamp, and all others use the
                            // general mark timestamp.
                            showDescription = if (className == "event") {
                                TimeUtils.date2String(
                                    Date(GlobalData.mark39EventTimeStamp),
                                    "yyyy-MM-dd HH:mm"
                                )
                            } else {
                                TimeUtils.date2String(
                                    Date(GlobalData.myMarkTimeStamp),
                                    "yyyy-MM-dd HH:mm"
                                )
                            }
                        }
                    } else {
                        // Outside edit mode the stored value is ignored and the shared timestamp
                        // is always shown.
                        showDescription =
                            if (className == "event") TimeUtils.date2String(
                                Date(GlobalData.mark39EventTimeStamp),
                                "yyyy-MM-dd HH:mm"
                            ) else TimeUtils.date2String(
                                Date(GlobalData.myMarkTimeStamp),
                                "yyyy-MM-dd HH:mm"
                            )
                    }
                }
                // The item's value is ignored. The current location string is shown, or
                // LOCATION_NULL when it is null or empty.
                MarkItemType.Address -> {//地址
                    showDescription =
                        if (ModuleUtils.getMyMarkLocationStr() != null && ModuleUtils.getMyMarkLocationStr()!!.isNotEmpty()) {
                            ModuleUtils.getMyMarkLocationStr()!!
                        } else {
                            GlobalData.LOCATION_NULL
                        }
                }
                // Always built from the current coordinates as "latitude,longitude", formatted by
                // jwdParams. The item's value is not used.
                MarkItemType.Jwd -> {
                    showDescription =
                        "${ModuleUtils.getLatitudeValue(MarkItemType.Jwd, jwdParams)},${ModuleUtils.getLongitudeValue(
                            MarkItemType.Jwd,
                            jwdParams
                        )}"
                }
                MarkItemType.Num -> {//数字
                    // A non-empty list value is joined with listToStringByHenXian. Any other
                    // non-empty value shows the default text. Only a null or empty value uses the
                    // shared number list.
                    showDescription = if (value != null && value.toString().isNotEmpty()) {
                        if (value is MutableList<*>) {
                            (value as MutableList<*>).listToStringByHenXian()
                        } else {
                            defaultValue
                        }
                    } else {
                        GlobalData.myWatermarkNumber.listToStringByHenXian()
                    }
                }
                MarkItemType.Weather, MarkItemType.WeatherWithIcon -> {//天气
                    if (EditUtil.isEditMode) {
                        // In edit mode an empty value falls back to the weather list in EditUtil.
                        // Outside edit mode it falls back to the list in GlobalData.
                        showDescription = if (value != null && value != "") {
                            if (value is MutableList<*>) {
                                listToString(value as MutableList<*>)
                            } else {
                                defaultValue
                            }
                        } else {
                            listToString(EditUtil.myWatermarkWeather)
                        }
                    } else {
                        showDescription = if (value == null || value == "") {
                            listToString(GlobalData.myWatermarkWeather)
                        } else {
                            if (value is MutableList<*>) {
                                listToString(value as MutableList<*>)
                            } else {
                                defaultValue
                            }
                        }
                    }
                }
            }
            // An empty result becomes defaultValue, or the fixed placeholder when defaultValue is
            // also empty.
            if (showDescription.isEmpty()) {
                showDescription = if (defaultValue.isNotEmpty()) {
                    defaultValue
                } else {
                    "点击编辑本条内容"
                }
            }
            showDescription.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "点击编辑本条内容"
        }
    }

    /**
     * Joins the elements' string forms with no separator, so [a, b] gives "ab" and an empty list
     * gives "".
     */
    private fun listToString(list: List<*>): String {
        val temp = StringBuilder()
        if (list.size != 0) {
            for (i in list) {
                temp.append(i)
            }
        }
        return temp.toString()
    }
}
