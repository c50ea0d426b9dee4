/*
 * Uploads one image file to the upload endpoint. It passes the returned URL and resource id to
 * onSuccess, or an error message to onFailed.
 */
package com.ixsatix.mm.utils

import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.net.NetUrl
import com.gd.baselib.base.UploadBean
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import java.io.File

object FileUploadUtil {
    /**
     * 上传图片
     */
    fun uploadFile(
        file: File,
        onSuccess: (url: String, resourceId: String) -> Unit,
        onFailed: ((String) -> Unit)? = null
    ) {
        NetUtils.uploadImage(
            NetUrl.host("/common/uploadImages"),
            file,
            object : ICallback<UploadBean> {
                override fun onSucceed(data: UploadBean?) {
                    if (data?.isSucceed == true) {
                        // Only the first entry is read, and an empty list throws. A null or blank
                        // URL calls neither callback.
                        val imageInfo = data.data[0]
                        imageInfo.url?.let {
                            if (it.isNotBlank()) {
                                ToastUtils.showShort("图片上传成功")
                                onSuccess.invoke(it, imageInfo.resourceId)
                            }
                        }
                    } else {
                        if (onFailed != null)
                            onFailed(data?.errorMessage ?: "")
                    }
                }

                override fun onError(msg: String?) {
                    // A null msg shows as "null" in the toast but reaches onFailed as "".
                    ToastUtils.showShort("图片上传失败" + msg)
                    onFailed?.invoke(msg ?: "")
                }
            })
    }
}
