/*
 * Builds the main screen in code: a content frame above a row of three radio buttons, one per tab.
 * Each check change maps the button id back to a tab index. showTab adds that tab's Fragment the
 * first time and afterwards only shows and hides it, so each tab keeps its state. Fragments are
 * tagged "tab" plus their index, so after a recreation onCreate picks up the ones the
 * FragmentManager restored instead of adding new copies.
 */
package com.jaldelor.moumoulook.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.account.AccountFragment;
import com.jaldelor.moumoulook.announce.AnnounceFragment;
import com.jaldelor.moumoulook.mine.MineFragment;

/**
 * The older main screen: three tabs at the bottom ("首页", "账户", "我的") switch their Fragments.
 * The older pages read and write the session data and request parameters through the static
 * mainActivity.
 */
public class MainActivity extends BaseActivity {
    /**
     * The main screen created last.
     */
    public static MainActivity mainActivity;
    private final String[] TITLES = {"首页", "账户", "我的"};
    private Fragment[] fragments;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
        fragments = new Fragment[]{new AnnounceFragment(), new AccountFragment(), new MineFragment()};
        for (int i = 0; i < fragments.length; i++) {
            // Tags match those given in showTab; the restored Fragment is already added, so
            // showTab shows it instead of adding a second copy.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        // The frame needs this id so that showTab can add Fragments into it.
        content.setId(R.id.main_content);
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        RadioGroup tabs = new RadioGroup(this);
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            RadioButton tab = new RadioButton(this);
            // Ids start at 1 and map back by checkedId - 1: id 2 is index 1, "账户".
            tab.setId(i + 1);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId - 1);
            }
        });
        root.addView(tabs);
        setContentView(root);
        // Fires the listener set above, so the home tab (index 0) shows at start; the listener has
        // to be set before this call.
        tabs.check(1);
    }

    /**
     * Shows the tab at index; pages already loaded are only hidden, not destroyed.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        }
        transaction.commit();
        current = index;
    }
}
