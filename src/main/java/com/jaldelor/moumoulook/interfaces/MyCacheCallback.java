/*
 * Adapts xUtils HTTP callbacks to an ICallableI that receives the parsed JSON response. A
 * forced-logout error sends the app to the login screen and clears the session fields held by the
 * static MainActivity.mainActivity. Every other parsed response, whether success or failure, goes
 * to the wrapped callback.
 */
package com.jaldelor.moumoulook.interfaces;

import com.jaldelor.moumoulook.ui.Ac_Login;
import com.jaldelor.moumoulook.ui.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class MyCacheCallback implements Callback.CacheCallback<String> {

    private ICallable.ICallableI<JSONObject> call;

    public MyCacheCallback(ICallable.ICallableI<JSONObject> call) {
        this.call = call;
    }

    @Override
    public boolean onCache(String result) {
        return false;//不信任缓存的数据，仍请求网络
    }

    @Override
    public void onSuccess(String result) {
        try {
            // A body that is not valid JSON only prints the stack trace, and the callback is never
            // invoked.
            JSONObject object = new JSONObject(result);
            String resultD = object.optString("result");
            if("0".equals(resultD)){
                String errorCode = object.optString("errorCode");
                // result "0" with errorCode "100101" is the one case handled here: the callback is
                // skipped, the toast reports a login on another phone, the user, business, advert,
                // phone and invite fields are nulled, and MainActivity finishes.
                if("100101".equals(errorCode)){
                    MainActivity.mainActivity.showToastShort("该用户在别的手机上登录");
                    MainActivity.mainActivity.openActivity(Ac_Login.class);
                    MainActivity.mainActivity.setUidData(null);
                    MainActivity.mainActivity.setbusinessId(null);
                    MainActivity.mainActivity.setAdvertId(null);
                    MainActivity.mainActivity.setPersonInfo(null);
                    MainActivity.mainActivity.setphone(null);
                    MainActivity.mainActivity.setBusinessInfo(null);
                    MainActivity.mainActivity.setAdbasicInformation(null);
                    MainActivity.mainActivity.setInventNo(null);
                    MainActivity.mainActivity.finish();
                }else {
                    call.exce(object);
                }
            }else{
                call.exce(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Network errors and cancellation are swallowed, so the wrapped callback only ever sees parsed
     * responses.
     */
    public void onError(Throwable ex, boolean b) {}
    public void onCancelled(Callback.CancelledException e) {}
    public void onFinished() {}
}
