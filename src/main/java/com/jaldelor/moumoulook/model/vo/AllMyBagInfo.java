/*
 * Gathers one user's wallet view: cash balance, friend red-pocket lists, a single award record and
 * red-envelope lists. It neither extends BaseBean nor implements Serializable.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class AllMyBagInfo {
	/**
	 * userId is a long, unlike the int ids in some other beans.
	 */
	private long userId;
	/**
	 * Cash balance is a double, so an amount like 12.5 is stored directly rather than as whole
	 * fen.
	 */
	private double cashBalance;
	private List<FriendRedPocketVos> friendRedPocketVos;
	private AwardFriendRedPocketVo awardFriendRedPocketVo;

	//红包
	private List<FriendRedEnvelopeVos> friendRedEnvelopeVos;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public double getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(double cashBalance) {
		this.cashBalance = cashBalance;
	}

	public List<FriendRedPocketVos> getFriendRedPocketVos() {
		return friendRedPocketVos;
	}

	public void setFriendRedPocketVos(List<FriendRedPocketVos> friendRedPocketVos) {
		this.friendRedPocketVos = friendRedPocketVos;
	}

	public AwardFriendRedPocketVo getAwardFriendRedPocketVo() {
		return awardFriendRedPocketVo;
	}

	public void setAwardFriendRedPocketVo(AwardFriendRedPocketVo awardFriendRedPocketVo) {
		this.awardFriendRedPocketVo = awardFriendRedPocketVo;
	}

	public List<FriendRedEnvelopeVos> getFriendRedEnvelopeVos() {
		return friendRedEnvelopeVos;
	}

	public void setFriendRedEnvelopeVos(List<FriendRedEnvelopeVos> friendRedEnvelopeVos) {
		this.friendRedEnvelopeVos = friendRedEnvelopeVos;
	}
}
