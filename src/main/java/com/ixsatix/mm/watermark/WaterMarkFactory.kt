/*
 * Creates a watermark view from its numeric id by reflection, or returns null when the class is
 * missing or cannot be instantiated.
 */
package com.ixsatix.mm.watermark

import com.blankj.utilcode.util.LogUtils
import com.ixsatix.mm.watermark.base.BaseMarkView

object WaterMarkFactory {

    fun createWaterMarkById(useMarkId: Int): BaseMarkView<*>? {
        LogUtils.v("WaterMarkManager，useMarkId = $useMarkId")
        try {
            // Id 39 resolves to MarkView39 in the modelview package, which needs a no-argument
            // constructor; a ClassCastException is not caught here.
            val aClass = Class.forName("com.ixsatix.mm.watermark.modelview.MarkView$useMarkId")
            return aClass.newInstance() as BaseMarkView<*>
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
