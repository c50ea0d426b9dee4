package com.ixsatix.mm.media;

import java.io.Serializable;

/**
 * One gallery photo. It goes through an Intent as Serializable; its selection flag is read both as
 * select and as isSelect.
 */
public class PhotoInfo implements Serializable {
    public int photoId;
    public String photoPath;
    public boolean select;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
