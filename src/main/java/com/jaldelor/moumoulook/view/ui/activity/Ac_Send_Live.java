/*
 * Collects the settings for a new live broadcast and launches the streaming screen once the server
 * returns a push address. The cover image is chosen through the grid picker and then compressed;
 * img_url is only set later, when the upload callback uploadSuccess fires. The audience mode comes
 * from setCheck and the type from a popup list. Pressing start checks the camera and audio
 * permissions, creates an IM chat group if none exists yet, then validates the form and sends it
 * through PSendLive. The send result arrives in resultT.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.model.view.IImMsg;
import com.jaldelor.moumoulook.model.view.UpdateInterface;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.ImageBean;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.SendLiveBean;
import com.jaldelor.moumoulook.presenter.PFileUpload;
import com.jaldelor.moumoulook.presenter.PSendLive;
import com.jaldelor.moumoulook.utils.IMutils;
import com.jaldelor.moumoulook.utils.PermissionsChecker;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.MySpinnerAdapter;
import com.tencent.TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class Ac_Send_Live extends Ac_base implements View.OnClickListener, VOInterface<SendLiveBean>,UpdateInterface,IImMsg {
    private static final int REQUECT_CODE_SDCARD = 2;
    LinearLayout ll_all_people;
    LinearLayout ll_fans;
    LinearLayout ll_password;
    LinearLayout ll_set_password;
    LinearLayout ll_back;
    LinearLayout ll_add_pic;
    Button btn_start_live;
    ImageView img_all_people;
    ImageView img_live_bg;
    ImageView img_fans;
    ImageView img_password;
    PSendLive pSendLive;
    EditText edt_home_name;
    EditText edt_password;
    private PopupWindow popupWindow;
    ListView lv_spinner;
    private List<String> data_list;
    private MySpinnerAdapter arr_adapter;
    /**
     * A value of 0 means no type has been chosen, and startLive refuses to send in that case; the
     * popup sets it to 2, 3 or 4.
     */
    int category = 0;
    /**
     * Stays empty until uploadSuccess stores the uploaded cover's address; startLive requires it
     * to be non-empty.
     */
    String img_url="";
    String mName = "";
    String password = "";
    /**
     * This is the IM group id. It stays empty until creatSuccess supplies one, after which
     * startLiveMethod skips group creation.
     */
    String groupId = "";
    private PFileUpload mFileUpload;
    private String url;
    private ArrayList<ImageItem> images;
    /**
     * True only after the password option is chosen in setCheck. It decides whether the password
     * is validated and whether it is sent.
     */
    Boolean mFlag;

    private TextView sp_live_type;
    @Override
    public void initData() {
        mFlag=false;
        setContentView(R.layout.activity_send_live);
        IMutils.with(this);
        btn_start_live = (Button) findViewById(R.id.btn_start_live);
        ll_all_people = (LinearLayout) findViewById(R.id.ll_all_people);
        ll_fans = (LinearLayout) findViewById(R.id.ll_fans);
        ll_password = (LinearLayout) findViewById(R.id.ll_password);
        ll_set_password = (LinearLayout) findViewById(R.id.ll_set_password);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_add_pic=(LinearLayout)findViewById(R.id.ll_add_pic);
        img_all_people=(ImageView) findViewById(R.id.img_all_people);
        img_live_bg=(ImageView)findViewById(R.id.img_live_bg);
        img_fans=(ImageView) findViewById(R.id.img_fans);
        img_password=(ImageView)findViewById(R.id.img_password);
        edt_home_name=(EditText) findViewById(R.id.edt_home_name);
        sp_live_type=(TextView) findViewById(R.id.sp_live_type);
        edt_password=(EditText)findViewById(R.id.edt_password) ;
        pSendLive=new PSendLive(this,this);
        mFileUpload=new PFileUpload(this,this);
        // Registers this activity to receive upload results, which arrive in uploadSuccess or
        // uploadError.
        mFileUpload.registerReceiver(this);
    }

    @Override
    public void initListener() {
        btn_start_live.setOnClickListener(this);
        ll_fans.setOnClickListener(this);
        ll_all_people.setOnClickListener(this);
        ll_password.setOnClickListener(this);
        ll_add_pic.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        img_live_bg.setOnClickListener(this);
        sp_live_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                finish();
                break;
            //开始直播
            case R.id.btn_start_live:
                // Both permissions must be granted; if either is missing, a permission dialog is
                // shown instead.
                boolean hasAudio= PermissionsChecker.isOpenPremission(this,Manifest.permission.RECORD_AUDIO);
                boolean hasCamera=PermissionsChecker.isOpenPremission(this,Manifest.permission.CAMERA);
                if(hasAudio&&hasCamera){
                    startLiveMethod();
                }else {
                    String text = "请开启摄像和录音权限";
                    T.premissionDialog(text,this);
                }
                break;
            case R.id.img_live_bg:
                toSelect();
                break;
            case R.id.ll_add_pic:
                toSelect();
                break;
            case R.id.sp_live_type:
                // The popup is rebuilt on every opening. Subtracting its width from the label's x
                // places the popup's right edge at the label's left edge, at the same top.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    initPopWindow();
                    int[] location = new int[2];
                    sp_live_type.getLocationOnScreen(location);
                    popupWindow.showAtLocation(sp_live_type, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth(), location[1]);
                }
                break;
            //全部
            case R.id.ll_all_people:
                setCheck(1);

                break;
            //粉丝
            case R.id.ll_fans:
                setCheck(2);

                break;
            //密码
            case R.id.ll_password:
                setCheck(3);

                break;
        }
    }

    private void startLiveMethod() {
        // The first press only requests group creation, which is asynchronous. creatSuccess then
        // calls startLive, so later presses go straight to startLive.
        if (groupId.isEmpty()){
            IMutils.createChatGroup("直播间名字");
         }else {
            startLive();
        }
    }

    public void startLive() {
        mName = edt_home_name.getText().toString().trim();
        password = edt_password.getText().toString().trim();
        // Checks run in order: cover, name, name length, type, then password. For example, a
        // one-character name stops at the length message even if the type is unset.
        if (img_url.isEmpty()){
            T.showLong(this,"请上传直播封面");
        }else if (mName.isEmpty()){
            T.showLong(this,"直播名称不能为空哦!");
        }else{
            if (mName.length()<2||mName.length()>14){
                T.showLong(this,"直播名称长度为2-14个字之内");
                return;
            }
            if (category == 0) {
               T.showLong(this,"请选择直播类型");
            } else {
                // A password is required only in password mode. It must be 4 to 8 characters long,
                // so "abc" is rejected and "abcd" passes.
                if (mFlag) {
                    if (password.isEmpty()) {
                        T.showLong(this,"请输入密钥");
                        return;
                    } else if (password.length() < 4) {
                        T.showLong(this,"密码长度不能小于4");
                        return;
                    }else if (password.length() > 8) {
                        T.showLong(this,"密码长度不能大于8");
                        return;
                    }
                }
                // The password goes out empty unless password mode is on, and the category is sent
                // as its decimal string.
                pSendLive.sendLive(groupId,mName, mFlag ? password : "", img_url, String.valueOf(category));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 1005 is the request sent by toSelect, and RESULT_CODE_ITEMS is the picker's
        // result code.
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            // The picker runs in single mode, so only the first returned item is used.
            if(data != null && requestCode == 1005){
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                url = images.get(0).path;
                //执行压缩
                pSendLive.compressSigle(this,images.get(0));
                Log.e("url",url);


            }
        }
    }

    public void toSelect() {
        ImagePicker imagePicker2 = ImagePicker.getInstance();
        // Single mode ensures one cover image is returned; onActivityResult matches request code
        // 1005.
        imagePicker2.setMultiMode(false);
        Intent intent2 = new Intent(Ac_Send_Live.this, Ac_ui_grid.class);
        startActivityForResult(intent2, 1005);
    }

    public void setCheck( int type){
        // All three markers are reset to gray and the password row hidden, then only the chosen
        // option is highlighted. Option 3 also shows the password row.
        ll_set_password.setVisibility(View.GONE);
        img_all_people.setBackgroundResource(R.drawable.round_shape_gray);
        img_fans.setBackgroundResource(R.drawable.round_shape_gray);
        img_password.setBackgroundResource(R.drawable.round_shape_gray);
        switch (type){
            case 1:
                mFlag = false;
                img_all_people.setBackgroundResource(R.drawable.round_shape_blue);
                break;
            case 2:
                mFlag = false;
                img_fans.setBackgroundResource(R.drawable.round_shape_blue);
                break;
            case 3:
                mFlag = true;

                img_password.setBackgroundResource(R.drawable.round_shape_blue);

                ll_set_password.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void initPopWindow() {

        View view = getLayoutInflater().inflate(R.layout.spinner_view, null, false);
        lv_spinner = (ListView) view.findViewById(R.id.lv_spinner);
        // The popup is 260 pixels wide. Because it is focusable and outside-touchable, a tap
        // outside it dismisses it.
        popupWindow = new PopupWindow(view, 260, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        data_list= new ArrayList<String>();
        data_list.add("培训");
        data_list.add("教育");
        data_list.add("营销");
        arr_adapter = new MySpinnerAdapter(this, data_list);
        lv_spinner.setAdapter(arr_adapter);
        lv_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // List positions 0 to 2 map to categories 2 to 4, so picking the third item gives
                // category 4.
                category = i+2;
                popupWindow.dismiss();
                sp_live_type.setText(data_list.get(i));
                Log.e("category==",""+category);
            }
        });
    }

    @Override
    public void uploadSuccess(ImageBean bean) {
        List<String> images = bean.getPhotos();
        // Only the first returned photo address becomes the cover. Once it is shown, the
        // add-picture prompt is hidden.
        if (images!=null&& images.size()>0){
            img_url = images.get(0);
            Glide.with(this).load(img_url).into(img_live_bg);
            ll_add_pic.setVisibility(View.GONE);
        }else {
            T.showLong(this,"图片上传错误！");
        }
    }

    @Override
    public void uploadError(String msg) {
        T.showLong(this,"图片上传错误！");
    }

    @Override
    public void resultT(SendLiveBean sendLiveBean) {
        // A null result is ignored silently. The push address is trimmed, and an empty one shows
        // an error rather than launching the stream.
        if (sendLiveBean!=null){

            String rtmpUrl = sendLiveBean.getData().getSafeUrl().trim();
            if (rtmpUrl.isEmpty()){
                T.showLong(this,"直播地址获取错误！");
            }else {
                Log.e("rtmpUrl==",rtmpUrl);
                Intent intent = new Intent(this,Ac_StartLive.class);
                intent.putExtra("rtmpUrl",rtmpUrl);
                intent.putExtra("groupId",groupId);
                // The room id travels with the push address and group id. finish() removes this
                // form, so going back from the stream skips it.
                intent.putExtra("roomId",sendLiveBean.getData().getRoomId());
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    public void sendImMsgSuccess(TIMMessage message) {

    }

    @Override
    public void sendImMsgError(int code, String desc) {

    }

    @Override
    public void getImMsgSuccess(List<TIMMessage> messages) {

    }

    @Override
    public void creatSuccess(String s) {
        groupId = s;
        Log.e("groupId===",groupId);
        // An empty id shows a failure message and requests another group. A non-empty id continues
        // to form validation in startLive.
        if (groupId.isEmpty()){
            T.showLong(this,"直播间创建失败！");
            IMutils.createChatGroup("直播间名字");
        }else{
            startLive();
        }


    }
}
