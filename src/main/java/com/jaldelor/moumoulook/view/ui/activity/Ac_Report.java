/*
 * Shows a report screen for an advert, identified by the AdverId intent extra. The user toggles up
 * to eight reason labels, may type another reason, and then submits through PReport. Each label
 * click flips that label's boolean, swaps its background and text colour, and adds its text to
 * listTrue or removes it. On submit, the list is joined into one comma-separated string and sent
 * with the advert id and the free text. Any result callback closes the screen. initial must run
 * before any label click, since it creates listTrue and attaches the labels' listener.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcReportBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.BaseBean;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PReport;

import java.util.ArrayList;

public class Ac_Report extends Ac_base implements View.OnClickListener, VOInterface<BaseBean> {

    private ActivityAcReportBinding binding;
    /**
     * Read from the "AdverId" extra in initial; it is 0 when the extra is absent.
     */
    private long adverId;
    /**
     * One flag per label. Each flag changes together with that label's membership in listTrue, so
     * true means its text is currently in the list.
     */
    private boolean tv11Selected = false, tv12Selected = false, tv13Selected = false;
    private boolean tv21Selected = false, tv22Selected = false, tv23Selected = false;
    private boolean tv31Selected = false, tv32Selected = false;
    /**
     * Holds the texts of the selected labels in the order they were picked. Deselecting removes a
     * text by equality.
     */
    private ArrayList<String> listTrue;
    private PReport pReport;

    @Override
    public void initData() {
        // The binding is created before initial, because initial writes to binding.publishNickName
        // and attaches listeners to the label views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac__report);
        TitleBean titleBean = new TitleBean(this);
        titleBean.setTitle("举报");
        binding.setTitleBean(titleBean);
        initial();
        // Created after initial. This activity is passed as both constructor arguments, and its
        // resultT receives the report result.
        pReport = new PReport(this, this);
    }

    @Override
    public void initListener() {
        binding.btnReport.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {//提交举报
                // The free text is sent as typed, without trimming. It may be empty.
                String otherReason = binding.etOther.getText().toString();
                // ArrayList.toString gives "[a, b]", and stripping the brackets leaves "a, b". An
                // empty list becomes "". Any bracket characters inside a label's own text would be
                // removed too.
                String substring = listTrue.toString().replace("[","").replace("]","");
                // The id is sent as its decimal string, so a missing extra sends "0".
                pReport.report(String.valueOf(adverId), substring, otherReason);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Every case follows one pattern. Selecting sets the report_red background and
        // R.color.main text and appends the label text. Deselecting sets report_grey with #aeaeae
        // text and removes the text. Tapping tv_11, then tv_21, then tv_11 again leaves only
        // tv_21's text.
        switch (view.getId()) {
            case R.id.tv_11:
                if (!tv11Selected) {
                    tv11Selected = true;
                    binding.tv11.setBackgroundResource(R.drawable.report_red);
                    binding.tv11.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv11.getText().toString());//选中红加入List

                } else {
                    tv11Selected = false;
                    binding.tv11.setBackgroundResource(R.drawable.report_grey);
                    binding.tv11.setTextColor(Color.parseColor("#aeaeae"));
                    // remove(Object) drops the first equal string. If two labels share the same
                    // text, either label's deselection removes the earlier entry.
                    listTrue.remove(binding.tv11.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_13:
                if (!tv13Selected) {
                    tv13Selected = true;
                    binding.tv13.setBackgroundResource(R.drawable.report_red);
                    binding.tv13.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv13.getText().toString());//选中红加入List

                } else {
                    tv13Selected = false;
                    binding.tv13.setBackgroundResource(R.drawable.report_grey);
                    binding.tv13.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv13.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_12:
                if (!tv12Selected) {
                    tv12Selected = true;
                    binding.tv12.setBackgroundResource(R.drawable.report_red);
                    binding.tv12.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv12.getText().toString());//选中红加入List
                } else {
                    tv12Selected = false;
                    binding.tv12.setBackgroundResource(R.drawable.report_grey);
                    binding.tv12.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv12.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_21:
                if (!tv21Selected) {
                    tv21Selected = true;
                    binding.tv21.setBackgroundResource(R.drawable.report_red);
                    binding.tv21.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv21.getText().toString());//选中红加入List

                } else {
                    tv21Selected = false;
                    binding.tv21.setBackgroundResource(R.drawable.report_grey);
                    binding.tv21.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv21.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_22:
                if (!tv22Selected) {
                    tv22Selected = true;
                    binding.tv22.setBackgroundResource(R.drawable.report_red);
                    binding.tv22.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv22.getText().toString());//选中红加入List

                } else {
                    tv22Selected = false;
                    binding.tv22.setBackgroundResource(R.drawable.report_grey);
                    binding.tv22.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv22.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_23:
                if (!tv23Selected) {
                    tv23Selected = true;
                    binding.tv23.setBackgroundResource(R.drawable.report_red);
                    binding.tv23.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv23.getText().toString());//选中红加入List

                } else {
                    tv23Selected = false;
                    binding.tv23.setBackgroundResource(R.drawable.report_grey);
                    binding.tv23.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv23.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_31:
                if (!tv31Selected) {
                    tv31Selected = true;
                    binding.tv31.setBackgroundResource(R.drawable.report_red);
                    binding.tv31.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv31.getText().toString());//选中红加入List

                } else {
                    tv31Selected = false;
                    binding.tv31.setBackgroundResource(R.drawable.report_grey);
                    binding.tv31.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv31.getText().toString());//取消红色移出List
                }
                break;
            case R.id.tv_32:
                if (!tv32Selected) {
                    tv32Selected = true;
                    binding.tv32.setBackgroundResource(R.drawable.report_red);
                    binding.tv32.setTextColor(ContextCompat.getColor(this, R.color.main));
                    listTrue.add(binding.tv32.getText().toString());//选中红加入List

                } else {
                    tv32Selected = false;
                    binding.tv32.setBackgroundResource(R.drawable.report_grey);
                    binding.tv32.setTextColor(Color.parseColor("#aeaeae"));
                    listTrue.remove(binding.tv32.getText().toString());//取消红色移出List
                }
                break;
        }
    }

    private void initial() {

        // The nickname extra is shown as given. A missing extra yields null, which is passed
        // straight to setText.
        String publishNickName = getIntent().getStringExtra("PublishNickName");
        adverId = getIntent().getLongExtra("AdverId",0);
        binding.publishNickName.setText(publishNickName);
        // The list must exist before the label listeners are attached below, since onClick adds to
        // it on the first tap.
        listTrue = new ArrayList<>();

        // This activity is the single listener for all eight labels and tells them apart by view
        // id in onClick.
        binding.tv11.setOnClickListener(this);
        binding.tv12.setOnClickListener(this);
        binding.tv13.setOnClickListener(this);
        binding.tv21.setOnClickListener(this);
        binding.tv22.setOnClickListener(this);
        binding.tv23.setOnClickListener(this);
        binding.tv31.setOnClickListener(this);
        binding.tv32.setOnClickListener(this);

    }


    @Override
    public void resultT(BaseBean jaldelorFlowerCounts) {
        // Any result closes the screen. Its content is not inspected.
        finish();
    }

}
