/*
 * Formats a watermark template (an ordered item list plus two scale factors) into a display-ready
 * list of item copies with their values filled in. Date items take a timestamp from GlobalData and
 * run it through a caller's rule; Jwd items get latitude and longitude from ModuleUtils, as two
 * entries or one merged entry; all other items take their own value or the default. Formatting
 * adds copies to a new list and never assigns to the template's items, so the same template can be
 * formatted repeatedly.
 */
package com.ixsatix.mm.watermark.model

import com.ixsatix.mm.utils.ModuleUtils
import com.ixsatix.mm.watermark.GlobalData
import java.util.Date

/**
 * 水印模版
 */
data class WaterMarkModel(
    var moduleId: Int = 0,
    var name: String? = null,
    var type: String? = null,
    var items: MutableList<MarkItemModel>? = null,
    var scaleX: Float = 1f,
    var scaleWidth: Float = 1f
) {
    /**
     * 拷贝一份
     */
    fun deepCopy(): WaterMarkModel {
        // copy() alone would share the same items list, so each item is copied into a fresh list
        // below.
        val waterMarkModel = this.copy()
        val items = this.items
        val copiedItems = ArrayList<MarkItemModel>()
        items?.forEach {
            copiedItems.add(
                it.copy()
            )
        }
        // A null items list becomes an empty list in the copy, so the copy's items are never null.
        waterMarkModel.items = copiedItems
        return waterMarkModel
    }

    fun formatItem(
        jwdMerge: Boolean = false,
        jwdFixedLen: Int = 6,
        defaultValue: String = "点击编辑本条内容",
        jwdMergeRule: ((lat: String, lon: String) -> String)? = null,
        dateTimeRule: ((date: Date) -> String)? = null,
        all: Boolean? = false
    ): List<MarkItemModel> {
        // Output keeps the items' order, but one unmerged Jwd item adds two entries, so the result
        // can be longer than items; a null items list gives an empty result.
        val finalItems = arrayListOf<MarkItemModel>()
        items?.forEach {
            // Only all == true ignores isSwitch; false and null both go to the filtered branch.
            if (all == true) {
                //输出全部的水印子项，不看开关
                when (it.type) {
                    //时间处理
                    MarkItemType.Date -> formatDate(dateTimeRule, it, defaultValue, finalItems)
                    //经纬度特殊
                    MarkItemType.Jwd -> formatJwd(
                        jwdMerge,
                        finalItems,
                        it,
                        jwdFixedLen,
                        jwdMergeRule,
                        defaultValue
                    )
                    //其他
                    else -> finalItems.add(
                        it.copy(
                            value = it.getValue(defaultValue, it.jwdValueType)
                        )
                    )
                }
            } else {
                // Items whose switch is off are left out of the result entirely.
                if (it.isSwitch) {
                    //判断是否开关开启了
                    when (it.type) {
                        //时间处理
                        MarkItemType.Date -> formatDate(dateTimeRule, it, defaultValue, finalItems)
                        //经纬度特殊
                        MarkItemType.Jwd -> formatJwd(
                            jwdMerge,
                            finalItems,
                            it,
                            jwdFixedLen,
                            jwdMergeRule,
                            defaultValue
                        )
                        //其他
                        else -> finalItems.add(
                            it.copy(
                                value = it.getValue(defaultValue, it.jwdValueType)
                            )
                        )
                    }
                }
            }
        }
        return finalItems
    }

    /**
     * 格式化经纬度
     */
    private fun formatJwd(
        jwdMerge: Boolean,
        finalItems: MutableList<MarkItemModel>,
        it: MarkItemModel,
        jwdFixedLen: Int,
        jwdMergeRule: ((lat: String, lon: String) -> String)? = null,
        defaultValue: String
    ) {
        // Without merging, the same item yields two entries, longitude first and then latitude,
        // each with its key replaced and both using jwdFixedLen and the item's jwdValueType.
        if (!jwdMerge) {
            //如果不是合并
            finalItems.add(
                it.copy(
                    key = "经度",
                    value = ModuleUtils.getLongitudeValue(jwdFixedLen, it.jwdValueType)
                )
            )
            finalItems.add(
                it.copy(
                    key = "纬度",
                    value = ModuleUtils.getLatitudeValue(jwdFixedLen, it.jwdValueType)
                )
            )
        } else {
            // The rule takes latitude first and longitude second, the reverse of the unmerged
            // order, and its result becomes one entry that keeps the item's own key.
            if (jwdMergeRule != null) {
                //合并了
                val formatValue =
                    jwdMergeRule.invoke(
                        ModuleUtils.getLatitudeValue(
                            jwdFixedLen,
                            it.jwdValueType
                        ), ModuleUtils.getLongitudeValue(jwdFixedLen, it.jwdValueType)
                    )
                finalItems.add(
                    it.copy(
                        value = formatValue
                    )
                )
            } else {
                //合并但是没实现
                finalItems.add(
                    it.copy(
                        value = it.getValue(defaultValue, it.jwdValueType)
                    )
                )
            }
        }
    }

    /**
     * 处理格式化时间
     */
    private fun formatDate(
        dateTimeRule: ((date: Date) -> String)? = null,
        it: MarkItemModel,
        defaultValue: String,
        finalItems: MutableList<MarkItemModel>
    ) {
        //event 子项使用事件时间戳，其余使用水印时间戳
        val date =
            if (it.className == "event") Date(GlobalData.mark39EventTimeStamp) else Date(
                GlobalData.myMarkTimeStamp
            )
        // The rule gets a Date built from a millisecond timestamp: the event timestamp when
        // className is "event", otherwise the watermark timestamp.
        if (dateTimeRule != null) {
            val formatValue = dateTimeRule.invoke(date)
            finalItems.add(it.copy(value = formatValue))
        } else {
            //没有时间格式规则
            finalItems.add(
                it.copy(
                    value = it.getValue(defaultValue, it.jwdValueType)
                )
            )
        }
    }
}
