/*
 * One banner picture, made up of an image link, a click-through link and its position among the
 * banner pictures.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * 广告
 */
public class BannerBean implements Serializable {

	/**
	 * "secondLevelurl": '点击跳转连接'
	 * "picurl": '图片链接'
	 * "picIndex": '图片第几张'
	 */
	private String picurl;
	private String secondLevelurl;
	/**
	 * An int that defaults to 0 when never set; nothing here checks it against a range.
	 */
	private int picIndex;

	public String getSecondLevelurl() {
		return secondLevelurl;
	}

	public void setSecondLevelurl(String secondLevelurl) {
		this.secondLevelurl = secondLevelurl;
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public int getPicIndex() {
		return picIndex;
	}

	public void setPicIndex(int picIndex) {
		this.picIndex = picIndex;
	}
}
