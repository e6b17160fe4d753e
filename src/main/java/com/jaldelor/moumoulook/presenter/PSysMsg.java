/*
 * Sends message-related GET requests, each carrying the stored login key and tagged with a numeric
 * request id, and turns the JSON replies into beans for the view. The id given to doGet is the one
 * handleResponse later switches on, so a new request needs a matching case there or its reply is
 * dropped. Replies reach the view only through mVthInterface, which only the VTHInterface
 * constructor sets; the other two constructors fill a different view field.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.NoReadInterMsg;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SysMsgBean;

import java.util.HashMap;
import java.util.Map;

/*
 *  消息
 */
public class PSysMsg extends PBase {

	public PSysMsg(Activity activity, VTHInterface vth) {
		mActivity = activity;
		mVthInterface = vth;
	}

	public PSysMsg(Activity activity, VOInterface vo) {
		mActivity = activity;
		mVoInterface = vo;
	}

	public PSysMsg(Activity activity, VTInterface vt) {
		mActivity = activity;
		mVtInterface = vt;
	}

	/**
	 * 获取系统消息
	 */
	public void sysMsg() {
		Map<String, String> p = new HashMap<String, String>();

		p.put("loginKey", UserPref.getLoginKey());
		doGet(10072, "https://gw3.api.example/homepage/message/gain", p);
	}

	// 未读消息
	public void sysNoReadMsg() {
		Map<String, String> p = new HashMap<String, String>();

		p.put("loginKey", UserPref.getLoginKey());
		doGet(10074, "https://gw3.api.example/homepage/message", p);
	}

	public void sysReadMsg() {
		Map<String, String> p = new HashMap<String, String>();

		p.put("loginKey", UserPref.getLoginKey());
		doGet(10073, "https://gw3.api.example/homepage/message/read", p, false);
	}

	public void sysNOReadInterMsg() {
		Map<String, String> p = new HashMap<String, String>();

		p.put("loginKey", UserPref.getLoginKey());
		doGet(10098, "https://gw3.api.example/social/Comment/lastMessage", p, false);
	}

	/**
	 * The three ids go out as decimal strings, e.g. messageId 42 becomes "42"; a successful reply
	 * comes back through resultO with tag 2.
	 */
	public void bindFriends(long userId, long newUserId, long messageId) {
		Map<String, String> p = new HashMap<>();
		p.put("loginKey", UserPref.getLoginKey());
		p.put("userId", userId + "");
		p.put("newUserId", newUserId + "");
		p.put("messageId", messageId + "");
		doGet(100112, "https://gw3.api.example/mine/friend/bind", p, false);
	}

	public void nobindFriends(long messageId) {
		Map<String, String> p = new HashMap<>();
		p.put("loginKey", UserPref.getLoginKey());
		p.put("messageId", messageId + "");
		doGet(100113, "https://gw3.api.example/mine/friend/deny", p, false);
	}

	@Override
	void handleResponse(int requestId, String response) {
		// Each reply must report result 1 before the view sees it, except 10098, which is passed
		// on as parsed. Tags repeat across requests (1 for 10072 and 10073, 2 for 10074 and
		// 100112, 3 for 10098 and 100113), so the receiver tells them apart by payload type: a
		// message list, a BaseBean, a ResultBean or a NoReadInterMsg.
		switch (requestId) {
		case 10072:
			// 获取系统消息
			SysMsgBean msgBean = JSON.parseObject(response, SysMsgBean.class);
			if (msgBean.getResult() == 1) {
				mVthInterface.resultT(1, msgBean.getMessageList());
			}

			break;

		case 10073:
			BaseBean msgReadBean = JSON.parseObject(response, BaseBean.class);
			if (msgReadBean.getResult() == 1) {
				mVthInterface.resultT(1, msgReadBean);
			}
			break;

		case 10098:
			NoReadInterMsg noReadMsg = JSON.parseObject(response, NoReadInterMsg.class);
			mVthInterface.resultB(3, noReadMsg);
			break;

		case 100112:
			ResultBean resultBand = JSON.parseObject(response, ResultBean.class);
			if (resultBand.getResult() == 1) {
				mVthInterface.resultO(2, resultBand);
			}
			break;

		case 100113:
			ResultBean resultNoband = JSON.parseObject(response, ResultBean.class);
			if (resultNoband.getResult() == 1) {
				mVthInterface.resultB(3, resultNoband);
			}
			break;
		case 10074:

			SysMsgBean noSysReadMsg = JSON.parseObject(response, SysMsgBean.class);
			if (noSysReadMsg.getResult() == 1) {
				mVthInterface.resultO(2, noSysReadMsg.getMessageList());
			}

			break;

		default:
			break;
		}
	}

	/**
	 * Failures for every request id end here with no view callback, so the view gets no signal
	 * that a request failed.
	 */
	@Override
	void handleError(String error, int requestId) {
	}

}
