/*
 * Drives the daily and growth-value task screens: it posts task-list, sign-in box and upgrade-info
 * requests with the login key, and routes each reply by its request code to one of three view
 * callbacks. Task-list replies (10011, 10015) become TaskListVm rows for ITaskView, sign-in box
 * replies (10016, 10013, 10012) become one TaskSignBaoVm for ItaskSignBao, and upgrade info
 * (10090) goes to IUpLevel as a map. The caller picks the code for taskList and signBao, and that
 * code alone decides how the reply is parsed.
 */
package com.jaldelor.moumoulook.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.jaldelor.moumoulook.core.TimeFormor;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ITaskView;
import com.jaldelor.moumoulook.model.view.IUpLevel;
import com.jaldelor.moumoulook.model.view.ItaskSignBao;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SignBao;
import com.jaldelor.moumoulook.model.vo.SignHistory;
import com.jaldelor.moumoulook.model.vo.TaskListBean;
import com.jaldelor.moumoulook.model.vo.TaskListBeans;
import com.jaldelor.moumoulook.model.vo.TreasureAwardHistory;
import com.jaldelor.moumoulook.model.vo.UpLevelBean;
import com.jaldelor.moumoulook.viewmodel.TaskListVm;
import com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 每日任务相关逻辑
 *
 */
public class PTask extends PBase {
    /**
     * All three views are set once in the constructor; each is called only for its own group of
     * request codes.
     */
    private ITaskView iTaskView;
    private ItaskSignBao itaskSignBao;
    private IUpLevel iUpLevel;

    public PTask(Activity activity, ITaskView itaskView, ItaskSignBao itaskSignBao, IUpLevel iUpLevel) {
        this.iTaskView = itaskView;
        this.itaskSignBao = itaskSignBao;
        mActivity = activity;
        this.iUpLevel = iUpLevel;
    }

    /**
     * 每日任务或成长值任务列表数据获取的方法
     */
    public void taskList(int requestCode, int isQueryint, int taskId, boolean isMsg) {
        // isQuery and taskConfigId go out as decimal strings; requestCode comes back to iTaskView
        // unchanged, so it must be 10011, 10014 or 10015 for the reply to be handled.
        Map<String, String> p = getParams();
        p.put("loginKey", UserPref.getLoginKey());
        p.put("isQuery", String.valueOf(isQueryint));
        p.put("taskConfigId", String.valueOf(taskId));
        doPost(requestCode, "https://gw3.api.example/task/task", p, isMsg);
    }

    public void upGradeLevel() {
        // Always uses code 10090, whose reply handleResponse passes to iUpLevel.
        Map<String, String> p = getParams();
        p.put("loginKey", UserPref.getLoginKey());
        doPost(10090, "https://gw3.api.example/task/upgradeInfo", p, false);
    }

    /**
     * 获取签到宝盒信息
     *
     * @param requestCode
     * @param isQueryInt
     * @param isSignInt
     */
    public void signBao(int requestCode, int isQueryInt, int isSignInt, boolean isMsg) {
        // requestCode must be 10012, 10013 or 10016 for the reply to be parsed as a sign-in box;
        // the same code reaches itaskSignBao.getsignBaoInfo.
        Map<String, String> p = getParams();
        p.put("loginKey", UserPref.getLoginKey());
        p.put("isQuery", String.valueOf(isQueryInt));
        p.put("isSign", String.valueOf(isSignInt));
        doPost(requestCode, "https://gw3.api.example/task/openTreasureBoxUserSign", p, isMsg);
    }

