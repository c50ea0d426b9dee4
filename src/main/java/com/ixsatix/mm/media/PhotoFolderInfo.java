package com.ixsatix.mm.media;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery folder: its photos, newest first, and the cover (the newest, null while empty). The
 * selection flag is read both as select and as isSelect.
 */
public class PhotoFolderInfo {
    public int folderId;
    public String folderName;
    public PhotoInfo coverPhoto;
    public List<PhotoInfo> photoList = new ArrayList<>();
    public boolean select;

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public PhotoInfo getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(PhotoInfo coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public List<PhotoInfo> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoInfo> photoList) {
        this.photoList = photoList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
