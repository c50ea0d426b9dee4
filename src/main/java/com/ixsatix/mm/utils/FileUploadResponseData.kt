package com.ixsatix.mm.utils

import com.gd.baselib.base.BaseWebApiBean
import org.json.JSONObject

/**
 * 文件上传请求返回类
 */
data class FileUploadResponseData(val data: List<JSONObject>) : BaseWebApiBean()
