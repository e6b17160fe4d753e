/*
 * Shows the homepage being edited as a read-only preview. initData reads the EditHomeVM and an
 * optional VideoInfo from the intent extras, binds the view model, hides the review, progress and
 * Wi-Fi prompt views, then asks PGeneralize for the owner info, which comes back through resultT
 * and is bound as the bean. Back and re-edit finish the screen, the two play views start
 * Ac_PlayVideo, and every other listened view only shows a notice. Whenever a video plays, a local
 * VideoInfo wins over both of the view model's URLs.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcPreviewHomePageBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.SearchBussInfoBeans;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.presenter.PGeneralize;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.Utils;
import com.jaldelor.moumoulook.viewmodel.EditHomeVM;
import com.umeng.analytics.MobclickAgent;

/**
 * Previews the shop's homepage: the homepage being edited ("editHomeVM", and "videoinfo" for a
 * video picked on the phone) shown as customers will see it, with the shop's owner info from
 * previewHomePage (10085). Nothing is submitted here; the actions of a live homepage only show a
 * notice.
 */
public class Ac_PreviewHomePage extends Ac_base implements VOInterface<SearchBussInfoBeans>, View.OnClickListener {

    /**
     * Set in initData; initListener, resultT, onClick and playVideo all reach views through it, so
     * they depend on initData having run first.
     */
    private ActivityAcPreviewHomePageBinding previewBinding;
    /**
     * The caller must pass it: initData and playVideo call its getters without a null check.
     */
    private EditHomeVM editHomeVM;
    /**
     * Non-null only when a video from the phone was passed. It keeps the video area visible, skips
     * the Wi-Fi check and supplies the path that plays.
     */
    private VideoInfo info;

    @Override
    public void initData() {
        previewBinding = DataBindingUtil.setContentView(this, R.layout.activity_ac__preview_home_page);
        editHomeVM = (EditHomeVM) getIntent().getSerializableExtra("editHomeVM");
        info = (VideoInfo) getIntent().getSerializableExtra("videoinfo");
        previewBinding.setHomeVM(editHomeVM);
        // Nothing is submitted yet, so there is no review state.
        previewBinding.llShenhe.setVisibility(View.GONE);
        previewBinding.progressBar.setVisibility(View.GONE);
        previewBinding.layotPrompt.setVisibility(View.GONE);
        // With neither a local video nor a video link the video area hides.
        if (info == null && TextUtils.isEmpty(editHomeVM.getVideoLink()) && TextUtils.isEmpty(editHomeVM.getVideoPlayUrl())) {
            previewBinding.videoFrame.setVisibility(View.GONE);
        }
        // This activity is passed as the view, so the answer arrives in resultT.
        new PGeneralize(this, this).previewHomePage();
    }

    @Override
    public void initListener() {
        previewBinding.back.setOnClickListener(this);
        previewBinding.tvReedit.setOnClickListener(this);
        previewBinding.startPlay.setOnClickListener(this);
        previewBinding.continuePaly.setOnClickListener(this);
        previewBinding.tvTuiguang.setOnClickListener(this);
        previewBinding.lookHistory.setOnClickListener(this);
        previewBinding.phoneCall.setOnClickListener(this);
        previewBinding.toChat.setOnClickListener(this);
        previewBinding.llLocation.setOnClickListener(this);
        previewBinding.llHomeGet.setOnClickListener(this);
    }

    @Override
    public void resultT(SearchBussInfoBeans searchBussInfoBeans) {
        // Only result 1 binds the owner info; any other result leaves the bean unbound.
        if (1 == searchBussInfoBeans.getResult()) {
            previewBinding.setBean(searchBussInfoBeans.getBusinessVo());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回编辑
            case R.id.back:
            // Back and re-edit both just finish, so the editor underneath is shown again with its
            // state as it was.
            case R.id.tv_reedit:
                finish();
                break;
            // Play: a picked video plays at once, a link only on Wi-Fi unless continued.
            case R.id.start_play:
                if (info != null || Utils.isWifi(this)) {
                    playVideo();
                } else {
                    // A link without Wi-Fi swaps the play button for the prompt; continue_paly
                    // plays anyway and swaps them back.
                    previewBinding.startPlay.setVisibility(View.GONE);
                    previewBinding.layotPrompt.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.continue_paly:
                playVideo();
                previewBinding.layotPrompt.setVisibility(View.GONE);
                previewBinding.startPlay.setVisibility(View.VISIBLE);
                break;
            default:
                // The remaining listened views all land here, so in preview none of them does
                // anything but show this notice.
                T.showShort(this, "预览状态,该功能无法使用");
                break;
        }
    }

    /**
     * Picks the source in order: local file path, then play URL, then video link. For example,
     * with no local video and an empty play URL, the video link plays. The button is reachable
     * only when at least one of them is set, because initData hides the video area otherwise.
     */
    private void playVideo() {
        String playUrl;
        if (info != null) {
            playUrl = info.getVideoPath();
        } else if (!TextUtils.isEmpty(editHomeVM.getVideoPlayUrl())) {
            playUrl = editHomeVM.getVideoPlayUrl();
        } else {
            playUrl = editHomeVM.getVideoLink();
        }
        Intent intent = new Intent(this, Ac_PlayVideo.class);
        intent.putExtra("VideoPlayUrl", playUrl);
        intent.putExtra("videoTitle", editHomeVM.getVideoTitle());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
