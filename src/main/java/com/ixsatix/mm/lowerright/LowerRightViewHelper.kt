package com.ixsatix.mm.lowerright

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.gd.baselib.network.NetUtils
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.beans.MyLowerRightResponse
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.page.LowerRightViewClick
import com.ixsatix.mm.utils.md5
import com.ixsatix.mm.utils.singleClick
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Keeps the one corner mark view that the camera screen, the photo editor and the corner mark's
 * editor share, and finds the pictures it draws.
 */
class LowerRightViewHelper private constructor() {
    private var lowerRightView: LowerRightView? = null
    private lateinit var appContext: Context
    private val downloading = mutableSetOf<String>()

    companion object {
        val instance: LowerRightViewHelper by lazy { LowerRightViewHelper() }
    }

    /**
     * The shared view, made on first use with the mark last chosen: none (way 0), a built-in mark
     * (way 1) or the user's picture (way 2); nothing chosen yet gives the placeholder.
     */
    fun getLowerRightView(context: Context): LowerRightView {
        lowerRightView?.let { return it }
        appContext = context.applicationContext
        return LowerRightView(appContext).also {
            lowerRightView = it
            it.setData(savedMark())
        }
    }

    /**
     * Moves the shared view into parent, if it is not there yet, and makes a tap on it run onClick.
     */
    fun getLowerRightView(context: Context, parent: ViewGroup, onClick: () -> Unit = LowerRightViewClick): LowerRightView {
        val view = getLowerRightView(context)
        if (view.parent !== parent) {
            (view.parent as? ViewGroup)?.removeView(view)
            parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        view.singleClick { onClick() }
        return view
    }

    private fun savedMark(): LowerRightResponse? {
        val id = SPConfig.lastLowerRightId
        return when (SPConfig.lastLowerRightSelectWay) {
            SPConfig.NOT_SELECT -> LowerRightResponse().apply { this.id = -1 }
            SPConfig.NET -> LowerRightWaterManager.instance.getLowerList().firstOrNull { it.id == id }
            SPConfig.SELF -> {
                val self = LowerRightWaterManager.instance.getMyLowerList().lastOrNull()
                    ?: SPConfig.selfLowerMark.takeUnless { it.isNullOrBlank() }
                        ?.let { GsonUtils.fromJson(it, MyLowerRightResponse::class.java) }
                self?.let { LowerRightResponse().apply { this.id = (it.id ?: 0L).toInt(); picUrl = it.picUrl } }
            }
            else -> null
        }
    }

    /**
     * A built-in mark's picture: picUrl "images/water1.png" is the drawable water1; 0 or null for
     * none.
     */
    fun getSmallImageResourceByUrl(url: String): Int? {
        val name = url.substringAfterLast('/').substringBefore('.')
        return appContext.resources.getIdentifier(name, "drawable", appContext.packageName).takeIf { it != 0 }
    }

    /**
     * The local copy of a mark's picture; null while it is still being fetched, after which the
     * view draws again.
     */
    fun getImageResourceByUrl(data: LowerRightResponse): File? {
        val url = data.picUrl ?: return null
        val file = File(appContext.cacheDir, "lower_right/" + url.md5())
        if (file.exists()) return file
        synchronized(downloading) { if (!downloading.add(url)) return null }
        NetUtils.get(url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                synchronized(downloading) { downloading.remove(url) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (it.isSuccessful) {
                            file.parentFile?.mkdirs()
                            val part = File(file.path + ".part")
                            part.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                            part.renameTo(file)
                            lowerRightView?.postInvalidate()
                        }
                    }
                } finally {
                    // a failed copy leaves the picture to be fetched again on the next draw
                    synchronized(downloading) { downloading.remove(url) }
                }
            }
        })
        return null
    }
}
