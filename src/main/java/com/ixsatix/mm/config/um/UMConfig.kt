/*
 * Holds the Umeng app key and secret, plus the WeChat, QQ and QQ group keys that UMHelper hands to
 * the SDK.
 */
package com.ixsatix.mm.config.um

object UMConfig {

    // Application ID
    const val APP_KEY = "YOUR_UMENG_APP_KEY"
    // Message Secret
    const val APP_SECRET = ""

    // WeChat
    const val WEIXIN_KEY = "YOUR_WEIXIN_APP_ID"
    const val WEIXIN_SECRET = "YOUR_WEIXIN_APP_SECRET"

    // QQ
    const val QQ_KEY = "YOUR_QQ_APP_ID"
    const val QQ_SECRET = "YOUR_QQ_APP_SECRET"

    // QQ Group
    const val QQ_GROUP = "YOUR_QQ_GROUP_KEY"



}
