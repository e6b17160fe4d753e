/*
 * Runs the task screen, which has a daily sign-in button, a timed reward box and a list of tasks.
 * `initData` binds the layout. `init` wires the click listeners and creates the `PTask` presenter.
 * `loadData` then asks for the box and sign state (10012) and for the task list (10011). Clicks on
 * the box (10013), the sign button (10016) and task rows (10015 to claim a reward) go to the
 * presenter, which replies through `getsignBaoInfo` or `getTaskList` with the same request code.
 * Each reply rebinds view models, plays the reward animation, adds the reward to the locally
 * stored assets and, when the reward carries an upgrade flag, requests level data that
 * `upLevleData` shows in a dialog.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.TimeFormor;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragTaskBinding;
import com.jaldelor.moumoulook.model.view.ITaskView;
import com.jaldelor.moumoulook.model.view.IUpLevel;
import com.jaldelor.moumoulook.model.view.ItaskSignBao;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.model.vo.userIoAssets;
import com.jaldelor.moumoulook.presenter.PTask;
import com.jaldelor.moumoulook.utils.T;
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
 * Implements the presenter view interfaces, the adapter callback and the animation listener, so
 * `PTask` and `TaskListAdapter` call straight back into this activity.
 */
public class Ac_Task extends Ac_base implements ITaskView,View.OnClickListener,ItaskSignBao,TaskListAdapter.TaskCallBack,Animation.AnimationListener,IUpLevel{
    private FragTaskBinding taskBinding;
    private PTask pTask;

