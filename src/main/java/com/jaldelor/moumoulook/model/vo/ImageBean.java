/*
 * Extends BaseBean with lists of uploaded photo and video addresses and an int tag, and toString
 * prints the inherited result together with all three fields for logging.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * The addresses of uploaded pictures and videos. resultType is set on the phone to tell which
 * upload answered.
 */
public class ImageBean extends BaseBean {
    private List<String> photos;
    private int resultType;
    private List<String> videos;

    @Override
    public String toString() {
        // getResult comes from BaseBean, and string concatenation prints a null list as the word
        // null rather than failing.
        return "ImageBean{" +
                "result=" + getResult() +
                ", photos=" + photos +
                ", videos=" + videos +
                ", resultType=" + resultType +
                '}';
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
