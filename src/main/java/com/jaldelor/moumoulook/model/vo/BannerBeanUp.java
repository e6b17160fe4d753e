/*
 * Upload form of a banner picture, made up of an image link, a click-through link and a title,
 * where BannerBean carries a picture index instead.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * 广告
 * 
 *         这是上传的广告实体类
 */
public class BannerBeanUp implements Serializable {

	/**
	 * "secondLevelurl": "",//'点击跳转连接' "picurl": "",//'图片链接' "picTitle":"" //
	 * '标题'
	 */
	private String picurl;
	/**
	 * Each of these String fields stays null until its setter is called.
	 */
	private String secondLevelurl;
	private String picTitle;

	public String getPicTitle() {
		return picTitle;
	}

	public void setPicTitle(String picTitle) {
		this.picTitle = picTitle;
	}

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
}
