/*
 * A single shared click handler reports the tap, then opens the lower-right editing screen only
 * when no video is recording.
 */
package com.ixsatix.mm.page

import com.blankj.utilcode.util.ActivityUtils
import com.ixsatix.mm.page.lowerright.EditLowerRightActivity
import com.ixsatix.mm.page.video.VideoRecord
import com.ixsatix.mm.utils.ReporterUtil

/**
 * 右下角控件 被点击的处理方法
 */
internal object LowerRightViewClick : () -> Unit by {
    ReporterUtil.reportEvent("youxiajiao.shuiyin.CK")
    if (!VideoRecord.isRecord())
        ActivityUtils.startActivity(EditLowerRightActivity::class.java)
}
