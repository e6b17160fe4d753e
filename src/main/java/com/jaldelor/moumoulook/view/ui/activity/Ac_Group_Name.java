/*
 * Lets the user edit a group name passed in through the "groupName" extra and return a name to the
 * caller as a RESULT_OK result. The textWatcher keeps et_groupName current, and the save button
 * checks that text before returning it trimmed. The back arrow and the hardware back key both
 * return the original name instead.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityGroupNameBinding;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.widget.MoEditText;

public class Ac_Group_Name extends Ac_base {
    private ActivityGroupNameBinding groupNameBinding;
    /**
     * One result Intent shared by the save and back paths; each path writes the "groupName" extra
     * before setResult.
     */
    private Intent intent;
    private String groupName;
    /**
     * Latest text typed into the name field, written only by textWatcher; it stays null until that
     * watcher fires, which the save check treats as empty.
     */
    private String et_groupName;

    @Override
    public void initData() {
        groupNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_name);

        showSoftInputFromWindow(groupNameBinding.etGroupName);
        groupNameBinding.etGroupName.addMoTextWatcher(textWatcher);
        intent = new Intent();
        groupName = getIntent().getStringExtra("groupName");
        groupNameBinding.etGroupName.setText(groupName);

        groupNameBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("groupName", groupName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        groupNameBinding.tvSaveName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Null, empty or whitespace-only text is rejected; the trimmed value is returned
                // once the checks pass.
                if (TextUtils.isEmpty(et_groupName) || TextUtils.isEmpty(et_groupName.trim()))
                    T.showLong(Ac_Group_Name.this, "请输入群昵称");
                else if (!T.containsEmoji(et_groupName)) {

                    // Reached only when the text is non-blank and T.containsEmoji returns false;
                    // both failing cases show a toast and keep the activity open.
                    intent.putExtra("groupName", et_groupName.trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    T.showLong(Ac_Group_Name.this, "您输入的昵称不能包含表情");
                }


            }
        });
    }

    @Override
    public void initListener() {

    }

    MoEditText.MoTextWatcher textWatcher = new MoEditText.MoTextWatcher() {
        @Override
        public void onTextChanged(View view, CharSequence charSequence) {
            switch (view.getId()) {
                case R.id.et_group_name:
                    et_groupName = String.valueOf(charSequence);
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the original groupName rather than the edited text, so leaving this way discards
        // edits; keys other than back go straight to super.
        if (keyCode == event.KEYCODE_BACK) {
            intent.putExtra("groupName", groupName);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
