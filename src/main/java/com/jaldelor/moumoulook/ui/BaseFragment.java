package com.jaldelor.moumoulook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xutils.x;

/**
 * 旧版页面的 Fragment 基类：xUtils 按 @ContentView/@ViewInject/@Event 注入布局和控件，
 * 并封装页面跳转。
 */
public class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    /**
     * 跳转到 pClass 页面
     */
    public void gotoFragmentActivity(Class<?> pClass) {
        startActivity(new Intent(getActivity(), pClass));
    }

    /**
     * 带着 intent 的参数跳转到 pClass 页面，intent 的目标被替换
     */
    public void gotoFragmentActivityIntent(Class<?> pClass, Intent intent) {
        intent.setClass(getActivity(), pClass);
        startActivity(intent);
    }
}
