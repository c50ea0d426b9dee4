package com.ixsatix.mm.config

/**
 * The system properties app.web.domain, app.pay.url and app.feedback.url point the app at other
 * pages than the given ones.
 */
object AppConfig {
    val webDomain: String = System.getProperty("app.web.domain", "https://app.example/syxj/")!!
    val xieyiUrl: String    = webDomain + "user_agreement.html"
    val yinsiUrl: String    = webDomain + "privacy_agreement.html"
    val useHelpUrl: String  = webDomain + "help.html"
    val payUrl: String      = System.getProperty("app.pay.url", "http://203.0.113.10:8080/app.example/syxj/pay/pay.html")!!
    val feedbackUrl: String = System.getProperty("app.feedback.url", "https://api.example/loginApi/feedback")!!
    /**
     * Sunday first: index 0 is Sunday and index 6 is Saturday.
     */
    val WEEKS = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
}
