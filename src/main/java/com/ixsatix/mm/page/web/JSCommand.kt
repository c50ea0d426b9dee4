/*
 * Message passed over the JavaScript bridge, holding a version number, a command name and a
 * payload string.
 */
package com.ixsatix.mm.page.web

data class JSCommand(
        var ver: Int,/** 版本号 */
        var cmd: String,
        var data: String
)
