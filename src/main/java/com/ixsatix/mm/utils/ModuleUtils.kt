/*
 * Builds watermark text from shared state: a location string and longitude or latitude strings in
 * several styles. Each read goes to EditUtil while EditUtil.isEditMode is true, and to GlobalData
 * otherwise. The same coordinate source therefore feeds every format, and doubleToNormalDegree
 * with _fixNum produces the degree-minute-second forms. It also holds the weather icon list and
 * two checks on the titles of a LowerRightResponse.
 */
package com.ixsatix.mm.utils

import com.ixsatix.mm.R
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.watermark.GlobalData
import java.math.BigDecimal

object ModuleUtils {

    /**
     * Callers pick icons by index, so the order counts: 0 cloudy, 1 partly sunny, 2 rainy, 3
     * sunny.
     */
    val weatherIcon = mutableListOf<Int>().apply {
        add(R.drawable.cloudy_icon)
        add(R.drawable.partly_sunny_icon)
        add(R.drawable.rainy_icon)
        add(R.drawable.sunny_icon)
    }

    /**
     * 获取位置信息
     */
    fun getMyMarkLocationStr() =
        if (EditUtil.isEditMode) {
            // Priority: an explicit custom watermark location, then the selected location's
            // city-level text, then the real location if it has jwd, and otherwise
            // GlobalData.LOCATION_NULL.
            when {
                EditUtil.myWatermarkLocation != null -> EditUtil.myWatermarkLocation
                EditUtil.selectLocation != null -> EditUtil.selectLocation?.getCityLevelLocation("")
                else -> {
                    val relLoc = GlobalData.relLocationModel
                    if (relLoc?.jwd != null) relLoc.getCityLevelLocation("") else GlobalData.LOCATION_NULL
                }
            }
        } else {
            when {
                GlobalData.myWatermarkLocation != null -> GlobalData.myWatermarkLocation
                GlobalData.selectLocation != null -> GlobalData.selectLocation?.getCityLevelLocation("")
                else -> {
                    val relLoc = GlobalData.relLocationModel
                    if (relLoc?.jwd != null) relLoc.getCityLevelLocation("") else GlobalData.LOCATION_NULL
                }
            }
        }


    fun getLongitudeValue(
        fractionDigits: Int = 6,
        jwdValueType: JwdValueType = JwdValueType.DoubleDegree
    ): String {
        val longitude = if (EditUtil.isEditMode) EditUtil.myWatermarkLongitude else GlobalData.myWatermarkLongitude
        return when (jwdValueType) {
            //默认118.068797°E
            JwdValueType.DoubleDegree -> {
                // Only strictly positive values get E; zero falls to W. BigDecimal keeps the sign,
                // so -118.068797 gives "-118.068797°W" and 0.0 gives "0.000000°W".
                if (longitude > 0)
                    BigDecimal(longitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                        .toString() + "°E"
                else BigDecimal(longitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                    .toString() + "°W"
            }
            //东经118°04'07''
            JwdValueType.NormalDegree -> {
                // doubleToNormalDegree drops the sign, so in this style the prefix alone shows
                // east or west.
                if (longitude > 0)
                    "东经" + doubleToNormalDegree(longitude)
                else "西经" + doubleToNormalDegree(longitude)
            }
            //118°04'07''
            JwdValueType.WordDegree -> {
                // Both branches give the same text, and the degree string has no sign, so
                // 118.068797 and -118.068797 format identically.
                if (longitude > 0)
                    doubleToNormalDegree(longitude)
                else doubleToNormalDegree(longitude)
            }
            //118.068797
            JwdValueType.Double -> {
                // Signed plain number with no suffix, rounded half-up to fractionDigits places.
                BigDecimal(longitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP).toString()
            }
            JwdValueType.DoubleDegree2 -> {
                if (longitude > 0)
                    BigDecimal(longitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                        .toString() + "E"
                else BigDecimal(longitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                    .toString() + "W"
            }
        }
    }

    fun getLatitudeValue(
        fractionDigits: Int = 6,
        jwdValueType: JwdValueType = JwdValueType.DoubleDegree
    ): String {
        val latitude = if (EditUtil.isEditMode) EditUtil.myWatermarkLatitude else GlobalData.myWatermarkLatitude
        return when (jwdValueType) {
            //默认33.832245°N
            JwdValueType.DoubleDegree -> {
                // Same rules as longitude: latitude 0.0 gets S, and a negative value shows both
                // the minus sign and S.
                if (latitude > 0)
                    BigDecimal(latitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                        .toString() + "°N"
                else BigDecimal(latitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                    .toString() + "°S"
            }
            //北纬33°49'56''
            JwdValueType.NormalDegree -> {
                if (latitude > 0)
                    "北纬" + doubleToNormalDegree(latitude)
                else "南纬" + doubleToNormalDegree(latitude)
            }
            //33°49'56''
            JwdValueType.WordDegree -> {
                if (latitude > 0)
                    doubleToNormalDegree(latitude)
                else doubleToNormalDegree(latitude)
            }
            //33.832245
            JwdValueType.Double -> {
                BigDecimal(latitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP).toString()
            }
            JwdValueType.DoubleDegree2 -> {
                if (latitude > 0)
                    BigDecimal(latitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                        .toString() + "N"
                else BigDecimal(latitude).setScale(fractionDigits, BigDecimal.ROUND_HALF_UP)
                    .toString() + "S"
            }
        }
    }

    /**
     * 将Double型经纬度转成度分秒
     */
    fun doubleToNormalDegree(db: Double): String {
        val d = Math.abs(db);// 将经度值取绝对值
        // Rounded to whole seconds first, so 59.5'' carries into the minute and degree, e.g. 33.5
        // gives 33°30'00''.
        val seconds = Math.rint(d * 3600).toLong()
        // Worked example: 33.832245 × 3600 = 121796.08, which rounds to 121796 s. That is 33°,
        // then 2996 s left gives 49', and 56'' remain, so the result is 33°49'56''.
        val degrees = (seconds / 3600).toInt(); //  d的整数部分
        val fen = (seconds % 3600 / 60).toInt();
        val miao = (seconds % 60).toInt();
        return "${_fixNum(degrees)}°${_fixNum(fen)}'${_fixNum(miao)}''"
    }

    /**
     * Pads values under 10 to two digits (7 → "07"). It uses the absolute value there, so -5 gives
     * "05", while -12 keeps its sign. The callers here pass only non-negative values.
     */
    fun _fixNum(num: Int): String {
        return if (Math.abs(num) < 10) {
            "0${Math.abs(num)}"
        } else "$num"
    }

    fun lowerRightShowSelfImg(bean: LowerRightResponse?): Int {
        // Gives 1 when there is no bean or the custom title differs from markTitle, and 0 when
        // they match exactly.
        return if (bean == null || bean.customMarkTitle != bean.markTitle) 1 else 0
    }

    /**
     * 显示自定义修改的标题和地理位置信息
     */
    fun isLowerRightShowSelfImg(bean: LowerRightResponse?): Boolean {
        if (bean == null) {
            return false
        }
        bean.apply {
            // A custom title counts as the default if, after 搞定 is swapped for 今日, it equals
            // 今日水印相机.
            if (customMarkTitle.replace("搞定","今日")=="今日水印相机"){
                return true
            }
            // Otherwise 今日, 元道 and 水印 are all normalized to 搞定, and the result must equal
            // markTitle exactly.
            val repTitle = customMarkTitle.replace("今日", "搞定").replace("元道", "搞定")
                .replace("水印", "搞定")
            return repTitle == markTitle
        }
    }
}
