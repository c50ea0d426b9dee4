/*
 * Extension helpers that build a query string, find the activity behind a context, decode Base64
 * into a bitmap, join lists into strings, wrap clicks, and tie BusUtils registration to a
 * lifecycle. On ON_CREATE the owner's subscriber methods are registered by reflection once per
 * class name, and then the instance is registered. On ON_DESTROY the instance is unregistered. One
 * set of class names is shared by every owner.
 */
package com.ixsatix.mm.utils

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.BusUtils
import com.gd.baselib.base.BaseViewModel
import com.ixsatix.mm.event.Event

/**
 * Each entry is appended as &key=value after a '?', and then "?&" is replaced. With url "a" and
 * {x=1, y=2}, "a?&x=1&y=2" becomes "a?x=1&y=2". An empty map gives "a?", and a null value is
 * written as "null". Parameters follow HashMap iteration order.
 */
fun BaseViewModel.appendParams(url: String, map: HashMap<String, Any?>): String {
    val builder: StringBuilder = StringBuilder()
    builder.append(url)
    builder.append("?")
    for ((key, value) in map) {
        builder.append("&")
        builder.append(key).append("=").append(value)
    }
    return builder.toString().replace("?&", "?")
}

/**
 * Follows baseContext through the wrappers until it reaches an AppCompatActivity. Returns null
 * once it reaches a context that is not a ContextWrapper.
 */
fun Context.getActivity(): AppCompatActivity? {
    if (this is AppCompatActivity)
        return this
    else {
        var context: Context = this
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
    }
    return null
}

fun String.toBitmap(flags: Int = Base64.DEFAULT): Bitmap? {
    // Base64.decode throws IllegalArgumentException on malformed input; bytes that are no image
    // give null.
    val bytes = Base64.decode(this, flags)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.count())
}

/**
 * 保证 EventBus 的生命周期
 */
fun LifecycleOwner.safeUseEventBus() {
    // A LifecycleRegistry replays missed events to a new observer, so a call made after creation
    // still receives ON_CREATE.
    this.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    registerBusMethods(this@safeUseEventBus.javaClass)
                    BusUtils.register(this@safeUseEventBus)
                    println("注册 EventBus for ${this@safeUseEventBus.javaClass.name}")
                }
                Lifecycle.Event.ON_DESTROY -> {
                    BusUtils.unregister(this@safeUseEventBus)
                    println("取消 EventBus for ${this@safeUseEventBus.javaClass.name}")
                    this@safeUseEventBus.lifecycle.removeObserver(this)
                }
                else -> {}
            }
        }
    })
}

/**
 * The subscriber methods of the event tags (event/Event.kt): tag, method name, parameter count.
 * The bus reaches a method only once it is registered for its tag, which a build plugin would
 * otherwise do for annotated methods.
 */
private val busMethods = listOf(
    Triple(Event.selected_water_mark, "onWaterMarkSelect", 1),
    Triple(Event.init_complete, "dataInitComplete", 0),
    Triple(Event.didModifyMarkInfo, "didModifyMarkInfo", 0),
    Triple(Event.markSizeChange, "didModifyMarkInfo", 1),
    Triple(Event.imageSizeChange, "didImageSizeChange", 1),
    Triple(Event.gpsStatusChange, "gpsStateChange", 1),
    Triple(Event.addressSelect, "addressSelect", 0),
    Triple(Event.searchResult, "searchResult", 1),
    Triple(Event.saveLevel, "onLevelChange", 0),
    Triple(Event.userInfoUpdate, "userInfoUpdate", 0),
    Triple(Event.userInfoUpdate, "updateUserInfo", 0),
    Triple(Event.stopVideoRecordByLimit, "stopVideoRecordByLimit", 0),
    Triple(Event.updateMediaStore, "onMediaStoreUpdate", 0)
)
/**
 * Holds the names of classes already passed through registerBusMethods, so later instances of a
 * class skip the reflective lookup.
 */
private val registeredBusClasses = mutableSetOf<String>()

/**
 * Only the check-and-add is synchronized, so only the first caller for a class name registers it.
 * Only methods declared on cls itself are matched, so inherited ones are not found, and a row
 * without a match is skipped. A one-parameter method passes its parameter's class name and
 * "value", and a method with no parameters passes empty strings. Parameter count separates
 * markSizeChange from didModifyMarkInfo.
 */
private fun registerBusMethods(cls: Class<*>) {
    synchronized(registeredBusClasses) {
        if (!registeredBusClasses.add(cls.name)) return
    }
    // registerBus4Test is private in BusUtils, so it is fetched by reflection and made accessible.
    val register = BusUtils::class.java.getDeclaredMethod(
        "registerBus4Test", String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
    ).apply { isAccessible = true }
    for ((tag, name, params) in busMethods) {
        val method = cls.declaredMethods.firstOrNull { it.name == name && it.parameterTypes.size == params } ?: continue
        val paramType = if (params == 1) method.parameterTypes[0].name else ""
        register.invoke(null, tag, cls.name, name, paramType, if (params == 1) "value" else "", false, "MAIN", 0)
    }
}

/**
 * Appends each element's toString with no separator, so an empty list gives "".
 */
fun <E> MutableList<E>.listToString(): String {
    val temp = StringBuilder()
    if (this.size != 0) {
        for (str in this) {
            temp.append(str)
        }
    }
    return temp.toString()
}

/**
 * Joins with the full-width comma "，" and puts none after the last element, so [a, b, c] gives
 * "a，b，c".
 */
fun <E> MutableList<E>.listToStringByDouHao(): String {
    val temp = StringBuilder()
    if (this.size != 0) {
        this.forEachIndexed { i, e ->
            if (i != this.size - 1) {
                temp.append(e)
                temp.append("，")
            } else {
                temp.append(e)
            }
        }
    }
    return temp.toString()
}

/**
 * Joins with "-", so [a, b, c] gives "a-b-c".
 */
fun <E> MutableList<E>.listToStringByHenXian(): String {
    val temp = StringBuilder()
    if (this.size != 0) {
        this.forEachIndexed { i, e ->
            if (i != this.size - 1) {
                temp.append(e)
                temp.append("-")
            } else {
                temp.append(e)
            }
        }
    }
    return temp.toString()
}


/**
 * Replaces any existing click listener with a SingleClickListener built from interval (default
 * 1000) and block.
 */
fun View.singleClick(interval: Int = 1000, block: (v: View) -> Unit) {
    setOnClickListener(SingleClickListener(interval, block))
}
