package com.ixsatix.mm.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixsatix.mm.event.Event
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /**
     * Draws top over bottom, both from the top-left corner, on a copy of bottom's size.
     */
    fun mergeBitmap(bottom: Bitmap, top: Bitmap): Bitmap {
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
        if (degrees % 360f == 0f) return src
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    fun scaleBitmap(src: Bitmap, width: Int, height: Int): Bitmap? {
        if (width <= 0 || height <= 0) return null
        return Bitmap.createScaledBitmap(src, width, height, true)
    }

    fun scaleBitmap(src: Bitmap, scale: Float): Bitmap? =
        scaleBitmap(src, (src.width * scale).toInt(), (src.height * scale).toInt())

    /**
     * Saves the bitmap as a JPEG in the public Pictures/watercamera folder, enters it in the
     * gallery, tells the album thumbnail (updateMediaStore) and hands the file's path to onSaved on
     * the main thread.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, onSaved: ((String) -> Unit)? = null) {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "watercamera")
        dir.mkdirs()
        val time = System.currentTimeMillis()
        var file = File(dir, "$time.jpg")
        var n = 1
        while (file.exists()) file = File(dir, "${time}_${n++}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DATA, file.absolutePath)
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_TAKEN, time)
            put(MediaStore.Images.Media.DATE_ADDED, time / 1000)
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
        }
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ThreadUtils.runOnUiThread {
            BusUtils.post(Event.updateMediaStore)
            onSaved?.invoke(file.absolutePath)
        }
    }
}
