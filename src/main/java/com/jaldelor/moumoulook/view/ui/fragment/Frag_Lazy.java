/*
 * Base fragment that holds back loading until the page is both visible in its pager and has had
 * its activity created, and then loads only once until setFirst(true) is called.
 * setUserVisibleHint and onActivityCreated each call lazyLoad, so whichever of the two comes last
 * triggers loadData. It also offers two logout helpers that wipe the saved login state and return
 * to the login screen.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_login;

public abstract class Frag_Lazy extends Fragment {

    protected boolean isVisible;

    protected boolean isPrepared;

    private boolean isFirst = true;


    //在viewpager中使用懒加载  解决重复加载现象  告诉fragment此时是否显示

    //实现这个方法才可以实现Viewpager与Fragment的联动与统一  解决预加载的问题
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming hidden, the subclass's onInvisible runs instead of a load.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs before isPrepared is set, so loadData never sees views or presenters the
        // subclass has not yet built.
        init();
        isPrepared = true;
        lazyLoad();
    }

    /**
     * Passing true lets the next lazyLoad load again when the page is next visible.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    protected void lazyLoad() {
        if (isPrepared && isVisible && isFirst) {
            loadData();
            isFirst = false;
        }
    }

    protected abstract void onInvisible();

    public abstract void init();

    public abstract void loadData();


    /**
     * Shows a notice that the account signed in on another device before clearing login data;
     * logout1 does the same without the notice.
     */
    protected void logout() {
        T.showLong(getActivity(), "该账号已在别的设备上登录");
        UserPref.setLoginKey(null);
        UserPref.setUserId(null);
        UserPref.setUser(null);
        UserPref.setAssets(null);

        Intent intent = new Intent(getActivity(), Ac_login.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        MoAplication.exit();
    }

    protected void logout1() {
        UserPref.setLoginKey(null);
        UserPref.setUserId(null);
        UserPref.setUser(null);
        UserPref.setAssets(null);

        Intent intent = new Intent(getActivity(), Ac_login.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
        MoAplication.exit();
    }
}
