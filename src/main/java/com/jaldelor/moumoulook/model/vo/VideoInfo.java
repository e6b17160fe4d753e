/*
 * Describes one video chosen on the phone as plain fields; nothing here reads the file, so the
 * paths and size are only as right as the code that set them.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A video picked on the phone: its file, its first frame and its size in bytes.
 */
public class VideoInfo implements Serializable {
    /**
     * An int whose unit is not fixed here.
     */
    private int duration;
    private int imageId;
    private String imagePath;
    /**
     * A long, so sizes past 2,147,483,647 bytes, the int limit near 2 GB, still fit.
     */
    private long size;
    private String title;
    private String videoPath;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
