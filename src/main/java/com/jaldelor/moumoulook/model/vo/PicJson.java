/*
 * Holds the parsed advert content as a mutable bean, and getPhoto returns the stored array itself,
 * so writes into that array change this object.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * The JSON held in an advert's content: its text, pictures, picture and video addresses.
 */
public class PicJson implements Serializable {
    private String content;
    private String imgUrl;
    /**
     * photo is an array that is null when absent, and its length is not tied to imgUrl or
     * videoUrl.
     */
    private String[] photo;
    private String videoUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String[] getPhoto() {
        return photo;
    }

    public void setPhoto(String[] photo) {
        this.photo = photo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
