/*
 * Builds an invite screen: it puts the signed-in user on the bound layout, draws a QR code of a
 * share link keyed by the user id, and shares that link to four social targets. initData must run
 * before initListener and onClick, because it sets the binding, the avatar image and the link that
 * every share uses. Moments sharing goes through sharepyqget here; the other three buttons go to
 * Share.sharepyq. Each share button is throttled by its own timestamp field.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.databinding.ActivityInviteFriendsBinding;
import com.jaldelor.moumoulook.model.vo.User;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.umsdk.share.utils.Share;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class Ac_invite_friends extends Ac_base implements View.OnClickListener {

    private ActivityInviteFriendsBinding inviteFriendsBinding;
    private String url_ErWeiMa;
    /**
     * Time of the last accepted moments click. oldTime, lastTime, beforeTime and beforeTimeqq each
     * throttle one share button. All start at 0, so the first click on each button always passes.
     */
    private long oldTime;
    private User user;
    private long lastTime;
    /**
     * Icon URL sent with every share, set once in initData.
     */
    private String image;
    private long beforeTime;
    private long beforeTimeqq;

    @Override
    public void initData() {
        inviteFriendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends);
        user = UserPref.getUser();

        // A user with an empty avatar still gets a fixed stock image, so a share never goes out
        // without an icon.
        if (TextUtils.isEmpty(user.getAvatar())) {
            image = "https://res3.images.example/image/2016/12/22/11/12/7435c98019e34a3f8928e9bc84bc62e2.jpg";
        } else {
            image = user.getAvatar();
        }
        inviteFriendsBinding.setBean(user);
        // The same link is encoded in the QR code and sent as the share target, so scanning and
        // tapping a shared card open the same page for this user id.
        url_ErWeiMa = UrlConstants.urlShare + "/static/H5-3.0/share.html?key=" + UserPref.getUserId();
        // The app icon bitmap is passed to Utils.createQRImage with the link, and the bitmap it
        // returns is shown as the QR image.
        inviteFriendsBinding.imageEr.setImageBitmap(Utils.createQRImage(Ac_invite_friends.this, url_ErWeiMa, BitmapFactory.decodeResource(getResources(), R.mipmap.appicon)));
    }

    @Override
    public void initListener() {
        inviteFriendsBinding.llPengyouquan.setOnClickListener(this);
        inviteFriendsBinding.llWeixin.setOnClickListener(this);
        inviteFriendsBinding.llQqzone.setOnClickListener(this);
        inviteFriendsBinding.llQq.setOnClickListener(this);
        inviteFriendsBinding.llBack.setOnClickListener(this);
        inviteFriendsBinding.tvSearchFriends.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The nickname is read again from UserPref on each click, not taken from the user field
        // cached in initData.
        String content = UserPref.getUser().getNickName();
        String title = "互联网营销时代来啦！我的广告我做主，下载APP更多红包等你来领！";
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search_friends:  //搜索好友
                startActivity(new Intent(Ac_invite_friends.this, Ac_Add_Friends.class));
                break;
            case R.id.ll_pengyouquan: //朋友圈
                long newTime = System.currentTimeMillis();
                long pyqInterval = newTime - oldTime;
                // A click counts only if more than 3000 ms have passed since the last accepted
                // click, not the last click. With clicks at t, t+2000 and t+3500, the second is
                // dropped and the third is accepted.
                if (pyqInterval > 3000) {
                    sharepyqget(image, content, title, url_ErWeiMa, 1);
                    oldTime = newTime;
                }
                break;
            case R.id.ll_weixin://微信好友
                long currentTime = System.currentTimeMillis();
                long weixinInterval = currentTime - lastTime;
                // This button has its own timestamp, so sharing to WeChat right after a moments
                // share is not blocked.
                if (weixinInterval > 3000) {
                    // Status 2 here, and 3 and 4 below, are the values that sharepyqget maps to
                    // WEIXIN, QZONE and QQ.
                    Share.sharepyq(Ac_invite_friends.this, image, content, title, url_ErWeiMa, 2);
                    lastTime = currentTime;
                }
                break;
            case R.id.ll_qqzone:

                long newTimeqqZone = System.currentTimeMillis();
                long qzoneInterval = newTimeqqZone - beforeTime;
                if (qzoneInterval > 3000) {
                    Share.sharepyq(Ac_invite_friends.this, image, content, title, url_ErWeiMa, 3);
                    beforeTime = newTimeqqZone;
                }
                break;
            case R.id.ll_qq:

                long newTimeqq = System.currentTimeMillis();
                long qqInterval = newTimeqq - beforeTimeqq;
                if (qqInterval > 3000) {
                    Share.sharepyq(Ac_invite_friends.this, image, content, title, url_ErWeiMa, 4);
                    beforeTimeqq = newTimeqq;
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to UMShareAPI, which is how the share SDK gets the
        // outcome back from the target app and reaches the listener set in sharepyqget.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void sharepyqget(String iconurl, String title, String conten, String url, int status) {

        // The install check uses WEIXIN_CIRCLE whatever the status is. If it fails, only a toast
        // is shown and no share action is built.
        boolean isWeixinAvilible = UMShareAPI.get(Ac_invite_friends.this).isInstall(Ac_invite_friends.this, SHARE_MEDIA.WEIXIN_CIRCLE);
        if (!isWeixinAvilible) {
            T.showShort(Ac_invite_friends.this, "请安装微信");
        } else {
            UMImage icon = new UMImage(Ac_invite_friends.this, iconurl);
            // The URL, title, text and icon are set on the action first; the platform is chosen
            // from status afterwards, before share().
            ShareAction myShareAction = new ShareAction(Ac_invite_friends.this).withTargetUrl(url).
                    withTitle(title).withText(conten).
                    withMedia(icon).
                    setCallback(new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            Log.d("plat", "platform" + platform);
                            // WEIXIN_FAVORITE shows its own toast and sets no result. Any other
                            // platform reports success and sets RESULT_OK for the caller.
                            if (platform.name().equals("WEIXIN_FAVORITE")) {
                                T.showShort(Ac_invite_friends.this, "收藏成功");
                            } else {
                                T.showShort(Ac_invite_friends.this, "分享成功");
                                setResult(Activity.RESULT_OK);
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                        }
                    });
            // 1 is moments, 2 WeChat, 3 QZONE and 4 QQ. Any other status sets no platform before
            // share() is called.
            switch (status) {
                case 1:
                    myShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case 2:
                    myShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    break;
                case 3:
                    myShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    break;
                case 4:
                    myShareAction.setPlatform(SHARE_MEDIA.QQ);

                    break;
            }
            myShareAction.share();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟的  统计时长
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟的  统计时长
        MobclickAgent.onPause(this);
    }
}
