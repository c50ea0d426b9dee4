package com.ixsatix.mm.utils

import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.config.um.UMHelper
import com.ixsatix.mm.watermark.model.WaterMarkModel

/**
 * Usage events, sent to Umeng analytics under their event ids.
 */
object ReporterUtil {
    fun reportEvent(event: String) = UMHelper.eventTrack(event)

    fun homeIm() = reportEvent("home.IM")
    fun clickCameraSwitch() = reportEvent("home.camera_switch.CK")
    fun clickFlashLight() = reportEvent("home.flash_light.CK")
    fun clickSetting() = reportEvent("home.setting.CK")
    fun clickRetakePhoto() = reportEvent("preview.retake.CK")
    fun clickShare() = reportEvent("preview.share.CK")
    fun clickDownload() = reportEvent("preview.download.CK")
    fun takePhoto() = reportEvent("home.take_photo.CK")
    fun customClick() = reportEvent("home.custom.CK")
    fun clickWaterMark() = reportEvent("home.water_mark.CK")
    fun clickMy() = reportEvent("home.my.CK")
    fun openPhotoAlbum() = reportEvent("home.photo_album.CK")
    fun showTakePhotoPreview() = reportEvent("preview.IM")
    fun clickTakePhotoBack() = reportEvent("preview.back.CK")
    fun clickScreenWaterMark() = reportEvent("home.screen_water_mark.CK")
    fun clickEditPhotoSave() = reportEvent("edit_photo.save.CK")
    fun clickEditPhotoCustom() = reportEvent("edit_photo.custom.CK")
    fun clickEditPhotoWaterMark() = reportEvent("edit_photo.water_mark.CK")
    fun clickEditPhotoLowerRight() = reportEvent("edit_photo.lower_right.CK")
    fun clickEditPhotoScreenWaterMark() = reportEvent("edit_photo.screen_water_mark.CK")
    fun clickPhotoChooseNext() = reportEvent("photo_choose.next.CK")

    fun saveUserMark(mark: WaterMarkModel?) = reportEvent("water_mark.save.${mark?.moduleId}")

    fun lowerRightExchange(data: LowerRightResponse?) = reportEvent("youxiajiao.exchange.${data?.id}")
}
