/*
 * Describes one group in a listing: its code, name, picture, label, privacy setting, host, member
 * count and whether join requests are waiting. It is Serializable, and each accessor reads or
 * writes one field with no validation.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

public class AllGroupBean implements Serializable {
	private int groupUsersCount;
	private int applyJoin;//是否有申请入群消息
	private int isAgree;
	private String groupCode;
	/**
	 * Host and other-group ids are longs while id is an int, so an id beyond the int range cannot
	 * be stored here.
	 */
	private long groupHostId;
	private long otherGroupId;

	private int id;

	private String groupName;
    /**
     * 隐私
     * */
	private String isPrivate;
    /**
     * 群标签
     * */
	private String groupLabel;
    /**
     * 群的头像
     * */
	private String groupPic;

	/**
	 * Starts false explicitly; isOne and setOne follow the boolean getter convention, unlike the
	 * int flags in this class.
	 */
	private boolean one = false;

	public int getGroupUsersCount() {
		return groupUsersCount;
	}

	public void setGroupUsersCount(int groupUsersCount) {
		this.groupUsersCount = groupUsersCount;
	}

	public int getApplyJoin() {
		return applyJoin;
	}

	public void setApplyJoin(int applyJoin) {
		this.applyJoin = applyJoin;
	}

	public int getIsAgree() {
		return isAgree;
	}

	public void setIsAgree(int isAgree) {
		this.isAgree = isAgree;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public long getGroupHostId() {
		return groupHostId;
	}

	public void setGroupHostId(long groupHostId) {
		this.groupHostId = groupHostId;
	}


	public long getOtherGroupId() {
		return otherGroupId;
	}

	public void setOtherGroupId(long otherGroupId) {
		this.otherGroupId = otherGroupId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getGroupLabel() {
		return groupLabel;
	}

	public void setGroupLabel(String groupLabel) {
		this.groupLabel = groupLabel;
	}

	public String getGroupPic() {
		return groupPic;
	}

	public void setGroupPic(String groupPic) {
		this.groupPic = groupPic;
	}

	public boolean isOne() {
		return one;
	}

	public void setOne(boolean one) {
		this.one = one;
	}
}
