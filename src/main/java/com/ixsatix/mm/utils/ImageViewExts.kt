/*
 * Extensions that start Glide image loads into an ImageView, either plain, circle-cropped, or
 * center-cropped with rounded corners. Each one does nothing when it is given no usable source, so
 * the view keeps whatever it already shows. The load runs asynchronously, and the image is set
 * once Glide delivers it.
 */
package com.ixsatix.mm.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

inline fun ImageView.loadUrl(url: String) {
    if(TextUtils.isEmpty(url)) return
    Glide.with(context)
        .load(url)
        .into(this)
}

/**
 * The drawable is first set on the view by super, and only then handed to callback. Glide calls
 * onResourceReady only on success, so a failed load never invokes callback.
 */
fun ImageView.loadUrl(url: String,callback:(Drawable)->Unit) {
    if(TextUtils.isEmpty(url)) return
    Glide.with(context)
        .load(url)
        .into(object : DrawableImageViewTarget(this){
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                callback(resource)
            }
        })
}


/**
 * Unlike loadUrl, the request is bound through the view itself (Glide.with(this)) rather than its
 * context, and CircleCrop turns the result into a circle.
 */
inline fun ImageView.loadCircle(circleUrl: String?) {
    if (TextUtils.isEmpty(circleUrl)) return
    Glide.with(this)
        .load(circleUrl)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(this)
}

/**
 * 分类矩形
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundRadius(
        url: String? = "",
        radius: Int,
        bitmap: Bitmap? = null
) {
    // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
    // image, which fills the view's bounds.
    val options = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(radius))
    // A non-null bitmap wins and url is ignored; with neither a bitmap nor a non-blank url, no
    // request is made.
    if (bitmap != null) {
        Glide.with(this)
                .load(bitmap)
                .apply(options)
                .into(this)
    } else if (!url.isNullOrBlank()) {
        Glide.with(this)
                .load(url)
                .apply(options)
                .into(this)
    }
}
