/*
 * Screen that collects the settings for a new group and sends the creation request. It joins the
 * member ids from the intent into one string, picks a cover through Ac_ui_grid and uploads it with
 * PFileUpload, and gets the topic and name back from child screens through onActivityResult. The
 * description follows the text field and the public switch sets isPubliced. The create button runs
 * creatRoom, which checks its inputs, disables the button and posts a message; the handler then
 * calls creatGroup to fill the params map and call PCreatGroup, and resultT re-enables the button
 * and, on success, broadcasts and closes.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityCreateCroupBinding;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.presenter.PBase;
import com.jaldelor.moumoulook.presenter.PCreatGroup;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Ac_Create_Group extends Ac_base implements UpdateInterface, VOInterface<ResultBean> {

    /**
     * Member ids received from the previous screen under the extra "id".
     */
    private ArrayList<String> id = new ArrayList<>();

    private String groupId, groupName, groupOwnerId,content;
    private String url;
    private ActivityCreateCroupBinding createCroupBinding;
    private PFileUpload mFileUpload;
    private ArrayList<ImageItem> images;
    private static final int REQUEST_TOPIC = 1001;
    private static final int REQUEST_GROUP_NAME = 1002;
    private PCreatGroup pCreatGroup;
    /**
     * Request parameters from PBase.getParams(); creatRoom puts in coverUrl and Topic, and
     * creatGroup adds the rest.
     */
    private Map<String, String> params = PBase.getParams();
    /**
     * isPubliced starts at "1" and follows the switch: "1" when on, "0" when off.
     */
    private String topic, isPubliced = "1";//创建群的当前状态
    /**
     * One Intent object is reused to launch both the topic and the group name screens, so extras
     * put for one launch stay on it for the other.
     */
    private Intent intent = new Intent();
    /**
     * Remote cover address from the upload; it stays empty until uploadSuccess runs, and creatRoom
     * will not go on while it is empty.
     */
    private String img_url = "";
    private String[] data = new String[]{};
    private String allgroupId = "";

    @Override
    public void initData() {
        createCroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_croup);
        createCroupBinding.tvTitle.setText("创建群组");
        id = getIntent().getStringArrayListExtra("id");
        if (id.size() > 0) {
            // Each id is added with a leading dash, so ["a", "b"] gives "-a-b", the value later
            // sent as groupUserIds.
            for (int i = 0; i < id.size(); i++) {
                allgroupId = allgroupId + "-" + id.get(i);
            }
            data = id.toArray(new String[id.size()]);
        }
        pCreatGroup = new PCreatGroup(this, this);
        mFileUpload = new PFileUpload(this, this);
        // The upload presenter registers a receiver on this activity, and upload results arrive
        // through uploadSuccess or uploadError.
        mFileUpload.registerReceiver(this);
        // The description is tracked through textWatcher rather than read from the field when the
        // group is created.
        createCroupBinding.etGroup.addMoTextWatcher(textWatcher);

    }

    @Override
    public void initListener() {
        createCroupBinding.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelect();
            }
        });
        createCroupBinding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelect();
            }
        });
        createCroupBinding.llGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label is passed in so the child screen can start from it, and the
                // reply comes back under the same key.
                intent.putExtra("groupName", createCroupBinding.tvGroupName.getText().toString());
                intent.setClass(Ac_Create_Group.this, Ac_Group_Name.class);
                startActivityForResult(intent, REQUEST_GROUP_NAME);
            }
        });
        createCroupBinding.TooBtnOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPubliced = "1";
                } else {
                    isPubliced = "0";
                }
            }
        });
        createCroupBinding.llTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("topic", createCroupBinding.tvTopic.getText().toString());
                intent.setClass(Ac_Create_Group.this, Ac_topic.class);
                startActivityForResult(intent, REQUEST_TOPIC);
            }
        });
        createCroupBinding.btnCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatRoom();
            }
        });
        createCroupBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void toSelect() {
        // Single-pick mode is set, so onActivityResult reads only the first returned item.
        ImagePicker.getInstance().setMultiMode(false);
        Intent intent = new Intent(this, Ac_ui_grid.class);
        // 1005 is the request code that onActivityResult checks for the picker's reply.
        startActivityForResult(intent, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers request 1005 with RESULT_CODE_ITEMS. Any other result code is treated
        // as a reply from the topic or group-name screens.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 1005) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // The local path is kept in url, and the first image is compressed and uploaded;
                // its remote address arrives later in uploadSuccess.
                url = images.get(0).path;
                mFileUpload.compressSigle(this, images.get(0));
            }
        } else {
            if (requestCode == REQUEST_TOPIC) {
                // The chosen topic text is stored for creatRoom and also shown.
                topic = data.getStringExtra("topic");
                createCroupBinding.tvTopic.setText(data.getStringExtra("topic"));
            } else if (requestCode == REQUEST_GROUP_NAME) {
                groupName = data.getStringExtra("groupName");
                createCroupBinding.tvGroupName.setText(data.getStringExtra("groupName"));
            }
        }
    }

    /**
     * 上传成功
     *
     * @param bean 上传图片地址集合
     */
    @Override
    public void uploadSuccess(ImageBean bean) {
        List<String> images = bean.getPhotos();
        if (images != null && images.size() > 0) {
            // Only the first returned address is used; it is loaded into the cover image view and
            // the placeholder layout is hidden.
            img_url = images.get(0);
            Glide.with(this).load(img_url).into(createCroupBinding.ivBackground);
            createCroupBinding.llBackground.setVisibility(View.GONE);
        } else {
            T.showLong(this, "图片上传错误！");
        }
    }

    @Override
    public void uploadError(String info) {
        T.showLong(this, "图片上传错误！");
    }

    private void creatRoom() {
        // Checks run in a fixed order (cover, topic, name, then description), and the first
        // missing value stops with a toast.
        if (TextUtils.isEmpty(img_url)) {
            T.showLong(this, "请设置群封面");
        } else {
            params.put("coverUrl", img_url);
            if (TextUtils.isEmpty(topic)) {
                T.showLong(this, "请选择话题");
            } else {
                // The topic label becomes the numeric code the request uses, from 美妆 as 0 to 极客 as
                // 14; a label outside this list puts no Topic entry in this call.
                switch (topic) {
                    case "美妆":
                        params.put("Topic", "0");
                        break;
                    case "汽车":
                        params.put("Topic", "1");
                        break;
                    case "时尚":
                        params.put("Topic", "2");
                        break;
                    case "旅游":
                        params.put("Topic", "3");
                        break;
                    case "游戏":
                        params.put("Topic", "4");
                        break;
                    case "动漫":
                        params.put("Topic", "5");
                        break;
                    case "音乐":
                        params.put("Topic", "6");
                        break;
                    case "饮食":
                        params.put("Topic", "7");
                        break;
                    case "艺术":
                        params.put("Topic", "8");
                        break;
                    case "摄影":
                        params.put("Topic", "9");
                        break;
                    case "读书":
                        params.put("Topic", "10");
                        break;
                    case "社交":
                        params.put("Topic", "11");
                        break;
                    case "运动":
                        params.put("Topic", "12");
                        break;
                    case "影视":
                        params.put("Topic", "13");
                        break;
                    case "极客":
                        params.put("Topic", "14");
                        break;
                }
                if (TextUtils.isEmpty(groupName)) {
                    T.showLong(this, "请输入群昵称");
                } else {
                    if (TextUtils.isEmpty(content)){
                        T.showLong(this,"请输入群简介");
                    }else {
                        // The button stays disabled until resultT runs, so repeated taps cannot
                        // send a second request.
                        createCroupBinding.btnCreateGroup.setEnabled(false);
                        createCroupBinding.btnCreateGroup.setClickable(false);
                        // the chosen members go as "-id-id"; the backend makes the group's IM id
                        groupOwnerId = allgroupId;
                        // creatGroup then runs from the handler on a later pass of the main
                        // message loop, not directly here.
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    private void creatGroup() {
        // Adds the login key, group fields, public flag and member ids to the same map that
        // already holds coverUrl and Topic, then sends it.
        params.put("loginKey", UserPref.getLoginKey());
        params.put("groupId", groupId);
        params.put("groupNick", groupName);
        params.put("groupDesc", content);
        params.put("isPublic", isPubliced);
        params.put("isGaded", "0");
        params.put("groupUserIds", groupOwnerId);
        pCreatGroup.createGroup(params);
    }

    @Override
    public void resultT(ResultBean resultBean) {
        // The button is re-enabled on any reply, so a failed attempt can be retried.
        createCroupBinding.btnCreateGroup.setEnabled(true);
        createCroupBinding.btnCreateGroup.setClickable(true);
        // On result 1, the "creatGroup" broadcast lets registered receivers react, and both this
        // screen and the one held in Ac_select_friends.ac_select_friends are closed.
        if (resultBean.getResult() == 1) {
            T.showLong(this, "创建成功");
            sendBroadcast(new Intent("creatGroup"));
            finish();
            Ac_select_friends.ac_select_friends.finish();
        } else {
            T.showLong(this, "创建失败");
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1, sent by creatRoom, starts the request.
            if (msg.what == 1) {
                creatGroup();
            }
        }
    };

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v, CharSequence s) {
            // Each edit stores the text as content for creatRoom and passes it to the binding's
            // content variable.
            content= String.valueOf(s);
            createCroupBinding.setContent(content);
        }
    };

}
