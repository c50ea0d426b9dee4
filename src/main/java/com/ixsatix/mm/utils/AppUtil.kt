/*
 * Helpers for weekday names, screen size in pixels, and showing or hiding the soft keyboard. It
 * also holds a gate that lets a save go ahead for VIP users, or for others after the server
 * deducts one free use. For VIP users onSuccess runs at once on the calling thread. Other users
 * get their result later, through the callbacks they pass in.
 */
package com.ixsatix.mm.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.beans.FreeCount
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.net.NetUrl
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import java.util.Calendar
import java.util.Date

object AppUtil {
    fun getWeek(date: Date): String {
        val ca = Calendar.getInstance()
        ca.time = date
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Monday gives index 1, and
        // AppConfig.WEEKS needs at least seven entries.
        val week = ca.get(Calendar.DAY_OF_WEEK)
        return AppConfig.WEEKS[week - 1]
    }

    /**
     * 得到屏幕高度
     *
     * @param context
     * @return
     */
    fun getScreenHeight(context: Context): Int {
        val metric = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metric)
        return metric.heightPixels // 屏幕高度（像素）
    }

    /**
     * 得到屏幕宽度
     *
     * @param context
     * @return
     */
    fun getScreenWidth(context: Context): Int {
        val metric = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metric)
        return metric.widthPixels
    }


    /**
     * VIP 直接通过，否则向服务端扣减一次免费次数
     */
    fun checkIfCanSaveMedia(
        onSuccess: () -> Unit,
        onFailed: (() -> Unit)? = null
    ) {
        if (UserManager.isVip()) {
            onSuccess()
        } else {
            // The user id is sent only when a user is logged in, and the equipment code is always
            // sent.
            val url = if (UserManager.getUser() != null) {
                "${NetUrl.host("/userInfo/reduceDay")}?id=${UserManager.getUser()!!.id}&equipmentCode=${UserManager.equipmentCode}"
            } else {
                "${NetUrl.host("/userInfo/reduceDay")}?equipmentCode=${UserManager.equipmentCode}"
            }

            NetUtils.get(url,
                null,
                object : ICallback<FreeCount> {
                    override fun onSucceed(data: FreeCount?) {
                        // The returned count is stored in SPConfig.freeCount before onSuccess
                        // runs.
                        if (data?.isSucceed == true) {
                            SPConfig.freeCount = data.data
                            onSuccess.invoke()
                        } else {
                            ToastUtils.showShort(data?.errormsg)
                            if (onFailed != null) {
                                // onFailed runs only while the network is connected, so callers
                                // that are offline see the toast but get no callback.
                                if (NetworkUtils.isConnected()) onFailed.invoke()
                            }
                        }
                    }

                    override fun onError(msg: String?) {
                        if (onFailed != null) {
                            if (NetworkUtils.isConnected()) onFailed.invoke()
                        }
                        ToastUtils.showShort(msg)
                    }
                })
        }
    }

    /**
     * 隐藏键盘
     *
     * @param edt
     */
    fun hideEditInput(ctx: Context, edt: EditText) {
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edt.windowToken, 0)
    }

    /**
     * 唤起键盘
     */
    fun openKeyBoard(ctx: Context, et: EditText) {
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        // Focus is taken first because the input method shows for the focused view.
        et.requestFocus()
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, 0)
    }
}
