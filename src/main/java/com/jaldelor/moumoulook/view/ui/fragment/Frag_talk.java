/*
 * Lets the user write a post, attach up to maxImgCount images and publish both. Picking and
 * previewing images happen in other activities, and their results come back through
 * onActivityResult into selImageList, which the adapter shows in a four-column grid. Publishing
 * takes two steps. The button checks the text that textWatcher keeps current and the image count,
 * then PFileUpload compresses and uploads the images and calls uploadSuccess or uploadError. On
 * success the text and the returned photo URLs go as JSON to PCircle, whose publishSuccess
 * finishes the host activity, and the fabu flag spans both steps so one publish runs at a time.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragTalkBinding;
import com.jaldelor.moumoulook.model.view.FdPublishView;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.presenter.PCircle;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_grid;
import com.jaldelor.moumoulook.view.ui.activity.Ac_ui_preview_del;
import com.jaldelor.moumoulook.view.ui.adapter.ImagePickerAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Frag_talk extends Frag_Lazy implements ImagePickerAdapter.OnRecyclerViewItemClickListener, UpdateInterface, FdPublishView {
    /**
     * Shared with the adapter: results from the picker and the preview are written here and then
     * handed back with setImages.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;
    /**
     * Upper bound on attached images; the picker only gets the remaining slots, so with 4 already
     * chosen it may return at most 9 - 4 = 5.
     */
    private int maxImgCount = 9;
    private PFileUpload mFileUpload;
    private PCircle mPCircle;
    private PicJson picJson = new PicJson();
    /**
     * Editor text as last reported by textWatcher; it stays null until the editor first reports a
     * change.
     */
    private String content;
    /**
     * Set when a publish starts so repeated taps don't start a second upload. Cleared by
     * publishSuccess, or when the upload fails or returns no photos.
     */
    private boolean fabu = false;
    private FragTalkBinding talkBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        talkBinding = DataBindingUtil.inflate(inflater, R.layout.frag_talk, container, false);
        return talkBinding.getRoot();
    }
    @Override
    protected void onInvisible() {
    }
    @Override
    public void init() {
        mFileUpload = new PFileUpload(getActivity(), this);
        // This registration is paired with the unregister call in onDestroyView.
        mFileUpload.registerReceiver(getActivity());
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(getActivity(), selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemClickListener1(new ImagePickerAdapter.OnRecyclerViewItemClickListener1() {

            @Override
            public void onImgCloseClick(View v, int position) {
                // Removes the closed tile from the adapter and, while selImageList still has
                // entries, from that list as well, then redraws the grid.
                adapter.removeItem(position);
                if (selImageList.size() != 0) {
                    selImageList.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mPCircle = new PCircle(getActivity(), this);
        talkBinding.setContent(content);
        // Four images per row.
        talkBinding.talkPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        talkBinding.talkPhoto.setHasFixedSize(true);
        talkBinding.talkPhoto.setAdapter(adapter);
        talkBinding.etTalk.addMoTextWatcher(textWatcher);
        talkBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatService.onEvent(getActivity(), "Confirm_Publishing_Circles", "确认发布圈子按钮", 1);
                // The first check covers missing or empty text; the second tests the trimmed text,
                // so input made only of spaces also gets the prompt to fill in content.
                if (StringUtils.isBlank(content)) {
                    T.showShort(getActivity(), "请填写内容！");

                } else if (StringUtils.isBlank(content.trim())) {
                    T.showShort(getActivity(), "请填写内容！");
                } else if (adapter.getImages().size() < 1) {
                    T.showShort(getActivity(), "请选择图片！");
                } else if (!fabu) {
                    // Set before compress, so taps that arrive while the upload runs fall through
                    // every branch and do nothing.
                    fabu = true;
                    // Pic type "3" is stored before uploading; uploadSuccess reads it back and
                    // publishes only when it is not "2".
                    UserPref.setPicType("3");
                    mFileUpload.compress(getActivity(), adapter.getImages());
                }
            }
        });
    }
    @Override
    public void loadData() {}
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            // Position -1 opens the multi-picker; any other position opens the preview at that
            // image, with the current list.
            case -1:
                // Limits the picker to the free slots, for example 9 - 6 = 3 more images.
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(getActivity(), Ac_ui_grid.class);
                // Request 1005 is answered with RESULT_CODE_ITEMS in onActivityResult.
                startActivityForResult(intent, 1005);
                break;
            default:
                Intent intentPreview = new Intent(getActivity(), Ac_ui_preview_del.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                // Request 1002 is answered with RESULT_CODE_BACK. The preview returns the whole
                // remaining list.
                startActivityForResult(intentPreview, 1002);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 1005) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // New picks are appended to the images already chosen.
                selImageList.addAll(images);
                adapter.setImages(selImageList);
                if (selImageList.size() == 9) {
                    adapter.setOpen(-1);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == 1002) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // Clearing first lets images deleted in the preview drop out instead of being
                // added a second time.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        }
    }
    @Override
    public void uploadSuccess(ImageBean bean) {
        List<String> images = bean.getPhotos();
        int size = images.size();
        // Copies the returned photo URLs into the array form that PicJson takes; with an empty
        // list the loop runs zero times and imgs has length 0.
        String[] imgs = new String[size];
        for (int i = 0; i < size; i++) {
            imgs[i] = images.get(i);
        }
        if (imgs.length < 1) {
            // Reset so the user can tap publish again after an upload that returned no photos.
            fabu = false;
            T.showShort(getActivity(), "请重新上传该图片");
        } else {

            // Serialises the trimmed text and the photos with fastjson and sends them as the
            // post's parameters, together with the login key and advertType "9".
            picJson.setContent(content.trim());
            picJson.setPhoto(imgs);
            String advertContent = JSON.toJSONString(picJson);
            HashMap<String, String> params = new HashMap<>();
            params.put("loginKey", UserPref.getLoginKey());
            params.put("advertType", String.valueOf(9));
            params.put("advertContent", advertContent);
            if(!UserPref.getPicType().equals("2")){
                mPCircle.publishFD(params);
            }
        }
    }
    @Override
    public void uploadError(String msg) {
        // Clears the publish guard so a retry can start a new upload.
        fabu = false;
        T.showShort(getActivity(), "图片上传失败，请重试");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFileUpload.unregisterReceiver(getActivity());
    }
    @Override
    public void publishSuccess() {
        fabu = false;
        // Finishes the host activity, then broadcasts "refreshCircle" so any receiver for that
        // action can reload.
        getActivity().finish();
        getActivity().sendBroadcast(new Intent("refreshCircle"));
    }
    @Override
    public void onPause() {
        super.onPause();
        // StatService is told of onPause and onResume in pairs, matching the fragment's own
        // lifecycle calls.
        StatService.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence s) {
            // Only the et_talk editor updates content, and the binding is refreshed with the same
            // value.
            switch (view.getId()) {
                case R.id.et_talk:
                    content = String.valueOf(s);
                    talkBinding.setContent(content);
                    break;
            }
        }
    };
}
