/*
 * Bitmap helpers for composing, turning, resizing and saving photos; saveBitmap does its file work
 * on the caller's thread and posts only the result to the main thread.
 */
package com.ixsatix.mm.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixsatix.mm.event.Event
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /**
     * Draws top over bottom, both from the top-left corner, on a copy of bottom's size.
     */
    fun mergeBitmap(bottom: Bitmap, top: Bitmap): Bitmap {
        // The result is ARGB_8888 whatever bottom's config, and any part of top past bottom's size
        // is cut, e.g. a 1200 px wide top over a 1080 px bottom loses 120 px on the right.
        val result = Bitmap.createBitmap(bottom.width, bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bottom, 0f, 0f, null)
        canvas.drawBitmap(top, 0f, 0f, null)
        return result
    }

    /**
     * The bitmap turned clockwise by degrees; the source itself when degrees is a whole turn.
     */
    fun rotateBitmap(src: Bitmap, degrees: Float): Bitmap? {
        // Also true for 720 or -360, so the caller may get src itself and not a copy; 450 turns
        // like 90.
        if (degrees % 360f == 0f) return src
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // The result takes the turned bounds, e.g. 90 degrees turns 400×300 into 300×400; filter
        // true smooths the resampling.
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    fun scaleBitmap(src: Bitmap, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        return ImageUtils.scale(src, width, height)
    }

    /**
     * Sides truncate: 0.5 on 1001×600 gives 500×300, and a scale that truncates a side to 0
     * returns null.
     */
    fun scaleBitmap(src: Bitmap, scale: Float): Bitmap? =
        scaleBitmap(src, (src.width * scale).toInt(), (src.height * scale).toInt())

    /**
     * Saves the bitmap as a JPEG in the gallery's Pictures/watercamera folder, tells the album
     * thumbnail (updateMediaStore) and hands the file's path to onSaved on the main thread.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, onSaved: ((String) -> Unit)? = null) {
        val time = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$time.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_TAKEN, time)
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
        }
        val path: String
        val resolver = context.contentResolver
        // On Q and later the file is written through the content resolver into the RELATIVE_PATH
        // folder, and its path is read back from the DATA column; a null from insert,
        // openOutputStream or query throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/watercamera")
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            path = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use {
                it.moveToFirst()
                it.getString(0)
            }
        } else {
            // Before Q the file is written directly and then registered with the media store under
            // its path.
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "watercamera")
            dir.mkdirs()
            val file = File(dir, "$time.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            path = file.absolutePath
        }
        ThreadUtils.runOnUiThread {
            BusUtils.post(Event.updateMediaStore)
            onSaved?.invoke(path)
        }
    }
}
