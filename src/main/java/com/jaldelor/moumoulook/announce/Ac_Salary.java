/*
 * Lets the user tick any of six salary options and returns the choice to the caller. Each checkbox
 * toggle recolors the box and adds or removes its label in listsalary and its index in salaryTag,
 * so both lists follow the order of ticking. The save button, ll_back18 and the system back each
 * put the two lists into intent and finish with RESULT_OK. With nothing ticked, both lists come
 * back empty.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置报酬
 */
@ContentView(R.layout.ac_salary)
public class Ac_Salary extends BaseActivity {
    @ViewInject(R.id.salary11)
    CheckBox salary11;
    @ViewInject(R.id.salary22)
    CheckBox salary22;
    @ViewInject(R.id.salary33)
    CheckBox salary33;
    @ViewInject(R.id.salary44)
    CheckBox salary44;
    @ViewInject(R.id.salary55)
    CheckBox salary55;
    @ViewInject(R.id.salary66)
    CheckBox salary66;
    /**
     * Checkboxes in salary11 to salary66 order; a box's position here is the index recorded in
     * salaryTag.
     */
    ArrayList<CheckBox> list;
    ArrayList<String> listsalary;
    ArrayList<Integer> salaryTag;
    Intent intent;

    @Event(value = {R.id.tv_save_salary, R.id.ll_back18})
    private void setOnEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_back18:
            case R.id.tv_save_salary:
                intent.putStringArrayListExtra("salary", listsalary);
                intent.putIntegerArrayListExtra("salaryTag", salaryTag);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = new Intent();
        list = new ArrayList<>();
        list.add(salary11);
        list.add(salary22);
        list.add(salary33);
        list.add(salary44);
        list.add(salary55);
        list.add(salary66);
        // Listeners are attached once, after the views are injected; getData also creates the two
        // result lists.
        getData(list);

    }

    private void getData(final ArrayList<CheckBox> check) {
        listsalary = new ArrayList<>();

        salaryTag = new ArrayList<>();
        // Example: ticking salary33 and then salary11 gives salaryTag [2, 0] and their labels in
        // that order; unticking salary33 then leaves [0].
        for (int i = 0; i < check.size(); i++) {
            final int finalI = i;
            check.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {//选中状态改变时切换背景并记录选项
                        check.get(finalI).setBackgroundResource(R.color.fenhongse);
                        String text = check.get(finalI).getText().toString();
                        listsalary.add(text);
                        salaryTag.add(finalI);
                    } else {
                        check.get(finalI).setBackgroundResource(R.drawable.linearlayoutyuanjiao1);
                        String text = check.get(finalI).getText().toString();
                        // Removes the first label equal to this text, so two boxes with the same
                        // label would share one entry.
                        listsalary.remove(text);
                        // Integer.valueOf removes the element equal to the index; passing the
                        // plain int would remove by position and hit the wrong entry or throw.
                        salaryTag.remove(Integer.valueOf(finalI));
                    }

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives it; super is not called, and
        // finish closes the screen instead.
        intent.putStringArrayListExtra("salary", listsalary);
        intent.putIntegerArrayListExtra("salaryTag", salaryTag);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
