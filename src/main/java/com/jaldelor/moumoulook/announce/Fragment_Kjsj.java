/*
 * Declares frg_kjsj as its layout through the xUtils ContentView annotation and adds no behavior
 * beyond BaseFragment's onViewCreated.
 */
package com.jaldelor.moumoulook.announce;

import android.os.Bundle;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseFragment;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.frg_kjsj)
public class Fragment_Kjsj extends BaseFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
