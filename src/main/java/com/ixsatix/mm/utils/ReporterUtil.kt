/*
 * Each wrapper hands one fixed event id to reportEvent, which passes it to UMHelper.eventTrack;
 * only saveUserMark and lowerRightExchange build the id from data.
 */
package com.ixsatix.mm.utils

import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.config.um.UMHelper
import com.ixsatix.mm.watermark.model.WaterMarkModel

/**
 * Usage events, sent to Umeng analytics under their event ids.
 */
object ReporterUtil {
    /**
     * Every event of this object goes through here, so changing the tracker changes all of them.
     */
    fun reportEvent(event: String) = UMHelper.eventTrack(event)

    fun homeIm() = reportEvent("home.IM")
    fun clickCameraSwitch() = reportEvent("home.qiehuan.CK")
    fun clickFlashLight() = reportEvent("home.shanguang.CK")
    fun clickSetting() = reportEvent("home.shezhi.CK")
    fun clickRetakePhoto() = reportEvent("yulan.chongpai.CK")
    fun clickShare() = reportEvent("yulan.fenxiang.CK")
    fun clickDownload() = reportEvent("yulan.baocun.CK")
    fun takePhoto() = reportEvent("home.paizhao.CK")
    fun customClick() = reportEvent("home.zidingyi.CK")
    fun clickWaterMark() = reportEvent("home.shuiyin.CK")
    fun clickMy() = reportEvent("home.wode.CK")
    fun openPhotoAlbum() = reportEvent("home.xiangce.CK")
    fun showTakePhotoPreview() = reportEvent("yulan.IM")
    fun clickTakePhotoBack() = reportEvent("yulan.fanhui.CK")
    fun clickScreenWaterMark() = reportEvent("home.pingmu.shuiyin.CK")
    fun clickEditPhotoSave() = reportEvent("bianjitupian.baocun.CK")
    fun clickEditPhotoCustom() = reportEvent("bianjitupian.zidingyi.CK")
    fun clickEditPhotoWaterMark() = reportEvent("bianjitupian.shuiyin.CK")
    fun clickEditPhotoLowerRight() = reportEvent("bianjitupian.youxiajiao.CK")
    fun clickEditPhotoScreenWaterMark() = reportEvent("bianjitupian.pingmu.shuiyin.CK")
    fun clickPhotoChooseNext() = reportEvent("xuanzhaopian.xiayibu.CK")

    /**
     * The module id is appended as text, e.g. moduleId 12 gives shuiyin.baocun.12; a null mark or
     * id gives the suffix null.
     */
    fun saveUserMark(mark: WaterMarkModel?) = reportEvent("shuiyin.baocun.${mark?.moduleId}")

    /**
     * Same pattern with the corner mark's id: id 5 gives youxiajiao.qiehuan.5, and null data gives
     * youxiajiao.qiehuan.null.
     */
    fun lowerRightExchange(data: LowerRightResponse?) = reportEvent("youxiajiao.qiehuan.${data?.id}")
}
