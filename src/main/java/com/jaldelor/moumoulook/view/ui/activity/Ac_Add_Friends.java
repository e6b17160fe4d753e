/*
 * Searches users by nickname and sends a request for a chosen result, with PAddFriends answering
 * through the VTInterface callbacks. initData binds the layout, opens the keyboard, builds the
 * adapter and presenter and hooks up the text watcher. initListener uses that binding and adapter,
 * so it must run after initData. resultT fills the list from a search, and resultO marks the row
 * whose button was tapped once the request reports success.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAddFriendsBinding;
import com.jaldelor.moumoulook.model.view.VTInterface;
import com.jaldelor.moumoulook.model.vo.ResultBean;
import com.jaldelor.moumoulook.model.vo.SearchFriendsListBean;
import com.jaldelor.moumoulook.model.vo.SearchFriendsListBeans;
import com.jaldelor.moumoulook.presenter.PAddFriends;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.adapter.SearchFriendsAdapter;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Ac_Add_Friends extends Ac_base implements VTInterface<SearchFriendsListBeans,
        ResultBean> {
    /**
     * Rows from the last search; mPiostion indexes into this list when resultO arrives.
     */
    private List<SearchFriendsListBean> users = new ArrayList<>();
    private SearchFriendsAdapter mAdapter;
    private ActivityAddFriendsBinding addFriendsBinding;
    private PAddFriends pAddFriends;
    private String nickName;
    private int mPiostion;

    @Override
    public void initData() {
        addFriendsBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_friends);
        showSoftInputFromWindow(addFriendsBinding.etSearch111);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new SearchFriendsAdapter(this);
        addFriendsBinding.rcvAddlist.setLayoutManager(linearLayoutManager);
        //输入框实现
        addFriendsBinding.etSearch111.addMoTextWatcher(textWatcher);
        T.noInputInhibit(addFriendsBinding.etSearch111, 14);
        pAddFriends = new PAddFriends(this, this);

    }

    /**
     * Shows the clear icon only while the box holds text and mirrors the raw text into nickName;
     * only et_search111 is handled.
     */
    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence charSequence) {
            switch (view.getId()) {
                case R.id.et_search111:
                    if (charSequence.length() > 0) {
                        addFriendsBinding.ivClose111.setVisibility(View.VISIBLE);
                    } else {
                        addFriendsBinding.ivClose111.setVisibility(View.GONE);

                    }
                    nickName = charSequence.toString();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initListener() {
        addFriendsBinding.tvSearchState.setFocusable(true);
        addFriendsBinding.llBack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addFriendsBinding.ivClose111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addFriendsBinding.etSearch111.setText("");
            }
        });
        //输入框键盘监听
        addFriendsBinding.etSearch111.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (addFriendsBinding.etSearch111.getText().toString().trim().length() > 0) {
                        // The check uses the trimmed text, but the untrimmed nickName from the
                        // watcher is what gets sent.
                        pAddFriends.seachFriends(nickName);
                        // The list gets its adapter only here, so nothing shows until the first
                        // search.
                        addFriendsBinding.rcvAddlist.setAdapter(mAdapter);
                    } else {
                        T.showLong(Ac_Add_Friends.this, "请输入好友昵称");
                    }
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnRecycleItemClickListener(new SearchFriendsAdapter.OnRecycleItemClickListener() {
            @Override
            public void onSearchClick(int postion, String userId) {
                // The position is stored for resultO; a second tap before the reply arrives
                // overwrites it, so only the last tapped row gets marked.
                mPiostion = postion;
                pAddFriends.addFriends(userId);
                // The same event is logged to both analytics services.
                MobclickAgent.onEvent(Ac_Add_Friends.this, "Bing_Promoter");
                StatService.onEvent(Ac_Add_Friends.this, "Bing_Promoter", "搜索好友页面点击成为推广人按钮", 1);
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

    @Override
    public void resultT(SearchFriendsListBeans searchFriendsListBeans) {
        users = searchFriendsListBeans.getUsers();
        // An empty result shows the no-results view; otherwise it is hidden.
        if (users.size() == 0) {
            addFriendsBinding.tvSearchState.setVisibility(View.VISIBLE);
        } else {
            addFriendsBinding.tvSearchState.setVisibility(View.GONE);
        }
        mAdapter.reupdateDatas(users);
    }

    @Override
    public void resultO(ResultBean object) {
        // A result of 1 marks the stored row as done and refreshes the list; any other value
        // leaves the rows unchanged.
        if (object.getResult() == 1) {
            users.get(mPiostion).setState(true);
            mAdapter.reupdateDatas(users);
        }
    }
}
