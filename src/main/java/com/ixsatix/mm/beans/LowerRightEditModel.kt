/*
 * Holds mark settings for text, scale, alpha and right and bottom padding, rebuilt from JSON
 * stored in SPConfig.lowerRightUserData.
 */
package com.ixsatix.mm.beans

import com.ixsatix.mm.config.SPConfig
import com.google.gson.Gson

class LowerRightEditModel {
    companion object {
        /**
         * Each read parses again into a new instance, so edits stick only if saved back; null or
         * blank data gives defaults: empty text, scale and alpha 1, padding 0.
         */
        val model: LowerRightEditModel
            get() {
                val data = SPConfig.lowerRightUserData
                if (!data.isNullOrBlank())
                    return Gson().fromJson<LowerRightEditModel>(data, LowerRightEditModel::class.java);
                return LowerRightEditModel();
            }
    }

    var markText: String = ""
    var markScale: Float = 1f
    var markAlpha: Float = 1f
    var markPaddingRight: Int = 0
    var markPaddingBottom: Int = 0
}
