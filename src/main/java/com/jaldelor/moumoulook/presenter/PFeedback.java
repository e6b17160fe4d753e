/*
 * Submits either general feedback or a star-rated comment on a consumer order, and reports success
 * to an IFeedBackView. Both methods start from getParams and send through doGet. handleResponse
 * parses either reply as FeedBackBean. When its result is 1 it calls feedBack; otherwise it shows
 * the returned error message as a toast.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.IFeedBackView;
import com.jaldelor.moumoulook.model.vo.FeedBackBean;
import com.jaldelor.moumoulook.utils.T;

import java.util.Map;

public class PFeedback extends PBase {
    private IFeedBackView feedBackView;

    public PFeedback(Activity activity, IFeedBackView feedBackView) {
        this.feedBackView = feedBackView;
        this.mActivity = activity;
    }

    /**
     * 提交意见反馈
     */
    public void feedback(String title, String content, String phone) {
        // General feedback adds no login key itself, unlike the order comment below.
        Map<String, String> params = getParams();
        params.put("title", title);
        params.put("content", content);
        params.put("phone", phone);
        doGet(10009, "https://api.example/sys/client/feedback", params);
    }

    /**
     * 订单提交评论意见
     * <p>
     * 参数：loginKey、consumerOrderNo（消费订单号）、bid（商家id）、star（评分值）、
     * content（评论内容）
     */
    public void feedbackOder(String content, int tag, String orderNo, String bId) {
        Map<String, String> params = getParams();
        params.put("loginKey", UserPref.getLoginKey());
        params.put("content", content);
        // The rating is sent as text through string concatenation, so a tag of 4 becomes "4".
        params.put("star", tag + "");
        params.put("consumerOrderNo", orderNo);
        params.put("bid", bId);
        doGet(1000168, "https://api.example/consumer/money/addComment", params);
    }


    @Override
    void handleResponse(int requestType, String response) {
        if (requestType == 10009) {
            FeedBackBean beens = JSON.parseObject(response, FeedBackBean.class);
            if (beens.getResult() == 1) {
                feedBackView.feedBack();
            } else {
                T.showShort(mActivity, beens.getErrorMsg());
            }
        } else if (requestType == 1000168) {
            // Order comments use the same bean and the same feedBack callback, so the view cannot
            // tell which of the two requests succeeded.
            FeedBackBean beens = JSON.parseObject(response, FeedBackBean.class);
            if (beens.getResult() == 1) {
                feedBackView.feedBack();
            } else {
                T.showShort(mActivity, beens.getErrorMsg());
            }
        }
    }

    @Override
    void handleError(String errorMsg, int tag) {

    }
}
