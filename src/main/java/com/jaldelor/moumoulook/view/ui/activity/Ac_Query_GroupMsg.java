/*
 * Lets the user edit a group's settings and manage its members, starting from a GroupMsgs object
 * passed in the launching intent. initData copies the group's name, cover URL, description, topic
 * and public flag into fields and fills two lists: passed members, who can be kicked, and unpassed
 * applicants, who can be approved. Child screens, the description watcher, the public switch and
 * an image upload each update those fields, and the ll_goto click sends them all through
 * PKickCroup.updateGroup. PKickCroup answers through resultT for a kick, resultO for an update and
 * resultB for an approval, which read the row state saved when the request was made (mPosition,
 * mHolder).
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivityQueryGroupBinding;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.GroupMsgs;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PBase;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.presenter.PKickCroup;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.GroupMumAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.GroupMumArgeeAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.holder.GroupMsgArgeeViewHolder;
import com.jaldelor.moumoulook.view.widget.MoEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Ac_Query_GroupMsg extends Ac_base implements UpdateInterface,VTHInterface<BaseBean, BaseBean, BaseBean>{
    private PKickCroup pKickCroup;
    private List<String> muteMembers = new ArrayList<>();
    private String id;//群ID
    /**
     * Holder of the applicant row whose approval was last requested; resultB hides its button, so
     * the item click must set it before the reply arrives.
     */
    private GroupMsgArgeeViewHolder mHolder;
    private ActivityQueryGroupBinding queryGroupBinding;
    private int isPublic;
    private GroupMsgs groupMsgs;
    private GroupMumAdapter mAdapter;
    private GroupMumArgeeAdapter argeeAdapter;
    /**
     * Adapter position of the member whose kick was last requested; resultT removes this row on
     * success.
     */
    private int mPosition;
    private final static int REQUEST_TOPIC = 1001;
    private final static int REQUEST_GROUP_NAME = 1002;
    private Intent intent = new Intent();
    /**
     * Request map from PBase.getParams(); the save click fills it in place on every tap,
     * overwriting earlier values under the same keys.
     */
    private Map<String,String> params=PBase.getParams();
    private LinearLayout ll_go;


    private PFileUpload mFileUpload;
    /**
     * Cover URL sent on save; it starts as the group's current cover and changes only when an
     * upload succeeds.
     */
    private String img_url="";
    private ArrayList<ImageItem> images;
    private String mUserId;
    private String groupName;
    private String topic;
    private String groupDesc;
    /**
     * Local path of the picked image; the save request sends img_url, not this.
     */
    private String url;

    @Override
    public void initData() {
        // The group must be present under the mGroupMsgs extra, because every following line
        // dereferences it.
        queryGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_query_group);
        groupMsgs = (GroupMsgs) getIntent().getSerializableExtra("mGroupMsgs");
        id = getIntent().getStringExtra("id");
        // Working copies of the editable settings; listeners change these and the save click sends
        // them, so untouched settings go back with their original values.
        groupName = groupMsgs.getGroupNick();
        img_url = groupMsgs.getCoverUrl();
        groupDesc = groupMsgs.getGroupDesc();
        topic = groupMsgs.getTopic();
        isPublic = groupMsgs.getIsPublic();
        pKickCroup = new PKickCroup(this,this);
        queryGroupBinding.setContent(groupMsgs.getGroupDesc());
        queryGroupBinding.setTopic(groupMsgs.getTopic());
        queryGroupBinding.setNickName(groupMsgs.getGroupNick());
        // The switch is checked only when the flag is exactly 1; any other value shows it
        // unchecked.
        if (groupMsgs.getIsPublic()==1){
            queryGroupBinding.TooBtnOpen1.setChecked(true);
        }else {
            queryGroupBinding.TooBtnOpen1.setChecked(false);
        }
        queryGroupBinding.setImgPic(groupMsgs.getCoverUrl());
        mAdapter = new GroupMumAdapter(this);
        argeeAdapter = new GroupMumArgeeAdapter(this);
        queryGroupBinding.rcvGroupMumList.setLayoutManager(new LinearLayoutManager(this));
        queryGroupBinding.rcvGroupMumListArgee.setLayoutManager(new LinearLayoutManager(this));
        // Passed members feed the kickable list and unpassed ones the applicant list.
        mAdapter.reupdateDatas(groupMsgs.getPassedArray());
        argeeAdapter.reupdateDatas(groupMsgs.getUnPassedArray());
        queryGroupBinding.rcvGroupMumList.setAdapter(mAdapter);
        queryGroupBinding.rcvGroupMumListArgee.setAdapter(argeeAdapter);
        // bean is created in its field initializer, so it already exists when initData sets its
        // titles.
        bean.setTitle("群组设置");
        bean.setTitle_right("保存");
        queryGroupBinding.setTitleBean(bean);
        // Upload results for the picked cover are handled by uploadSuccess and uploadError below.
        mFileUpload = new PFileUpload(this,this);
        mFileUpload.registerReceiver(this);
        ll_go = (LinearLayout) findViewById(R.id.ll_goto);

        // Every edit of the description field reaches groupDesc through textWatcher.
        queryGroupBinding.etGroup.addMoTextWatcher(textWatcher);
        queryGroupBinding.rcvGroupMumList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initListener() {
        queryGroupBinding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelect();
            }
        });
        //保存群的介绍
        ll_go.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Every save sends the full settings, not just the changed ones; the switch value
                // isPublic goes under the isPrivate key and isAllTalk is always "0".
                params.put("loginKey", UserPref.getLoginKey());
                params.put("id",id);
                params.put("groupPic",img_url);
                params.put("groupName",groupName);
                params.put("groupDes",groupDesc);
                params.put("groupLabel",topic);
                params.put("isPrivate",String.valueOf(isPublic));
                params.put("isAllTalk","0");
                // A successful update arrives in resultO, which closes the screen.
                pKickCroup.updateGroup(params);
                Log.e("topic",String.valueOf(topic));
            }
        });
        queryGroupBinding.TooBtnOpen1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is only stored here; nothing is sent until the save click.
                if (isChecked){
                    isPublic = 1;
                }else{
                    isPublic = 0;
                }
            }
        });
        //获取事件并做出相应处理
        mAdapter.setOnRecycleItemClickListener(new GroupMumAdapter.OnRecycleItemClickListener() {
            @Override
            public void onkickGroup(final long userId,int position) {
                // userId and position are stored before any request so that resultT knows which
                // row to remove.
                mUserId = String.valueOf(userId);
                mPosition = position;
                //判断如果userId和自己的ID相同，就群主。不能被踢出
                if (UserPref.getUserId().equals(mUserId)){
                    T.showLong(Ac_Query_GroupMsg.this,"群主不能踢出");
                }else {
                    //不相同，群成员。就可以踢出
                    pKickCroup.eliminateGroupMum(id,userId);
                }
            }
        });
        //选项圈
        queryGroupBinding.llTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current topic text is passed along, and the chosen label comes back under
                // the same topic key handled in onActivityResult.
                intent.putExtra("topic",queryGroupBinding.tvTopic.getText().toString());
                intent.setClass(Ac_Query_GroupMsg.this, Ac_topic.class);
                startActivityForResult(intent,REQUEST_TOPIC);
            }
        });
        //群名字
        queryGroupBinding.llGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("groupName",queryGroupBinding.tvGroupName.getText().toString());
                intent.setClass(Ac_Query_GroupMsg.this, Ac_Group_Name.class);
                startActivityForResult(intent, REQUEST_GROUP_NAME);
            }
        });
        //处理申请的人
        argeeAdapter.setOnRecycleItemClickListener(new GroupMumArgeeAdapter.OnRecycleItemClickListener() {
            @Override
            public void onItemClick(long userId,GroupMsgArgeeViewHolder holder) {
                // The holder is kept so resultB can swap this row's button for the agreed label.
                mHolder = holder;
                pKickCroup.argeeGroup(id,userId);
            }
        });
    }

    //开始选择图片
    public void toSelect(){
        /** 单选图片*/
        ImagePicker.getInstance().setMultiMode(false); //关闭多选
        // Request code 1005 is matched in onActivityResult together with
        // ImagePicker.RESULT_CODE_ITEMS.
        Intent intent1 = new Intent(this, Ac_ui_grid.class);
        startActivityForResult(intent1, 1005);
    }
    //监听返回的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker is matched on RESULT_CODE_ITEMS; the topic and name branches run
        // for any other result code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS){
            //从选择图片后返回
            if (data!=null && requestCode == 1005){
                // Only the first picked item is used, which fits single-pick mode; it is
                // compressed and uploaded, and img_url changes only later in uploadSuccess.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                url = images.get(0).path;
                mFileUpload.compressSigle(this,images.get(0));
            }
        }else if (requestCode == REQUEST_TOPIC){//圈类对象
            topic = data.getStringExtra("topic");
            // An empty or null result skips the switch but still leaves topic empty or null, so a
            // later save sends it that way.
            if (!TextUtils.isEmpty(topic)){
                // Turns the returned label into the numeric code string sent as groupLabel, for
                // example the first case becomes "0" and the last "14"; a label not listed leaves
                // topic holding the raw label and the binding unchanged.
                switch (topic){
                    case "美妆":
                        topic = "0";
                        queryGroupBinding.setTopic("0");
                        break;
                    case"汽车":
                        topic = "1";
                        queryGroupBinding.setTopic("1");
                        break;
                    case "时尚":
                        topic = "2";
                        queryGroupBinding.setTopic("2");
                        break;
                    case "旅游":
                        topic = "3";
                        queryGroupBinding.setTopic("3");
                        break;
                    case "游戏":
                        topic = "4";
                        queryGroupBinding.setTopic("4");
                        break;
                    case "动漫":
                        topic = "5";
                        queryGroupBinding.setTopic("5");
                        break;
                    case "音乐":
                        topic = "6";
                        queryGroupBinding.setTopic("6");
                        break;
                    case"饮食":
                        topic = "7";
                        queryGroupBinding.setTopic("7");
                        break;
                    case"艺术":
                        topic = "8";
                        queryGroupBinding.setTopic("8");
                        break;
                    case "摄影":
                        topic = "9";
                        queryGroupBinding.setTopic("9");
                        break;
                    case"读书":
                        topic = "10";
                        queryGroupBinding.setTopic("10");
                        break;
                    case"社交":
                        topic = "11";
                        queryGroupBinding.setTopic("11");
                        break;
                    case"运动":
                        topic = "12";
                        queryGroupBinding.setTopic("12");
                        break;
                    case"影视":
                        topic = "13";
                        queryGroupBinding.setTopic("13");
                        break;
                    case"极客":
                        topic = "14";
                        queryGroupBinding.setTopic("14");
                        break;
                }
            }
        }else if (requestCode == REQUEST_GROUP_NAME){
            // The returned name is stored for saving and also written straight into tvGroupName.
            groupName = data.getStringExtra("groupName");
            queryGroupBinding.tvGroupName.setText(data.getStringExtra("groupName"));
        }
    }


    private TitleBean bean = new TitleBean(this);

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View v,CharSequence c) {
            // Mirrors each change into groupDesc and the binding's content, so a save sends the
            // current text.
            groupDesc = String.valueOf(c);
            queryGroupBinding.setContent(groupDesc);
        }
    };

    @Override
    public void uploadSuccess(ImageBean bean) {
        //上传图片成功
        List<String> photos = bean.getPhotos();
        // Only the first returned URL becomes the cover and is shown at once with Glide; a null or
        // empty list keeps the previous img_url.
        if (photos!=null && photos.size()>0){
            img_url = photos.get(0);
            Glide.with(this).load(img_url).into(queryGroupBinding.ivBackground);
        }else {
            T.showLong(this,"图片上传错误！");
        }
    }

    /**
     * A failed upload leaves img_url at its previous value.
     */
    @Override
    public void uploadError(String msg) {
    }



    @Override
    public void resultT(int type, BaseBean baseBean) {
        // A result of 1 means the kick succeeded: a creatGroupEdit broadcast goes out and the row
        // at mPosition is removed; otherwise the returned error message is shown.
        if (baseBean.getResult() == 1){
            this.sendBroadcast(new Intent("creatGroupEdit"));
            T.showLong(this,"踢出成功");
            mAdapter.delItem(mPosition);
        }else {
            T.showLong(this,""+baseBean.getErrorMsg());
        }
    }

    @Override
    public void resultO(int type, BaseBean baseBean) {
        // On success the same broadcast is sent and the screen closes; any other result shows
        // nothing and keeps the screen open.
        if (baseBean.getResult() == 1){
            T.showLong(this,"修改成功");
            this.sendBroadcast(new Intent("creatGroupEdit"));
            finish();
        }
    }

    @Override
    public void resultB(int type, BaseBean baseBean) {
        // Only the row held in mHolder changes; the applicant stays in argeeAdapter's data.
        if (baseBean.getResult() == 1){
            T.showLong(this,"已同意");
            initGone(mHolder.btn_argee,mHolder.tv_argee);
        }
    }

    /**
     * Hides the agree button and shows the agreed text in its place.
     */
    public void initGone(Button btn_argee,TextView tv_agree){
        btn_argee.setVisibility(View.GONE);
        tv_agree.setVisibility(View.VISIBLE);
    }
}
