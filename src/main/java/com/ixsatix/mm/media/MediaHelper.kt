/*
 * Loads device images from MediaStore into folder groups for the picker. initPhotoFolder queries
 * JPEG and PNG rows, skips paths whose file is missing or empty, and adds each kept photo both to
 * a synthetic "所有图片" folder with id 0 and to its bucket's folder, which is created the first time
 * the bucket is seen. When the scan ends it replaces photoFolderList, which MediaChooseView copies
 * in initData, rebuilds the caller's selection from matching paths, and calls onLoadSuccess.
 */
package com.ixsatix.mm.media

import android.content.Context
import android.provider.MediaStore
import java.io.File

object MediaHelper {
    /**
     * After a load, index 0 is the "所有图片" entry, followed by buckets in the order their newest
     * photo appears.
     */
    val photoFolderList = mutableListOf<PhotoFolderInfo>()

    fun initPhotoFolder(context: Context, selectedPhotos: MutableList<PhotoInfo>, onLoadSuccess: (() -> Unit)? = null) {
        val allFolderList = mutableListOf<PhotoFolderInfo>()

        /**图片的文件夹信息  */
        val projectionPhotos = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.Images.Media.DATA

        )
        val where = (MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?")
        val whereArgs = arrayOf("image/jpeg", "image/png", "image/jpg")
        // 所有图片
        val allPhotoFolderList = mutableListOf<PhotoFolderInfo>()
        // Keyed by bucket id; for example rows A (bucket 5), B (bucket 7), C (bucket 5) give
        // "所有图片" [A, B, C], bucket 5 [A, C] with cover A, and bucket 7 [B] with cover B.
        val bucketMap = HashMap<Int, PhotoFolderInfo>()
        // Newest first, so the first photo kept becomes the cover of "所有图片" and of each bucket.
        // A failed query reads as no rows.
        val cursor = try {
            context.contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projectionPhotos, where, whereArgs,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC"
                )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        var photoInfo: PhotoInfo
        var photoFolderInfo: PhotoFolderInfo
        val allPhotoFolderInfo = PhotoFolderInfo()
        allPhotoFolderInfo.folderId = 0
        allPhotoFolderInfo.folderName = "所有图片"
        allPhotoFolderInfo.photoList = mutableListOf()
        allPhotoFolderList.add(0, allPhotoFolderInfo)

        // The photos selected before are found again by path and replaced by this load's entries.
        val selectedList = selectedPhotos.mapNotNull { it.photoPath }
        // Cleared in place before the scan, so previously selected paths that match no kept row
        // drop out of the selection.
        selectedPhotos.clear()
        val filterList = mutableListOf<String>()
        try {
            if (cursor != null) {
                val bucketDisplayNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                val bucketIdIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                while (cursor.moveToNext()) {
                    val bucketId = cursor.getInt(bucketIdIndex)
                    val bucketName = cursor.getString(bucketDisplayNameIndex)
                    val photoPathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val photoIdIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)

                    val photoId = cursor.getInt(photoIdIndex)
                    val photoPath = cursor.getString(photoPathIndex)
                    val file = File(photoPath)

                    // Rows whose file is gone or has zero bytes are left out of every folder and
                    // of the rebuilt selection.
                    if (photoPath in filterList || !file.exists() || file.length() <= 0) {
                        continue
                    }
                    photoInfo = PhotoInfo()
                    photoInfo.photoId = photoId
                    photoInfo.photoPath = photoPath
                    if (allPhotoFolderInfo.coverPhoto == null) {
                        allPhotoFolderInfo.coverPhoto = photoInfo
                    }

                    allPhotoFolderInfo.photoList.add(photoInfo)

                    photoFolderInfo = bucketMap[bucketId] ?: PhotoFolderInfo().apply {
                        photoList = mutableListOf()
                        this.folderId = bucketId
                        this.folderName = bucketName
                        coverPhoto = photoInfo
                        bucketMap[bucketId] = this
                        allPhotoFolderList.add(this)
                    }
                    /**将图片加入到PhotoFolder的photoList里  */
                    photoFolderInfo.photoList.add(photoInfo)
                    if (selectedList.size > 0 && selectedList.contains(photoPath)) {
                        selectedPhotos.add(photoInfo)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after a null cursor or a failure mid-scan as well, so photoFolderList then
            // holds the folders built so far, at least "所有图片", and onLoadSuccess still fires.
            cursor?.close()
            allFolderList.addAll(allPhotoFolderList)
            photoFolderList.clear()
            photoFolderList.addAll(allFolderList)
            onLoadSuccess?.invoke()
        }
    }
}
