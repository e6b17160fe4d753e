/*
 * Shows a paged list of live streams for one label type, fetched through PLiveList, which reports
 * back in resultT. mFlag tells resultT whether a result replaces the list (after a refresh or a
 * return from a stream) or is appended. Tapping a stream opens the watch screen directly, or first
 * asks for the password when the stream has one. A 2-second lockout stops repeated taps. The root
 * view is inflated once and reused across view recreation.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.FragLiveListBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.LiveBean;
import com.jaldelor.moumoulook.presenter.PLiveList;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Watching_live;
import com.jaldelor.moumoulook.view.ui.adapter.LiveListAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Frag_live_list extends Frag_Lazy implements VOInterface<List<LiveBean>> {

    private PLiveList pLiveList;
    private LiveListAdapter mAdapter;
    /**
     * Read from the arguments and sent with every list request.
     */
    private int labelType;
    /**
     * 开始拉取列表，请求index第
     * 1页
     */
    private int begin = 1;
    /**
     * True makes the next result replace the list, and false makes it append.
     */
    private boolean mFlag;
    private View rootView;
    private Dialog mDialog;
    /**
     * Runs the lockout-release tasks on its own background thread and is cancelled in onDestroy.
     */
    private Timer timer = new Timer();
    TextView tv_tools;
    /**
     * Static, so the tap lockout is shared by every instance of this fragment in the process.
     */
    private static Boolean isQuit = false;
    /**
     * Holds the text typed into the dialog's et_pwd field.
     */
    private String password;
    private FragLiveListBinding fragLiveListBinding;

    public static Frag_live_list newInstance(int labelType) {

        Bundle args = new Bundle();
        args.putInt("labelType", labelType);
        Frag_live_list fragment = new Frag_live_list();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates only on the first call. Later calls return the same root, which onDestroyView
        // has detached from its old parent.
        if (rootView == null) {
            fragLiveListBinding = DataBindingUtil.inflate(inflater, R.layout.frag_live_list, container, false);
            rootView = fragLiveListBinding.getRoot();
        }
        return rootView;
    }


    @Override
    protected void onInvisible() {

    }

    @Override
    public void init() {
        pLiveList = new PLiveList(getActivity(), this);
        mAdapter = new LiveListAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        fragLiveListBinding.rcvLiveList.setLayoutManager(layoutManager);
        labelType = getArguments().getInt("labelType");
        // The first request goes out while mFlag is still false, so its result takes the append
        // path in resultT.
        pLiveList.livelist(labelType, 1);
        initListener();
    }

    @Override
    public void loadData() {
        // The item click handler is installed here rather than in init.
        mAdapter.setOnRecycleItemClickListener(new LiveListAdapter.OnRecycleItemClickListener() {
            @Override
            public void onimageLive(final LiveBean liveBean) {
                // The first tap sets the lock and schedules its release 2000 ms later. Taps inside
                // that window only show a toast.
                if (!isQuit) {
                    isQuit = true;
                    // A null or empty password opens the stream at once, and any other value shows
                    // the password dialog first.
                    if (liveBean.getPassword() == null || liveBean.getPassword().equals("")) {
                        Intent intent = new Intent(getActivity(), Ac_Watching_live.class);
                        intent.putExtra("liveBean", liveBean);
                        // Request code 1001 lets onActivityResult reload the list when the watch
                        // screen returns.
                        startActivityForResult(intent, 1001);
                    } else {
                        pwdDialog(liveBean);
                    }
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            isQuit = false;
                        }
                    };
                    // The task runs once, on the timer thread, and clears the static lock.
                    timer.schedule(task, 2000);
                } else {
                    isQuit = true;
                    Toast.makeText(getActivity(), "请勿多次点击！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initListener() {
        fragLiveListBinding.rcvLiveList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mFlag = true;
                begin = 1;
                pLiveList.livelist(labelType, 1);
                // Redraws the current data only. The new page arrives later through resultT.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                mFlag = false;
                begin++;
                pLiveList.livelist(labelType,  begin);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The adapter is attached after the loading listener is set.
        fragLiveListBinding.rcvLiveList.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //缓存fragment view 防止重复加载
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling drops any pending release task, and the static lock is reset so a later
        // instance starts unlocked.
        timer.cancel();
        isQuit = false;
        super.onDestroy();
    }

    @Override
    public void resultT(List<LiveBean> liveBeen) {
        // Replace path: 10 or more items keep load-more enabled, fewer mark the end, and a null
        // result turns load-more off. For example, 4 items trigger noMoreLoading.
        if (mFlag) {
            mAdapter.reupdateDatas(liveBeen);
            fragLiveListBinding.rcvLiveList.refreshComplete();
            if (liveBeen != null) {
                if (liveBeen.size() > 9) {
                    fragLiveListBinding.rcvLiveList.setLoadingMoreEnabled(true);
                } else {
                    fragLiveListBinding.rcvLiveList.noMoreLoading();
                }
            } else {
                fragLiveListBinding.rcvLiveList.setLoadingMoreEnabled(false);
            }
        } else {
            // Append path: the same threshold of more than 9 items decides between stopLoadMore
            // and noMoreLoading. A null result only completes the refresh.
            mAdapter.updateDatas(liveBeen);
            fragLiveListBinding.rcvLiveList.refreshComplete();
            if (liveBeen != null) {
                if (liveBeen.size() > 9) {
                    fragLiveListBinding.rcvLiveList.stopLoadMore();
                } else {
                    fragLiveListBinding.rcvLiveList.noMoreLoading();
                }
            }
        }

    }


    /**
     * Records the dialog text only when the change comes from et_pwd, and other fields are
     * ignored.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View editTex, CharSequence text) {
            switch (editTex.getId()) {
                case R.id.et_pwd:
                    password = String.valueOf(text);
                    break;
                default:
                    break;
            }
        }
    };

    private void pwdDialog(final LiveBean liveBean) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_pwd_live, null);
        // Each call builds a new dialog, and mDialog points at the latest one.
        mDialog = new Dialog(getActivity(), R.style.senddialog);
        mDialog.setContentView(view);

        MoEditText et_pwd = (MoEditText) view.findViewById(R.id.et_pwd);
        et_pwd.addMoTextWatcher(textWatcher);

        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        tv_tools = (TextView) view.findViewById(R.id.tv_tools);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing has been typed, password is null and equals returns false. A match
                // clears the typed text and the error label, then opens the stream. A mismatch
                // shows tv_tools.
                if (liveBean.getPassword().equals(password)) {
                    mDialog.dismiss();
                    password = "";
                    tv_tools.setVisibility(View.GONE);
                    Intent intent = new Intent(getActivity(), Ac_Watching_live.class);
                    intent.putExtra("liveBean", liveBean);
                    startActivityForResult(intent, 1001);
                } else {
                    tv_tools.setVisibility(View.VISIBLE);
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog. The typed password stays in the field for the
                // next dialog.
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the watch screen reloads page 1 on the replace path.
        if (requestCode == 1001) {
            mFlag = true;
            begin = 1;
            pLiveList.livelist(labelType,1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //百度分析
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        //百度分析
        StatService.onResume(this);
    }
}
