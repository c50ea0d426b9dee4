/*
 * Models an update-check response made of an optional result payload, a nullable success flag
 * defaulting to false and an error object. The companion's codes say how the new version is
 * fetched and how urgently the prompt is shown.
 */
package com.gd.updater.beans

import androidx.annotation.Keep

@Keep
data class UpdateInfoBean(
    var result:Result? = null,
    var success:Boolean ? = false,
    var error:ErrorMsgBean? = null
) {

    @Keep
    data class Result(
        var title:String?,
        var describe:String?,
        //新版下载地址
        val url: String?,
        val fileMd5: String?,
        //更新类型 0 强制 1退出后提示 2立即提示
        val upType: Int = UP_TYPE_NORMAL,
        //0内部下载 1网页 2市场
        val fileType: Int = FILE_TYPE_INNER,
        val versionName: String,
        val versionCode: String,
        val useCache: Int = 1,

    ) {
        /**
         * True only when upType is UP_TYPE_FORCE (0). The default, UP_TYPE_NORMAL, gives false.
         */
        val isForce: Boolean
            get() = upType == UP_TYPE_FORCE

        fun useCacheApk(): Boolean {
            // Only the value 1, which is the default, returns true, so 0 or any other value
            // returns false.
            return useCache == 1
        }
    }


    companion object {

        /**
         * Values for Result.fileType, which defaults to FILE_TYPE_INNER.
         */
        const val FILE_TYPE_INNER = 0
        const val FILE_TYPE_WEB = 1
        const val FILE_TYPE_MARKET = 2


        /**
         * 更新类型 [Result.upType]
         */
        /** 强制 */
        const val UP_TYPE_FORCE = 0

        /** 退出后提示 */
        const val UP_TYPE_BACK = 1

        /** 立即提示 */
        const val UP_TYPE_NORMAL = 2
    }

}
