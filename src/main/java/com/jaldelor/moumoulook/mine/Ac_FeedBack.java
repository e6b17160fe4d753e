/*
 * Lets the user type feedback and submit it to the feedback endpoint, with a fixed title and a
 * fixed phone value. onClick builds the parameter map, rejects empty text, and calls feedback.
 * feedback sends a GET and reads the "result" field: "1" shows a success toast and closes the
 * screen, and "0" or a request error shows a failure toast. The back control only closes the
 * screen.
 */
package com.jaldelor.moumoulook.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.ac_feedback)
public class Ac_FeedBack extends BaseActivity implements View.OnClickListener{

    @ViewInject(R.id.ll_back5)
    LinearLayout ll_back5;
    @ViewInject(R.id.btn_feedback)
    Button btn_feedback;


    @ViewInject(R.id.et_feedback)
    EditText et_feedback;//反馈的内容
    /**
     * Rebuilt on every submit tap, so no values carry over between attempts.
     */
    HashMap<String,String> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btn_feedback.setOnClickListener(this);
        ll_back5.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_back5:
                finish();
                break;
            case R.id.btn_feedback:
                // The map is built before the empty check; when the text is empty it is simply
                // never sent.
                map = new HashMap<>();
                map.put("title","用户反馈");
                map.put("content",et_feedback.getText().toString());
                map.put("phone","13400000000");

                // Only text that is exactly empty is rejected; text made only of spaces is sent.
                if (et_feedback.getText().toString().equals("")){
                    showToastShort("请输入反馈内容");
                }else {
                    feedback(map);
                }
                break;
        }
    }


    private void feedback(HashMap<String, String> map) {
        // The endpoint is UrlCentre.feedback, and the three map entries are the only parameters
        // given to getparams here.
        RequestParams params = getparams(map, UrlCentre.feedback);
        x.http().get(params,new Callback.CacheCallback<String>(){
            @Override
            public void onSuccess(String s) {
                    Log.e("feedback",s);
                try {
                    JSONObject object = new JSONObject(s);
                    // Only "1" closes the screen and "0" shows a failure toast. Other codes
                    // give the user no message.
                    switch (object.getString("result")) {
                        case "0"://提交失败
                            showToastShort("提交反馈失败");
                            break;
                        case "1"://提交成功
                            showToastShort("提交反馈成功");
                            finish();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed request shows the same message as a "0" result, so the user can't tell
                // the two apart.
                showToastShort("提交反馈失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            // Returning false leaves any cached body unused, so only onSuccess decides the
            // outcome.
            @Override
            public boolean onCache(String s) {
                return false;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
