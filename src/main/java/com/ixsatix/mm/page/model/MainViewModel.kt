/*
 * Exposes whether media may be saved as a Boolean LiveData, filled asynchronously by
 * checkIfCanTakePhoto, and passes device-info upload to UserManager.
 */
package com.ixsatix.mm.page.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.utils.AppUtil
import com.gd.baselib.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {

    var checkTakePhotoResult: MutableLiveData<Boolean> = MutableLiveData()

    fun checkIfCanTakePhoto() {
        // The first callback posts true and the second posts false.
        AppUtil.checkIfCanSaveMedia({
            checkTakePhotoResult.postValue(true)
        }, {
            checkTakePhotoResult.postValue(false)
        })
    }

    //上传设备信息
    fun upLoadEquipment() {
        UserManager.upLoadEquipment()
    }
}
