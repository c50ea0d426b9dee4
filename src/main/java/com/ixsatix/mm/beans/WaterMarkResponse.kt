/*
 * Describes one watermark entry; every field is mutable and nullable except id, which defaults to
 * 0, and colors holds android.graphics.Color objects.
 */
package com.ixsatix.mm.beans

import android.graphics.Color

class WaterMarkResponse {
    var id: Int = 0
    var watermarkName: String? = null
    var flagType: String? = null
    var label: String? = null
    var watermarkUrl: String? = null
    var userHeadUrl: String? = null
    var userNickname: String? = null
    var clientId: String? = null
    var colors: List<Color>? = null
}
