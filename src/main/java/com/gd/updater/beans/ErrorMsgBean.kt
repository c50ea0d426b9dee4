/*
 * Carries an error's status code and message, each nullable with a non-null default.
 */
package com.gd.updater.beans

import androidx.annotation.Keep

@Keep
data class ErrorMsgBean(
    /** 错误时，对应的状态码  */
    var code: Int? = 0,

    /** 错误时，对应的文案  */
    var message: String? = ""
)