    /**
     * 对签到宝盒的信息进行处理的方法
     *
     * @param response
     * @param requestType
     */
    private void signbaoMethod(String response, int requestType) {
        SignBao signBao = JSON.parseObject(response, SignBao.class);
        if (signBao.getResult() == 1) {
            SignHistory signHistory = signBao.getSignHistory();
            TreasureAwardHistory treasureAwardHistory = signBao.getTreasureAwardHistory();
            TaskSignBaoVm taskSignBaoVm = new TaskSignBaoVm();
            // type and value stay null unless signHistory is present, which leaves both lists
            // empty and the view's type and value unset.
            String type = null;
            String value = null;
            List<String> typeList = new ArrayList<String>();
            List<String> valueList = new ArrayList<String>();
            if (null != signHistory) {
                type = signHistory.getType();
                value = signHistory.getValue();
                taskSignBaoVm.setCount(signHistory.getCount());
                taskSignBaoVm.setStatus(signHistory.getStatus());
                taskSignBaoVm.setIsClick(treasureAwardHistory.getIsClick());
            }
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(value)) {
                // Both strings are dash-separated and read by position: type "1-2-3" with value
                // "10-20-30" gives [1,2,3] and [10,20,30], so the nth entry of one pairs with the
                // nth of the other.
                String[] types = type.split("-");
                String[] values = value.split("-");

                for (String s : types) {
                    typeList.add(s);
                }

                for (String s : values) {
                    valueList.add(s);
                }
                taskSignBaoVm.setType(typeList);
                taskSignBaoVm.setValue(valueList);
            }
            // Only 10016 takes the latest entry, using count as a 1-based position; the count != 0
            // check keeps the index from reaching -1. With count 2 and the lists above, lastType
            // is "2" and lastValue "20".
            if (requestType == 10016 && null != signHistory && signHistory.getCount() != 0) {
                TaskListVm taskListVm = new TaskListVm();
                taskListVm.setLastType(typeList.get(signHistory.getCount() - 1));
                taskListVm.setLastValue(valueList.get(signHistory.getCount() - 1));
                taskListVm.setUpgrade(signHistory.isUpgrade());
                taskSignBaoVm.setTaskListVm(taskListVm);
            }
            // For 10013 the latest award comes from treasureAwardHistory rather than the sign
            // history, and the countdown is stored with the value TimeFormor.getTimeStmps derives
            // from it.
            if (requestType == 10013) {

                if (!(TextUtils.isEmpty(String.valueOf(treasureAwardHistory.getType()))) && !(TextUtils.isEmpty(String.valueOf(treasureAwardHistory.getValue())))) {
                    TaskListVm taskListVm = new TaskListVm();
                    taskListVm.setLastType(String.valueOf(treasureAwardHistory.getType()));
                    taskListVm.setLastValue(String.valueOf(treasureAwardHistory.getValue()));
                    taskListVm.setUpgrade(treasureAwardHistory.isUpgrade());
                    taskSignBaoVm.setTaskListVm(taskListVm);
                }
                long countDown = treasureAwardHistory.getCountDown();
                taskSignBaoVm.setCountDown(countDown);
                taskSignBaoVm.setTimeStmps(TimeFormor.getTimeStmps(countDown));
            }

            // 10012 carries only the countdown, with no latest-award entry.
            if (requestType == 10012) {
                long countDown = treasureAwardHistory.getCountDown();
                taskSignBaoVm.setCountDown(countDown);
                taskSignBaoVm.setTimeStmps(TimeFormor.getTimeStmps(countDown));
            }
            // Reached only on result 1; any other result is dropped with no callback.
            itaskSignBao.getsignBaoInfo(taskSignBaoVm, requestType);
        }
    }

    /**
     * 对每日任务或者成长值任务列表数据进行处理的方法
     *
     * @param response
     */
    private void taskListMethod(String response, int requestTpye) {
        try {
            // A reply that fails to parse is handled in the catch below by logging the user out.
            TaskListBeans taskListBeans = JSON.parseObject(response, TaskListBeans.class);
            if (taskListBeans.getResult() == 1) {
                List<TaskListBean> list = taskListBeans.getObj();
                // An empty list, or one whose first entry is null, returns without calling the
                // view, so the screen keeps its old rows.
                if (null == list || list.size() <= 0 || (null == list.get(0))) {
                    return;
                }
                ArrayList<TaskListVm> listVms = new ArrayList<TaskListVm>();
                for (TaskListBean taskListBean : list) {
                    TaskListVm taskListVm = new TaskListVm();
                    taskListVm.setId(taskListBean.getId());
                    taskListVm.setUserId(taskListBean.getUserId());
                    // The label joins text and points, e.g. 5 gives "成长值 +5"; lastType "0" and
                    // lastValue "5" fill the same fields signbaoMethod fills from sign history.
                    taskListVm.setGrowthPoint("成长值" + " +" + taskListBean.getGrowthPoint());
                    taskListVm.setName(taskListBean.getName());
                    taskListVm.setUri(taskListBean.getUri());
                    taskListVm.setIsfinish(taskListBean.getIsFinish());
                    taskListVm.setLastType("0");
                    taskListVm.setLastValue(String.valueOf(taskListBean.getGrowthPoint()));
                    taskListVm.setUpgrade(taskListBean.isUpgrade());
                    listVms.add(taskListVm);
                }
                iTaskView.getTaskList(listVms, requestTpye);
            } else if (taskListBeans.getErrorCode() == 100101) {
                logout();
            } else if (taskListBeans.getErrorCode() == 100103) {
                yichang();
            }
        } catch (JSONException e) {
            logout();
        }
    }

    @Override
    void handleResponse(int requestCode, String response) {
        switch (requestCode) {
            case 10011:
            case 10015:
                taskListMethod(response, requestCode);
                break;
            case 10016:
            case 10013:
            case 10012:
                signbaoMethod(response, requestCode);
                break;

            case 10014:
                // On result 1 the view gets a null list for this code, so getTaskList must accept
                // null when requestCode is 10014.
                Log.e("tasklistgo", response);
                ResultBean resultBeanSign = JSON.parseObject(response, ResultBean.class);
                if (resultBeanSign.getResult() == 1) {
                    iTaskView.getTaskList(null, requestCode);
                }
                break;

            case 10090://升级信息
                // The data map is keyed by Integer and passed to iUpLevel as parsed.
                UpLevelBean upLevelBean = JSON.parseObject(response, UpLevelBean.class);
                if (upLevelBean.getResult() == 1) {
                    Map<Integer, String> upLevelMap = upLevelBean.getData();
                    iUpLevel.upLevleData(upLevelMap);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Errors for every request code are dropped here, so no view hears of a failed request.
     */
    @Override
    void handleError(String error, int requestId) {
    }
}
