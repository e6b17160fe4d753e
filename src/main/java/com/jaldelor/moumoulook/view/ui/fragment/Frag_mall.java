/*
 * Runs a task screen: a sign-in button, a timed box and a list of tasks, all driven through the
 * PTask presenter. Loading starts only once both isPrepared and isVisible are true. Results come
 * back through getTaskList and getsignBaoInfo, keyed by the request code that was sent. Those
 * handlers rebind the views, play the reward animation and add rewards to the locally stored
 * assets through upDataUserInfo. They may also ask for a level upgrade, whose result upLevleData
 * shows as a dialog. A CountDownTimer kept in countDownTimer updates the box countdown text every
 * second and shows the box controls again when it ends.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.TaskTransr;
import com.jaldelor.moumoulook.core.TimeFormor;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragTaskBinding;
import com.jaldelor.moumoulook.model.view.ITaskView;
import com.jaldelor.moumoulook.model.view.IUpLevel;
import com.jaldelor.moumoulook.model.view.ItaskSignBao;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PTask;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_AdvertisingCoins;
import com.jaldelor.moumoulook.view.ui.activity.Ac_main;
import com.jaldelor.moumoulook.view.ui.activity.Ac_my_info;
import com.jaldelor.moumoulook.view.ui.activity.Ac_withdraw;
import com.jaldelor.moumoulook.view.ui.adapter.TaskListAdapter;
import com.jaldelor.moumoulook.viewmodel.BottomVM;
import com.jaldelor.moumoulook.viewmodel.TaskListVm;
import com.jaldelor.moumoulook.viewmodel.TaskSignBaoVm;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as three of the presenter's view interfaces at once: init passes this three times to the
 * PTask constructor. It also handles clicks, adapter callbacks and animation callbacks.
 */
