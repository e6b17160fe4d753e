/*
 * Describes one local image by path, name, size, dimensions, MIME type, add time and selection
 * index, mostly through public fields.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * 单张本地图片
 */
public class ImageItem implements Serializable {
    public String path;//图片的路径
    public String name;//图片的名字
    public long size;//图片的大小
    public int width;//图片的宽度
    public int height;//图片的高度
    public String mimeType;//图片的类型
    public long addTime;//图片的创建时间
    public boolean isImg = false;
    /**
     * 图片被选中的顺序
     */
    public int index;

    public boolean isImg() {
        return isImg;
    }

    public void setImg(boolean img) {
        isImg = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Two items are equal when their paths match ignoring case and their addTime values are equal.
     * A non-ImageItem is caught as ClassCastException and falls back to identity, while a null
     * argument or null path throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        try {
            ImageItem other = (ImageItem) o;
            return this.path.equalsIgnoreCase(other.path) && this.addTime == other.addTime;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