    private BottomVM bottomVM = new BottomVM();
    private TitleBean bean = new TitleBean(Ac_Task.this);
    private TaskListAdapter mAdapter;
    /**
     * Box and sign view models start as two separate objects. After the first `signBaoMethod`
     * call, both fields point to the same reply object, so later setters on one are seen through
     * the other.
     */
    private TaskSignBaoVm mBoxBaoVm = new TaskSignBaoVm();
    private TaskSignBaoVm mSignBaoVm = new TaskSignBaoVm();
    private TaskListVm listVm = new TaskListVm();
    /**
     * Times in milliseconds of the last accepted box and sign clicks, used for a 3-second
     * debounce. They start at 0, so the first click always passes.
     */
    private long lastTime;
    private long oldTime;
    /**
     * Query mode passed to `taskList`: 0 for the initial load, 2 when claiming a reward, 1 when
     * leaving to do a task. It is reused by the refresh in `onActivityResult`.
     */
    int isQueryint = 0;
    /**
     * Id of the last tapped task, kept so the refresh in `onActivityResult` can send it again.
     */
    int taskId = 0;
    private MyCountDownTimer countDownTimer;
    /**
     * Makes the 10012 box and sign request happen only once per activity instance, even if
     * `loadData` runs again.
     */
    private boolean isSignBao = true;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lingqubaoxiang:{
                long newTime = System.currentTimeMillis();
                // Debounce check: with `lastTime` at 10000, a tap at 12000 gives 2000, which is
                // not over 3000, so it is ignored. A tap at 13500 passes and becomes the new
                // `lastTime`.
                if(newTime - lastTime > 3000){
                    // Request code 10013 comes back to the 10013 case of `getsignBaoInfo`, which
                    // opens the box and adds the reward to the stored assets.
                    pTask.signBao(10013,1,0,false);
                    lastTime = newTime;
                }
            }
            break;
            case R.id.sign:{
                long currentTime = System.currentTimeMillis();
                if(currentTime - oldTime > 3000){
                    // Request code 10016 comes back to the 10016 case of `getsignBaoInfo`. The
                    // analytics event is only logged for taps that pass the debounce.
                    pTask.signBao(10016,0,1,false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_CheckIn");
                    oldTime = currentTime;
                }
            }
            break;
            default:break;
        }
    }

    @Override
    public void getTaskList(List<TaskListVm> taskListVms ,int requestCode) {
        TaskListVm item;
        switch (requestCode) {
            case 10011: {
                ArrayList<TaskListVm> taskListVmsFinish = new ArrayList<>();
                ArrayList<TaskListVm> taskListVmsGo = new ArrayList<>();
                ArrayList<TaskListVm> taskListVmsGet = new ArrayList<>();
                // Sorts the items into groups by `isfinish`: 1 has a reward to collect, 2 is still
                // open, 0 is done. Any other value is dropped. For states [0,2,1,1] the result is
                // [1,1,2,0], with order kept within each group.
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
                // rewards to collect first, then open tasks, then finished ones
                taskListVmsGet.addAll(taskListVmsGet.size(), taskListVmsGo);
                taskListVmsGet.addAll(taskListVmsGet.size(), taskListVmsFinish);
                // A new adapter is created on every 10011 reply. `mAdapter` stays null until the
                // first one arrives, and the 10014 and 10015 cases use it.
                mAdapter = new TaskListAdapter(taskListVmsGet, Ac_Task.this);
                mAdapter.setTaskCallBack(Ac_Task.this);
                taskBinding.recycle.setAdapter(mAdapter);
            }
            break;
            case 10014:
                // Sets the tapped row to state 1, the value the partition above treats as a reward
                // waiting to be collected.
                mAdapter.updateItem(mPossition,1);
            break;
            case 10015:
                // The 10015 case handles a claimed reward: it shows the overlay icon and binds the
                // reward type and value with source 2. Only the first element of the reply is
                // read.
                taskBinding.ivDong.setVisibility(View.VISIBLE);
                if (taskListVms != null) {
                    TaskListVm taskListVm = taskListVms.get(0);
                    if (taskListVm != null) {
                        listVm.setLastType(taskListVm.getLastType());
                        listVm.setLastValue(taskListVm.getLastValue());

                        listVm.setFrom(2);
                        taskBinding.setListVM(listVm);
                    }
                }
                Animation animation = AnimationUtils.loadAnimation(Ac_Task.this, R.anim.task);
                // Keeps the final frame of the animation on screen after it ends, instead of
                // snapping back.
                animation.setFillAfter(true);
                taskBinding.ivDong.startAnimation(animation);
                // Sets the row to state 0, the same value the partition uses for finished tasks.
                mAdapter.updateItem(mPossition,0);
                if (taskListVms != null) {
                    TaskListVm taskListVm = taskListVms.get(0);
                    if (taskListVm != null) {
                        // Source 2 adds the value to the growth value whatever the type is, then
                        // saves the assets and sends the broadcast.
                        upDataUserInfo(taskListVm.getLastType(), taskListVm.getLastValue(),2);
                    }
                }
                // The row is read after the update. If its upgrade flag is set, the presenter is
                // asked for level data, which arrives through `upLevleData`.
                item = mAdapter.getItem(mPossition);
                if (item.isUpgrade()) {
                    pTask.upGradeLevel();
                }
                break;
        }
    }

    @Override
    public void getsignBaoInfo(TaskSignBaoVm signBaoVm,final int requestType) {
        switch (requestType) {
            case 10012:
                signBaoMethod(signBaoVm,10, false);
                break;
            case 10013:
                taskBinding.ivDong.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(Ac_Task.this, R.anim.task);
                anim.setFillAfter(true);
                taskBinding.ivDong.startAnimation(anim);
                signBaoMethod(signBaoVm,0, true);
                if (signBaoVm.getTaskListVm().isUpgrade()) {
                    pTask.upGradeLevel();
                }
                break;
            case 10016:
                // Copies the reply fields into the existing `mSignBaoVm` instead of replacing it.
                // After 10012 that object is also the bound box view model, so both bindings see
                // the new values.
                mSignBaoVm.setCount(signBaoVm.getCount());
                mSignBaoVm.setIsClick(signBaoVm.getIsClick());
                mSignBaoVm.setType(signBaoVm.getType());
                mSignBaoVm.setValue(signBaoVm.getValue());
                TaskListVm taskListVm = signBaoVm.getTaskListVm();
                if (taskListVm != null) {
                    taskListVm.setFrom(1);
                    taskBinding.setListVM(taskListVm);
                }
                taskBinding.ivDong.setVisibility(View.VISIBLE);
                Animation signAnimation = AnimationUtils.loadAnimation(Ac_Task.this, R.anim.task);
                // Only the sign animation registers this activity as a listener, and its three
                // callbacks do nothing.
                signAnimation.setAnimationListener(Ac_Task.this);
                signAnimation.setFillAfter(true);
                taskBinding.ivDong.startAnimation(signAnimation);
                updateButton(signBaoVm);
                TaskListVm taskListVmSign = signBaoVm.getTaskListVm();
                if (taskListVmSign != null) {
                    String lastTypeSign = taskListVmSign.getLastType();
                    String lastValueSign = taskListVmSign.getLastValue();
                    // Source 1 maps the types the opposite way from the box: type "1" adds to cash
                    // and type "0" adds to growth.
                    upDataUserInfo(lastTypeSign, lastValueSign,1);

                    if (signBaoVm.getTaskListVm().isUpgrade()) {
                        pTask.upGradeLevel();
                    }
                }
                break;
            default:break;
        }
    }
    /**
     * Status 0 makes the sign button clickable with the active style. Status 1 disables it with
     * the grey style. Any other status leaves the button as it was.
     */
    private void updateButton(TaskSignBaoVm signBaoVm) {
        int  statusSign = signBaoVm.getStatus();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001, used when task 4 opens the invite screen, triggers a refresh
        // here. Task 5 uses 1002, which this check does not match. The refresh comes back as 10014
        // and updates the row at `mPossition`.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            pTask.taskList(10014, isQueryint, taskId, false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Row index of the last tapped task. It is set at the start of `taskMethod`, before any
     * request, because the 10014 and 10015 replies read it to find the row.
     */
    private int mPossition;
    @Override
    public void taskMethod(int taskId, int isFinish, int position) {
        mPossition = position;
        this.taskId = taskId;
        Intent intent ;
        switch (taskId) {
            case 1:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);

                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                }
            break;
            case 2:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);

                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                     intent = new Intent(Ac_Task.this,Ac_main.class);
                    // The `index` extra selects which part of `Ac_main` to show: tasks 2 and 6
                    // pass 0 and task 3 passes 2.
                    intent.putExtra("index",0);
                    startActivity(intent);
                }
                break;
            case 3:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);

                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_main.class);
                    intent.putExtra("index",2);
                    startActivity(intent);
                }
            break;
            case 4:
                // Tasks 4 and 5 log the share event before checking the state, so every tap is
                // counted, including reward claims.
                StatService.onEvent(this, "Task_Click_ShareToTimeLine", "任务页面分享到朋友圈任务", 1);
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_invite_friends.class);
                    // Opened for a result with 1001, so that returning with `RESULT_OK` refreshes
                    // the row through `onActivityResult`.
                    startActivityForResult(intent, 1001);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_ShareToTimeLine");
                }
            break;

            case 5:
                StatService.onEvent(this, "Task_Click_ShareToTimeLine", "任务页面分享到朋友圈任务", 1);
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);

                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_invite_friends.class);
                    startActivityForResult(intent, 1002);

                }
            break;
            case 6:

                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_main.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }
                break;
            case 7:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);
                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_withdraw.class);
                    startActivity(intent);
                }
            break;
            case 8:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_AdvertisingCoins.class);
                    startActivity(intent);
                }
                break;
            case 9:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    isQueryint = 1;
                    intent = new Intent(Ac_Task.this,Ac_my_info.class);
                    startActivity(intent);
                }
                break;
            case 10:
                if (1 == isFinish) {
                    isQueryint = 2;
                    pTask.taskList(10015, isQueryint, taskId, false);
                    MobclickAgent.onEvent(Ac_Task.this, "Task_Click_AcceptReward");
                    StatService.onEvent(Ac_Task.this, "Task_Click_AcceptReward", "任务页面完成任务后领取奖励", 1);

                } else if (2 == isFinish) {
                    intent = new Intent(Ac_Task.this,Ac_BusinessCertification.class);
                    startActivity(intent);
                }
                break;
            default:break;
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
     * Must run after the binding is created in `initData` and before `loadData`, because
     * `loadData` uses `pTask`, which is created here.
     */
    public void init() {
        taskBinding.sign.setOnClickListener(this);
        taskBinding.lingqubaoxiang.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskBinding.recycle.setLayoutManager(manager);
        pTask = new PTask(Ac_Task.this,this, Ac_Task.this, Ac_Task.this);
    }
    public void loadData() {
            if (isSignBao) {
                pTask.signBao(10012, 0, 0, false);
                isSignBao = false;
            }
        // The task list is requested on every call, unlike the one-time box and sign request
        // above.
        pTask.taskList(10011,0,0,false);
    }
    @Override
    public void upLevleData(Map<Integer, String> resultMap) {
        Integer[] setInt = new Integer[resultMap.size()];
        Set<Integer> keyset = resultMap.keySet();
        Iterator<Integer> it = keyset.iterator();
        int keyIndex = 0;
        while (it.hasNext()) {
            setInt[keyIndex] = it.next();
            keyIndex += 1;
        }
        if (setInt.length >= 2) {
            showUpLevel(setInt,resultMap);
        }
    }

    /**
     * Countdown with a 1-second tick. Each tick formats the remaining milliseconds into strings on
     * `mSignBaoVm`, which the bound layout displays. When it finishes, it switches the box views
     * to the openable state and clears the field, so the next `start` builds a fresh timer.
     */
    class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String[] timeStmps = TimeFormor.getTimeStmps(millisUntilFinished);
            mSignBaoVm.setTimeStmps(timeStmps);
        }

        @Override
        public void onFinish() {
            taskBinding.lingqubaoxiang.setVisibility(View.VISIBLE);
            taskBinding.open.setVisibility(View.VISIBLE);
            taskBinding.julidakai.setVisibility(View.INVISIBLE);
            taskBinding.guan.setVisibility(View.GONE);
            // Cancelling and clearing the field here lets `start` create a new timer with a new
            // duration next time.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
/**
 * Creates a timer only when none exists. If one already exists, `timeStmp` is ignored and the
 * existing timer restarts from its original duration: a timer built with 60000 stays at 60000 when
 * `start(30000)` is called.
 */
private synchronized void start(long timeStmp){
    if (countDownTimer == null) {
        countDownTimer = new MyCountDownTimer(timeStmp);
    }
    countDownTimer.start();
}
    private void cancel() {
        if (countDownTimer == null) {
            countDownTimer.cancel();
        }
    }
    /**
     * Cancels and drops the timer, so no ticks update the view model after the activity is
     * destroyed.
     */
    private void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    @Override
    public void initData() {
        // Order matters: the binding must exist before `init` uses its views, and `init` must
        // create `pTask` before `loadData` sends requests.
        taskBinding = DataBindingUtil.setContentView(this, R.layout.frag_task);
        //设置标题名
        bean.setTitle("任务");
        taskBinding.setTitleBean(bean);
        init();
        loadData();
    }

    @Override
    public void initListener() {}


    @Override
    public void onDestroy() {
        super.onDestroy();
        stop();
    }
    /**
     * 宝箱
     * @param signBaoVm
     * @param from 0: box, 1: sign; other values leave the list item's source unchanged
     * @param isUpData whether to add the reward to the stored user assets
     */
    public void signBaoMethod(TaskSignBaoVm signBaoVm, int from,boolean isUpData) {
        String isClick = signBaoVm.getIsClick();
        TaskListVm taskListVm = null;
        if ("2".equals(isClick)) {//已领完
            taskBinding.lingqubaoxiang.setVisibility(View.INVISIBLE);
            taskBinding.open.setVisibility(View.GONE);
            taskBinding.julidakai.setVisibility(View.INVISIBLE);
            taskBinding.guan.setVisibility(View.VISIBLE);
            taskBinding.yilingwan.setVisibility(View.VISIBLE);
            // The claimed state turns the "all claimed" view into a fixed label by removing its
            // click, focus and listener.
            taskBinding.yilingwan.setClickable(false);
            taskBinding.yilingwan.setEnabled(false);
            taskBinding.yilingwan.setFocusable(false);
            taskBinding.yilingwan.setOnClickListener(null);
            // Both fields now refer to the same object, which the later 10016 setters rely on to
            // update both bindings.
            mBoxBaoVm = signBaoVm;
            mSignBaoVm = signBaoVm;
            taskBinding.setBoxVM(mBoxBaoVm);
            taskBinding.setTaskVM(mSignBaoVm);
             taskListVm = signBaoVm.getTaskListVm();
            if (taskListVm != null) {
                if (from == 0) {
                    taskListVm.setFrom(0);
                }
                if (from == 1) {
                    taskListVm.setFrom(1);
                }
                taskBinding.setListVM(taskListVm);
            }

            updateButton(signBaoVm);

        }
        if ("0".equals(isClick)) {//距离打开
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
            if (taskListVm != null) {
                if (from == 0) {
                    taskListVm.setFrom(0);
                }
                if (from == 1) {
                    taskListVm.setFrom(1);
                }
                taskBinding.setListVM(taskListVm);
            }
            // Starts the countdown with the reply's remaining time in milliseconds. If a timer
            // already exists, `start` restarts it with its old duration instead.
            start(signBaoVm.getCountDown());
            updateButton(signBaoVm);
        }
        if ("1".equals(isClick)) {//打开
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
            if (taskListVm != null) {
                if (from == 0) {
                    taskListVm.setFrom(0);
                }
                if (from == 1) {
                    taskListVm.setFrom(1);
                }
                taskBinding.setListVM(taskListVm);
            }

            updateButton(signBaoVm);
        }

        // Only the 10013 case passes true, so the initial 10012 state never changes the stored
        // assets.
        if (isUpData) {
            if (taskListVm != null) {
                String lastType = taskListVm.getLastType();
                String lastValue = taskListVm.getLastValue();
                upDataUserInfo(lastType, lastValue, 0);
            }
        }
    }
    // from: 0 box, 1 sign, 2 task list reward
    private void upDataUserInfo(String lastType, String lastValue,int from) {
        userIoAssets assets = UserPref.getAssets();
        switch (from) {
            case 2: {
                int growthValue = assets.getGrowthValue();
                assets.setGrowthValue(Integer.valueOf(lastValue) + growthValue);
                UserPref.setAssets(assets);
            }
                break;
            case 0:
            if ("0".equals(lastType)) {
                int cashBalance = assets.getCashBalance();
                assets.setCashBalance(Integer.valueOf(lastValue) + cashBalance);
                UserPref.setAssets(assets);
            }
            if ("1".equals(lastType)) {
                int growthValue = assets.getGrowthValue();
                assets.setGrowthValue(Integer.valueOf(lastValue) + growthValue);
                UserPref.setAssets(assets);
            }
            break;

            case 1:
                if ("1".equals(lastType)) {
                    int cashBalance = assets.getCashBalance();
                    assets.setCashBalance(Integer.valueOf(lastValue) + cashBalance);
                    UserPref.setAssets(assets);
                }
                if ("0".equals(lastType)) {
                    int growthValue = assets.getGrowthValue();
                    assets.setGrowthValue(Integer.valueOf(lastValue) + growthValue);
                    UserPref.setAssets(assets);
                }
        }

        // Sent on every call, even when no asset was changed.
        sendBroadcast(new Intent("cztx"));
    }
    /**
     * Builds the level-up dialog from the first two keys in `setInt` and their map texts. The 0.3
     * call before showing is paired with the 1f call in the dismiss listener.
     */
    public void showUpLevel(Integer[] setInt,Map<Integer,String> resultMap) {
        final Dialog dialog = new Dialog(Ac_Task.this,R.style.senddialog);
        View view = LayoutInflater.from(Ac_Task.this).inflate(R.layout.up_task,null);
        dialog.setContentView(view);
        T.backgroundAlpha(Ac_Task.this,0.3f);
        TextView grade_before = (TextView) view.findViewById(R.id.grade_before);
        TextView grade_after = (TextView) view.findViewById(R.id.grade_after);
        TextView info_before = (TextView) view.findViewById(R.id.info_before);
        TextView info_after = (TextView) view.findViewById(R.id.info_after);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
        grade_before.setText(String.valueOf(setInt[0]));
        grade_after.setText(String.valueOf(setInt[1]));
        info_before.setText(resultMap.get(setInt[0]));
        info_after.setText(resultMap.get(setInt[1]));
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Resetting in the dismiss listener covers every way the dialog can close, not just the
        // confirm button.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                T.backgroundAlpha(Ac_Task.this, 1f);
            }
        });
        // Skips showing the dialog when the activity is finishing, because a dialog cannot attach
        // to a window that is closing.
        if(!isFinishing()){
            dialog.show();
        }
    }
}
