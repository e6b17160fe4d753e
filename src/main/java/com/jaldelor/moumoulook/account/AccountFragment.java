/*
 * Fragment holding two pages, Fragment_Fudai and Fragment_Qiandai, in a CustomViewPager with a
 * button for each above it. A button click jumps to its page without animation, and a swipe
 * reports the new page through onPageSelected; both paths call setCheck, so the button styles
 * follow the visible page either way. onViewCreated styles the buttons before building the pager.
 */
package com.jaldelor.moumoulook.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.view.ui.adapter.FragmentAdapter;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @Title: AccountFragment
 * @Package com.jaldelor.moumoulook.account
 * @Description: 父亲 Fragment
 */

@ContentView(R.layout.fragment_account)
public class AccountFragment extends BaseFragment {

    @ViewInject(R.id.btn_fudai)//福袋按钮
            Button btn_fudai;
    @ViewInject(R.id.btn_qiandai)//钱袋按钮
            Button btn_qiandai;
    @ViewInject(R.id.Account_fragment)
    CustomViewPager viewPager;
    FragmentAdapter fragmentAdapter;

    @Event({R.id.btn_fudai, R.id.btn_qiandai})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_fudai:
                setCheck(0);
                // false skips the slide animation; onPageSelected then calls setCheck again, which
                // gives the same result because setCheck resets both buttons first.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.btn_qiandai:
                setCheck(1);
                viewPager.setCurrentItem(1, false);
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCheck(0);  //按钮状态初始化
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(new Fragment_Fudai());
        fragments.add(new Fragment_Qiandai());
        // The pager's fragments are managed by the static MainActivity's fragment manager rather
        // than by this fragment's own child manager.
        FragmentManager fragmentManager = MainActivity.mainActivity.getSupportFragmentManager();
        fragmentAdapter = new FragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 1 keeps both pages created at all times.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
        // setCurrentItem(0) runs before the page listener is added, so the buttons are set
        // directly here.
        setCheck(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 改变选中状态
     *
     * @param i 0：福袋，1：钱袋
     */
    public void setCheck(int i) {
        // Both buttons are reset to the unselected colour and shape first, then only the chosen
        // one is highlighted; any value other than 0 or 1 leaves both unselected.
        btn_fudai.setTextColor(getResources().getColor(R.color.weixuanze));
        btn_fudai.setBackgroundResource(R.drawable.shap_left);
        btn_qiandai.setBackgroundResource(R.drawable.shap_right);
        btn_qiandai.setTextColor(getResources().getColor(R.color.weixuanze));

        switch (i) {
            case 0:
                btn_fudai.setTextColor(getResources().getColor(R.color.black));
                btn_fudai.setBackgroundResource(R.drawable.shap_left_on);
                break;
            case 1:
                btn_qiandai.setTextColor(getResources().getColor(R.color.black));
                btn_qiandai.setBackgroundResource(R.drawable.shap_right_on);
                break;
        }
    }
}
