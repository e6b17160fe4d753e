/*
 * Adds a list of video strings to BaseBean; toString prints the inherited result together with the
 * list, and an unset list prints as null.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.BaseBean;

import java.util.List;

/**
 * The videos of the lucky-bag rain.
 */
public class VideoList extends BaseBean {
    private List<String> videos;

    @Override
    public String toString() {
        return "VideoList{" +
                "result=" + getResult() +
                ", videos=" + videos +
                '}';
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
