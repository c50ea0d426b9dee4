package com.ixsatix.mm.watermark.model

/**
 * Values stored in MarkItemModel.type; getValue branches on them, so each must stay distinct.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class MarkItemType{
    companion object {
        const val Input = 0//输入框
        const val Background = 1//背景
        const val Date = 2//日期
        const val Address = 3//地址
        const val Image = 4//图片
        const val Num = 5//数字
        const val Jwd = 6//经纬度
        const val Weather = 7//天气
        const val Remark = 8//备注
        const val Imprint = 9//签名
        const val WeatherWithIcon = 10//带图标的天气
    }

}
