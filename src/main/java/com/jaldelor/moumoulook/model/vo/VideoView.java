/*
 * Adds one videos string to BaseBean's fields, returned exactly as set.
 */
package com.jaldelor.moumoulook.model.vo;

public class VideoView extends BaseBean {
    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    private String videos;

}
