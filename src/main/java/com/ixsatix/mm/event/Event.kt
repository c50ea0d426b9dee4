/*
 * Collects the string constants that name app events, such as watermark selection, size changes,
 * GPS status and user info updates. Each value equals its constant name, so one key is spelled the
 * same wherever it is sent or handled.
 */
package com.ixsatix.mm.event

object Event {

    /// 水印选中事件
    const val selected_water_mark = "selected_water_mark"

    const val markSizeChange = "markSizeChange"

    /// 照片尺寸改变事件
    const val imageSizeChange = "imageSizeChange"

    /// 额外参数变化事件
    const val didModifyMarkInfo = "didModifyMarkInfo"

    const val updateMediaStore = "updateMediaStore"

    //GPS状态改变
    const val gpsStatusChange = "gpsStatusChange"
    // 选择地址
    const val addressSelect = "addressSelect"
    const val init_complete = "init_complete"
    const val userInfoUpdate = "userInfoUpdate"
    const val stopVideoRecordByLimit = "stopVideoRecordByLimit"
    const val saveLevel = "saveLevel"

    const val resolutionRatio = "resolutionRatio"
    const val searchResult = "searchResult"
}
