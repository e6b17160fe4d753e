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
 * The base Fragment of the older pages: xUtils injects the layout and views by @ContentView,
 * @ViewInject and @Event, and it wraps opening other pages.
 */
public class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    /**
     * Opens the page pClass.
     */
    public void gotoFragmentActivity(Class<?> pClass) {
        startActivity(new Intent(getActivity(), pClass));
    }

    /**
     * Opens the page pClass with the extras of intent; the intent's target is replaced.
     */
    public void gotoFragmentActivityIntent(Class<?> pClass, Intent intent) {
        intent.setClass(getActivity(), pClass);
        startActivity(intent);
    }
}
