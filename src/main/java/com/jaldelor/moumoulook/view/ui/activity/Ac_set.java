/*
 * Lists the settings entries. Most of them open another screen, while cache clearing and two
 * server answers are handled here. initData reads the installed versionName and the cache size.
 * "检查新版本" asks PUser, whose client settings come back in resultB and are compared as plain digits
 * against versionName. Sign-out is confirmed in a dialog and sends the login key through
 * PRegister; its answer arrives in exit, which ends the IM session and then calls logout.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.ActivitySetBinding;
import com.jaldelor.moumoulook.model.view.ITaskPoint;
import com.jaldelor.moumoulook.model.view.IUserSign;
import com.jaldelor.moumoulook.model.view.IexitView;
import com.jaldelor.moumoulook.model.view.VTHInterface;
import com.jaldelor.moumoulook.model.vo.TaskPointBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.UserInfo;
import com.jaldelor.moumoulook.presenter.PRegister;
import com.jaldelor.moumoulook.presenter.PUser;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.utils.UpGradeUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Settings: "支付密码", "功能介绍", "意见反馈", "修改密码", "清除缓存", "检查新版本" and
 * "退出登录".
 */
public class Ac_set extends Ac_base implements IexitView, VTHInterface<Object, Object, JSONArray>, ITaskPoint, IUserSign {

    private ActivitySetBinding setBinding;
    private PRegister pRegister;
    private PUser pUser;
    /**
     * Stays null if the package lookup fails, and resultB then reports the app as up to date.
     */
    private String versionName;

    @Override
    public void initData() {
        setBinding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("设置");
        setBinding.setTitleBean(titleBean);
        // PRegister answers the sign-out through exit, the IexitView callback.
        pRegister = new PRegister(this, this);
        // PUser gets this activity as all three views. Only resultB is used here; the other
        // callbacks are empty.
        pUser = new PUser(this, this, this);
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            setBinding.tvVersionName.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the contents of the app's internal cache folder are measured and deleted, not the
        // folder itself.
        setBinding.tvHuancun.setText(getCacheSize(getCacheDir()));
    }

    @Override
    public void initListener() {
        //支付密码
        setBinding.llPayCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_set.this, Ac_PhoneVerification.class));
            }
        });
        //功能介绍
        setBinding.llJieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_set.this, Ac_Function.class);
                intent.putExtra("flag", "gnjs");
                startActivity(intent);
            }
        });
        //意见反馈
        setBinding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Ac_set.this, Ac_FeedBack.class));
            }
        });
        // "修改密码"; after a successful reset the login screen opens.
        setBinding.llXiugaimima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ac_set.this, Ac_forget_pwd.class);
                intent.putExtra("from", "Ac_set");
                startActivity(intent);
            }
        });
        //清除缓存
        setBinding.llClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFiles(getCacheDir());
                showToastShort("清除缓存成功");
                // Measured again instead of being set to zero, because File.delete returns false
                // for any file it cannot remove, and such files still count.
                setBinding.tvHuancun.setText(getCacheSize(getCacheDir()));
            }
        });
        //检查新版本
        setBinding.llJiancha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pUser.upGrade();
            }
        });
        //退出登录
        setBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog();
            }
        });
    }

    /**
     * Asks before signing out.
     */
    private void cancelDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("是否退出登录")
                .setNegativeButton("否", null)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The login key names the session to end; the answer comes back in exit.
                        pRegister.accountcancel(UserPref.getLoginKey());
                    }
                })
                .create();
        // Only the two buttons or the back key close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The sign-out answer, whatever its result: the IM session ends too, then the login screen
     * opens.
     */
    @Override
    public void exit(UserInfo userInfo) {
        // The IM logout is asynchronous and its outcome is only logged; logout() below runs at
        // once without waiting for it.
        LoginBusiness.logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("imlog", "腾讯IM退出登录失败");
            }

            @Override
            public void onSuccess() {
                Log.e("imlog", "腾讯IM退出登录成功");
            }
        });
        logout();
    }

    /**
     * The client settings: the same keys Ac_main reads; a higher version number offers the
     * download.
     */
    @Override
    public void resultB(int code, JSONArray upObject) {
        // Empty defaults: if the version key is missing, the length check fails and "已是最新版本"
        // shows.
        String newVersionName = "";
        String upContext = "";
        for (int i = 0; i < upObject.length(); i++) {
            // A malformed entry is skipped and the loop carries on with the next one.
            try {
                JSONObject jsonObject = upObject.getJSONObject(i);
                String key = jsonObject.getString("key");
                if ("client.android.version.num".equals(key)) {
                    newVersionName = jsonObject.getString("value");
                }
                if ("client.android.version.content".equals(key)) {
                    upContext = jsonObject.getString("value");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Versions compare as integers with the dots removed. For example, "1.3.1" becomes 131 and
        // "1.3.0" becomes 130, so 131 > 130 and the update dialog opens; equal values show
        // "已是最新版本".
        if (newVersionName.length() > 0 && versionName != null
                && Integer.valueOf(newVersionName.replace(".", "")) > Integer.valueOf(versionName.replace(".", ""))) {
            new AlertDialog.Builder(this)
                    .setTitle("最新版本:  " + newVersionName)
                    .setMessage(upContext)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // UpGradeUtils downloads the package from a fixed address, whatever
                            // version number the server reported.
                            UpGradeUtils.downFile("https://download.app.example/xiazai/update.apk", Ac_set.this);
                        }
                    })
                    .show();
        } else {
            showToastShort("已是最新版本");
        }
    }

    /**
     * Required by VTHInterface; this screen does not use these answers.
     */
    @Override
    public void resultT(int code, Object o) {
    }

    @Override
    public void resultO(int code, Object o) {
    }

    /**
     * Required by ITaskPoint and IUserSign; left empty here.
     */
    @Override
    public void pointData(TaskPointBean taskPointBean) {
    }

    @Override
    public void getUserSign(String msg) {
    }

    /**
     * The size of the folder in MB, e.g. "1.25MB".
     */
    private String getCacheSize(File file) {
        // Bytes over 1024 twice. For example, 1,310,720 bytes gives 1.25, so "1.25MB";
        // String.format uses the default locale, so the decimal mark follows it.
        return String.format("%.2f", size(file) / 1024.0 / 1024.0) + "MB";
    }

    /**
     * Sums file lengths recursively. A directory's own entry adds nothing, and one whose listFiles
     * returns null counts as 0.
     */
    private long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] childFile = file.listFiles();
        if (childFile != null) {
            for (File f : childFile) {
                size += size(f);
            }
        }
        return size;
    }

    /**
     * Depth first: a subfolder's children are deleted before the subfolder itself, because
     * File.delete fails on a non-empty directory. The folder passed in is kept.
     */
    private void deleteFiles(File directory) {
        File[] childFile = directory.listFiles();
        if (childFile != null) {
            for (File f : childFile) {
                if (f.isDirectory()) {
                    deleteFiles(f);
                }
                f.delete();
            }
        }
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
