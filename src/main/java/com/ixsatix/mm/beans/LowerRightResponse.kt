/*
 * Carries one item of a server list response, plus phone-side fields for display size, selection
 * state, name display and mark title text; every field has a default, so the class also gets a
 * no-argument constructor.
 */
package com.ixsatix.mm.beans

data class LowerRightResponse(
    //返回字段
    var id: Int? = 0,
    var alpha: String? = null,
    var picUrl: String? = null,
    var userHeadUrl: String? = null,
    var userNickName: String? = null,
    var watermarkStatus: Int? = 0,
    var clientId: String? = null,
    //手机端参数
    var width: Float? = 0.0f,
    var height: Float? = 0.0f,
    var isSelect: Boolean = false,//本地使用，默认为没选中
    var nameFlag: Int = 1,//图片上是否显示姓名，默认为显示==1
    var markTitle: String = "",//水印的文字
    var customMarkTitle: String = "",//自定义水印文字
    var userName: String = "",
    var markNameMaxLength: Int = 0//最大长度
)
