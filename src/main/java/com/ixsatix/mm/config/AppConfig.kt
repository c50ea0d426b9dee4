package com.ixsatix.mm.config

object AppConfig {
    val webDomain: String = "https://app.example/syxj/"
    val xieyiUrl: String    = webDomain + "user_agreement.html"
    val yinsiUrl: String    = webDomain + "privacy_agreement.html"
    val useHelpUrl: String  = webDomain + "help.html"
    val payUrl: String      = "http://203.0.113.10:8080/app.example/syxj/pay/pay.html"
    /**
     * Sunday first: index 0 is Sunday and index 6 is Saturday.
     */
    val WEEKS = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
}