public class Frag_mall extends Fragment implements
        ITaskView, View.OnClickListener,
        ItaskSignBao, TaskListAdapter.TaskCallBack, Animation.AnimationListener, IUpLevel {
    /**
     * Set in onAttach by a cast, so attaching this fragment to any activity other than Ac_main
     * throws ClassCastException.
     */
    private Ac_main ac_main;
    private BottomVM bottomVM = new BottomVM();
    /**
     * mBoxBaoVm and mSignBaoVm start as separate objects, but signBaoMethod points both at the
     * same incoming instance. Setters called through one of them later are therefore seen through
     * the other too.
     */
    private TaskSignBaoVm mBoxBaoVm = new TaskSignBaoVm();
    private TaskSignBaoVm mSignBaoVm = new TaskSignBaoVm();
    /**
     * Used only when a task reward (10015) is shown, where it is rebound with from set to 2.
     */
    private TaskListVm listVm = new TaskListVm();
    private PTask pTask;
    private FragTaskBinding taskBinding;
    private TaskListAdapter mAdapter;
    /**
     * Adapter position of the last tapped task, stored by taskMethod and read when the 10014 or
     * 10015 result arrives. A second tap before the reply overwrites it.
     */
    private int mPossition;
    /**
     * Set from the pager's visibility hint; together with isPrepared it gates loadData.
     */
    protected boolean isVisible;
    /**
     * Becomes true only after init has built pTask, so loadData never calls the presenter before
     * it exists.
     */
    protected boolean isPrepared;
    /**
     * Starts true and is cleared on the first request. The 10012 sign/box query is therefore sent
     * once per fragment instance, while the task list reloads on every visible load.
     */
    private boolean isSignBao = true;

    /**
     * Null whenever no countdown is running. start creates a timer here, and stop and onFinish
     * clear it.
     */
    private MyCountDownTimer countDownTimer;


    /**
     * Attaches an empty Bundle; no arguments are read anywhere in this class.
     */
    public static Frag_mall newInstance() {
        Bundle args = new Bundle();
        Frag_mall fragment = new Frag_mall();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May be called before the view exists. The isPrepared check inside loadData keeps such early
     * calls from reaching pTask.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            loadData();
        } else {
            isVisible = false;
        }
    }

    /**
     * Runs after onCreateView, so taskBinding is ready for init. isPrepared is set only after
     * init, and then loadData covers the case where the fragment was already visible.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        isPrepared = true;
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 绑定布局
        taskBinding = DataBindingUtil.inflate(inflater, R.layout.frag_task, container, false);
        return taskBinding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ac_main = (Ac_main) context;
    }

    /**
     * Both buttons go through signBao with its last argument true. The box sends 10013 and sign-in
     * sends 10016, the same codes that getsignBaoInfo switches on.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lingqubaoxiang:
                pTask.signBao(10013, 1, 0, true);
                break;
            case R.id.sign:
                pTask.signBao(10016, 0, 1, true);
                MobclickAgent.onEvent(getActivity(), "Task_Click_CheckIn");
                break;
        }
    }

    /**
     * Each request code handled here gets a different update: 10011 rebuilds the list, 10014 marks
     * one row, and 10015 shows a reward.
     */
    @Override
    public void getTaskList(List<TaskListVm> taskListVms, int requestCode) {
        switch (requestCode) {
            // Groups tasks by isfinish into 1 first, then 2, then 0; any other value is dropped.
            // Example: [A(0), B(1), C(2), D(1)] becomes [B, D, C, A]. A new adapter replaces the
            // old one on every load.
            case 10011:

                ArrayList<TaskListVm> taskListVmsFinish = new ArrayList<>();
                ArrayList<TaskListVm> taskListVmsGo = new ArrayList<>();
                ArrayList<TaskListVm> taskListVmsGet = new ArrayList<>();
                for (int i = 0; i < taskListVms.size(); i++) {
                    int isfinish = taskListVms.get(i).getIsfinish();
                    if (2 == isfinish) {
                        taskListVmsGo.add(taskListVms.get(i));
                    } else if (1 == isfinish) {
                        taskListVmsGet.add(taskListVms.get(i));
                    } else if (0 == isfinish) {
                        taskListVmsFinish.add(taskListVms.get(i));
                    }
                }
                // Inserting at the current size appends, so order within each group is kept.
                taskListVmsGet.addAll(taskListVmsGet.size(), taskListVmsGo);
                taskListVmsGet.addAll(taskListVmsGet.size(), taskListVmsFinish);


                mAdapter = new TaskListAdapter(taskListVmsGet, getActivity());
                mAdapter.setTaskCallBack(this);
                taskBinding.recycle.setAdapter(mAdapter);
                break;

            case 10014:

                // Relies on mAdapter having been set by an earlier 10011 result.
                mAdapter.updateItem(mPossition, 1);
                break;

            // Reads the reward from the first element, so the list must be non-empty. The row is
            // set to 0, the value that sorts last on the next 10011 load.
            case 10015:
                taskBinding.ivDong.setVisibility(View.VISIBLE);
                listVm.setLastType(taskListVms.get(0).getLastType());
                listVm.setLastValue(taskListVms.get(0).getLastValue());
                listVm.setFrom(2);
                taskBinding.setListVM(listVm);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.task);
                animation.setFillAfter(true);
                taskBinding.ivDong.startAnimation(animation);
                mAdapter.updateItem(mPossition, 0);
                String lastType = taskListVms.get(0).getLastType();
                String lastValue = taskListVms.get(0).getLastValue();
                //修改用户信息
                upDataUserInfo(lastType, lastValue, 2);
                // Read after updateItem, so this is the same row the reward was just claimed for.
                TaskListVm taskListVm = mAdapter.getItem(mPossition);
                if (taskListVm.isUpgrade()) {
                    pTask.upGradeLevel();
                }
                break;

        }

    }

    /**
     * Handles box and sign-in results by code: 10013 is a box open, 10012 is the initial load and
     * 10016 is a sign-in.
     */
    @Override

    public void getsignBaoInfo(TaskSignBaoVm signBaoVm, int requestType) {
        switch (requestType) {
            case 10013:
                //点击按钮的时候
                taskBinding.ivDong.setVisibility(View.VISIBLE);
                Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.task);
                animation1.setFillAfter(true);
                taskBinding.ivDong.startAnimation(animation1);
                // from 0 with isUpData true makes signBaoMethod add the reward under the box rules
                // of upDataUserInfo.
                signBaoMethod(signBaoVm, 0, true);
                if (signBaoVm.getTaskListVm().isUpgrade()) {
                    pTask.upGradeLevel();
                }
                break;

            case 10012:
                // signBaoMethod copies from only when it is 0 or 1, so 10 leaves the task model's
                // from unchanged. No assets are updated on this path.
                signBaoMethod(signBaoVm, 10, false);
                break;

            case 10016:

                // Copies fields into the existing mSignBaoVm instead of replacing it. After
                // signBaoMethod, that object is also the bound box model, so both bindings see
                // these values.
                mSignBaoVm.setCount(signBaoVm.getCount());
                mSignBaoVm.setIsClick(signBaoVm.getIsClick());
                mSignBaoVm.setType(signBaoVm.getType());
                mSignBaoVm.setValue(signBaoVm.getValue());

                TaskListVm taskListVm = signBaoVm.getTaskListVm();
                taskListVm.setFrom(1);
                taskBinding.setListVM(taskListVm);

                taskBinding.ivDong.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.task);
                // Only this animation registers the fragment as listener, and all three listener
                // callbacks are empty.
                animation.setAnimationListener(this);
                animation.setFillAfter(true);
                taskBinding.ivDong.startAnimation(animation);
                updateButton(signBaoVm);

                String lastTypeSign = taskListVm.getLastType();
                String lastValueSign = taskListVm.getLastValue();

                // from 1 applies the sign-in mapping, where lastType "1" is cash and "0" is
                // growth.
                upDataUserInfo(lastTypeSign, lastValueSign, 1);


                if (signBaoVm.getTaskListVm().isUpgrade()) {
                    pTask.upGradeLevel();
                }
                break;
        }

    }

    /**
     * Status 0 makes the button clickable with its active style; status 1 disables it and shows
     * the signed-in style. Any other status leaves the button as it was.
     */
    private void updateButton(TaskSignBaoVm signBaoVm) {
        int statusSign = signBaoVm.getStatus();

        if (statusSign == 0) {
            taskBinding.sign.setClickable(true);
            taskBinding.sign.setBackgroundResource(R.drawable.sign_task);
            taskBinding.sign.setTextColor(getResources().getColor(R.color.white_task));
            taskBinding.sign.setText("签到");
        } else if (1 == statusSign) {
            taskBinding.sign.setClickable(false);
            taskBinding.sign.setBackgroundResource(R.drawable.sign_task_hui);
            taskBinding.sign.setTextColor(getResources().getColor(R.color.main));
            taskBinding.sign.setText("已签到");
        }
    }

    /**
     * For taskIds 1 to 10, isFinish 1 always claims the reward with taskList(10015, 2, taskId,
     * true). isFinish 2 navigates: 2 and 6 go to toSkip(0), 3 to toSkip(2), 10 to toSkip(4), 4 and
     * 5 share through TaskTransr, 7 opens withdraw, 8 opens advertising coins and 9 opens my info.
     * Task 1 with isFinish 2, isFinish 0, and unknown ids do nothing.
     */
    @Override
    public void taskMethod(int taskId, int isFinish, int position) {
        // Stored before any branch, so even taps that send nothing replace the remembered
        // position.
        mPossition = position;
        Log.e("taskId", "" + taskId);
        int isQuery;
        switch (taskId) {
            case 1:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                }
                break;

            case 2:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    ac_main.toSkip(0);
                }
                break;

            case 3:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    ac_main.toSkip(2);
                }
                break;

            case 4:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    isQuery = 1;
                    TaskTransr.share(isQuery, taskId, getActivity(), pTask);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_ShareToTimeLine");
                }
                break;


            case 5:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    isQuery = 1;
                    TaskTransr.share(isQuery, taskId, getActivity(), pTask);

                }
                break;

            case 6:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    ac_main.toSkip(0);
                }
                break;


            case 7:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    Intent intent = new Intent(getActivity(), Ac_withdraw.class);
                    startActivity(intent);
                }

                break;


            case 8:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    startActivity(new Intent(getActivity(), Ac_AdvertisingCoins.class));
                }
                break;

            case 9:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    Intent intent = new Intent(getActivity(), Ac_my_info.class);
                    startActivity(intent);
                }
                break;


            case 10:
                if (1 == isFinish) {
                    isQuery = 2;
                    pTask.taskList(10015, isQuery, taskId, true);
                    MobclickAgent.onEvent(getActivity(), "Task_Click_AcceptReward");
                } else if (2 == isFinish) {
                    ac_main.toSkip(4);
                }
                break;

        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {


    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Uses taskBinding, so it must run after onCreateView. It builds the vertical list layout and
     * the presenter that every later request goes through.
     */
    public void init() {
        taskBinding.sign.setOnClickListener(this);
        taskBinding.lingqubaoxiang.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskBinding.recycle.setLayoutManager(manager);
        pTask = new PTask(getActivity(), this, this, this);

    }


    /**
     * Needs both flags: isPrepared means pTask exists, and isVisible means the page is showing.
     * Each time they are both true, the task list request (10011) is sent again.
     */
    public void loadData() {
        if (isPrepared && isVisible) {
            if (isSignBao) {
                pTask.signBao(10012, 0, 0, false);
                isSignBao = false;
            }
            pTask.taskList(10011, 0, 0, false);
        }
    }

    /**
     * Copies the keys in the key set's iteration order, so which level counts as before or after
     * depends on the Map passed in. Example: a sorted map {3:"a", 4:"b"} gives [3, 4]. With fewer
     * than two keys, no dialog is shown.
     */
    @Override
    public void upLevleData(Map<Integer, String> data1) {
        Integer[] ints = new Integer[data1.size()];
        Set<Integer> levels = data1.keySet();
        Iterator<Integer> iterator = levels.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            ints[i] = iterator.next();
            i++;
        }
        if (ints.length >= 2) {
            showUpLevel(ints, data1);
        }
    }

    // 启动定时器
    private synchronized void start(long timeStmp) {
        if (null == countDownTimer) {
            countDownTimer = new MyCountDownTimer(timeStmp);
        }
        countDownTimer.start();
    }


    // 暂停计时器
    private void cancel() {
        if (null == countDownTimer) {
            countDownTimer.cancel();
        }
    }

    // 关闭计时器
    private void stop() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * Ticks every 1000 ms; millisInFuture is the countdown value from the box model.
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         */
        public MyCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are formatted by TimeFormor and stored on mSignBaoVm,
            // which is bound as the task model.
            String[] timeStmps = TimeFormor.getTimeStmps(millisUntilFinished);
            mSignBaoVm.setTimeStmps(timeStmps);
        }

        @Override
        public void onFinish() {
            // Puts the box views into the same visibility as the isClick "1" branch of
            // signBaoMethod, except yilingwan, which is left unchanged.
            taskBinding.lingqubaoxiang.setVisibility(View.VISIBLE);
            taskBinding.open.setVisibility(View.VISIBLE);
            taskBinding.julidakai.setVisibility(View.INVISIBLE);
            taskBinding.guan.setVisibility(View.GONE);
            countDownTimer.cancel();
            // Clearing the field means a later start creates a new timer instead of reusing this
            // finished one.
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer, so onTick and onFinish cannot run against a destroyed view.
        stop();
    }

    /**
     * 修改用户信息
     * <p>
     * from 0 宝箱 1 签到 2 做任务
     *
     * @param lastType
     * @param lastValue
     * @param from
     */
    private void upDataUserInfo(String lastType, String lastValue, int from) {
        // Box (from 0) maps lastType "0" to cash and "1" to growth; sign-in (from 1) uses the
        // reverse; tasks (from 2) always add growth. Example: from 1, lastType "1", lastValue "5"
        // and cash 100 give cash 105. A non-numeric lastValue throws NumberFormatException.
        userIoAssets userIoAssets = UserPref.getAssets();
        switch (from) {
            case 0:
                if ("0".equals(lastType)) {
                    int cashBalance = userIoAssets.getCashBalance();
                    userIoAssets.setCashBalance(cashBalance + Integer.valueOf(lastValue));
                    UserPref.setAssets(userIoAssets);
                }
                if ("1".equals(lastType)) {
                    int growthValue = userIoAssets.getGrowthValue();
                    userIoAssets.setGrowthValue(growthValue + Integer.valueOf(lastValue));
                    UserPref.setAssets(userIoAssets);
                }
                break;
            case 1:
                if ("1".equals(lastType)) {
                    int cashBalance = userIoAssets.getCashBalance();
                    userIoAssets.setCashBalance(cashBalance + Integer.valueOf(lastValue));
                    UserPref.setAssets(userIoAssets);
                }
                if ("0".equals(lastType)) {
                    int growthValue = userIoAssets.getGrowthValue();
                    userIoAssets.setGrowthValue(growthValue + Integer.valueOf(lastValue));
                    UserPref.setAssets(userIoAssets);
                }
                break;
            case 2:
                int growthValue = userIoAssets.getGrowthValue();
                userIoAssets.setGrowthValue(growthValue + Integer.valueOf(lastValue));
                UserPref.setAssets(userIoAssets);
                break;
        }
        // Sent on every call, even when no asset changed; getActivity must be non-null here.
        getActivity().sendBroadcast(new Intent("cztx"));

    }

    /**
     * 更新签到和宝箱状态
     *
     * @param signBaoVm
     * @param from      打开宝箱后为 0, 加载数据时为 10
     * @param isUpData  true 表示打开宝箱之后, 需要修改用户信息
     */
    public void signBaoMethod(TaskSignBaoVm signBaoVm, int from, boolean isUpData) {

        TaskListVm taskListVm = null;

        String isClick = signBaoVm.getIsClick();
        // isClick "2": the open and claim controls are hidden, and yilingwan is shown with every
        // way of clicking it turned off.
        if ("2".equals(isClick)) {

            taskBinding.lingqubaoxiang.setVisibility(View.INVISIBLE);
            taskBinding.open.setVisibility(View.GONE);
            taskBinding.julidakai.setVisibility(View.INVISIBLE);
            taskBinding.guan.setVisibility(View.VISIBLE);
            taskBinding.yilingwan.setVisibility(View.VISIBLE);
            taskBinding.yilingwan.setClickable(false);
            taskBinding.yilingwan.setEnabled(false);
            taskBinding.yilingwan.setFocusable(false);
            taskBinding.yilingwan.setOnClickListener(null);

            // Both fields now refer to the incoming object, so mBoxBaoVm and mSignBaoVm share
            // state from here on.
            mBoxBaoVm = signBaoVm;
            mSignBaoVm = signBaoVm;
            taskBinding.setBoxVM(mBoxBaoVm);
            taskBinding.setTaskVM(mSignBaoVm);


            taskListVm = signBaoVm.getTaskListVm();

            // Only 0 and 1 are copied into the task model; any other from, such as 10 on load,
            // keeps the value it already had.
            if (from == 0) {
                taskListVm.setFrom(0);
            }
            if (from == 1) {
                taskListVm.setFrom(1);
            }
            taskBinding.setListVM(taskListVm);
            //更新按钮状态
            updateButton(signBaoVm);

        }

        // isClick "0": the box is closed and counting down, so julidakai and guan are shown and
        // the timer starts.
        if ("0".equals(isClick)) {

            taskBinding.lingqubaoxiang.setVisibility(View.INVISIBLE);
            taskBinding.open.setVisibility(View.GONE);
            taskBinding.julidakai.setVisibility(View.VISIBLE);
            taskBinding.guan.setVisibility(View.VISIBLE);
            taskBinding.yilingwan.setVisibility(View.GONE);


            mBoxBaoVm = signBaoVm;
            mSignBaoVm = signBaoVm;

            taskBinding.setBoxVM(mBoxBaoVm);
            taskBinding.setTaskVM(mSignBaoVm);


            taskListVm = signBaoVm.getTaskListVm();
            if (from == 0) {
                taskListVm.setFrom(0);
            }
            if (from == 1) {
                taskListVm.setFrom(1);
            }

            taskBinding.setListVM(taskListVm);
            // If a timer already exists, start restarts it and this countdown value is not used.
            start(signBaoVm.getCountDown());
            //更新按钮状态
            updateButton(signBaoVm);

        }

        // isClick "1": the box can be opened, so lingqubaoxiang and open are shown and the
        // countdown view is hidden.
        if ("1".equals(isClick)) {

            taskBinding.lingqubaoxiang.setVisibility(View.VISIBLE);
            taskBinding.guan.setVisibility(View.GONE);
            taskBinding.open.setVisibility(View.VISIBLE);
            taskBinding.julidakai.setVisibility(View.INVISIBLE);
            taskBinding.yilingwan.setVisibility(View.INVISIBLE);

            mBoxBaoVm = signBaoVm;
            mSignBaoVm = signBaoVm;
            taskBinding.setBoxVM(mBoxBaoVm);
            taskBinding.setTaskVM(mSignBaoVm);

            taskListVm = signBaoVm.getTaskListVm();
            if (from == 0) {
                taskListVm.setFrom(0);
            }
            if (from == 1) {
                taskListVm.setFrom(1);
            }

            taskBinding.setListVM(taskListVm);
            //更新按钮状态
            updateButton(signBaoVm);
        }

        //true 时修改用户信息
        if (isUpData) {

            String lastType = taskListVm.getLastType();
            String lastValue = taskListVm.getLastValue();

            upDataUserInfo(lastType, lastValue, 0);
        }


    }

    /**
     * 显示升级的dialog窗口
     */
    public void showUpLevel(Integer[] ints, Map<Integer, String> data1) {

        final Dialog dialog = new Dialog(getActivity(), R.style.senddialog);
        View viewview = LayoutInflater.from(getActivity()).inflate(R.layout.up_task, null);
        dialog.setContentView(viewview);
        // The window is dimmed to 0.3 while the dialog shows; the confirm button's handler and
        // the cancel listener restore it to 1.0.
        T.backgroundAlpha(getActivity(), 0.3f);

        // 找到布局里的TextView
        TextView grade_before = (TextView) viewview.findViewById(R.id.grade_before);
        TextView grade_after = (TextView) viewview.findViewById(R.id.grade_after);
        TextView info_before = (TextView) viewview.findViewById(R.id.info_before);
        TextView info_after = (TextView) viewview.findViewById(R.id.info_after);
        Button btn_sure = (Button) viewview.findViewById(R.id.btn_sure);

        grade_before.setText(String.valueOf(ints[0]));
        grade_after.setText(String.valueOf(ints[1]));
        info_before.setText(data1.get(ints[0]));
        info_after.setText(data1.get(ints[1]));

        // 添加点击事件
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出Dialog
                if (null != dialog) {
                    dialog.dismiss();
                    T.backgroundAlpha(getActivity(), 1.0f);
                }

            }
        });

        // Covers back-button and outside-touch cancellation, which bypass btn_sure but still need
        // the alpha restored.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                T.backgroundAlpha(getActivity(), 1.0f);
            }
        });

        dialog.show();
    }
}
