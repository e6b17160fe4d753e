/*
 * Shows the circle introduction page: it titles the bar "圈子介绍" through TitleBean and loads
 * circle.html from UrlConstants.urlShare in a WebView. JavaScript and DOM storage are enabled and
 * network images are allowed to load. On API 21 and later, HTTP resources inside an HTTPS page are
 * blocked.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.webkit.WebSettings;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityCircleHelpBinding;
import com.jaldelor.moumoulook.model.vo.TitleBean;

/**
 * 圈子帮助界面
 */
public class Ac_circle_help extends Ac_base {

    private ActivityCircleHelpBinding helpBinding;
    private TitleBean bean = new TitleBean(this);

    @Override
    public void initData() {
        helpBinding = DataBindingUtil.setContentView(this, R.layout.activity_circle_help);
        bean.setTitle("圈子介绍");
        helpBinding.setTitleBean(bean);
        WebSettings wSet = helpBinding.wbHelp.getSettings();
        wSet.setJavaScriptEnabled(true); // 设置支持js
        wSet.setDomStorageEnabled(true);
        wSet.setBlockNetworkImage(false);//图片自动加载

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        wSet.setDomStorageEnabled(true); // 开启本地DOM存储

        // The page path is appended directly to urlShare, so urlShare must not end with a slash to
        // avoid a double one.
        helpBinding.wbHelp.loadUrl(UrlConstants.urlShare +"/static/H5-3.0/circle.html");
    }

    @Override
    public void initListener() {
    }

}
