package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jaldelor.moumoulook.entity.AddressInfo;
import com.jaldelor.moumoulook.ui.BaseActivity;

/**
 * Edits one shop link (a name and an address). It takes "num" and "addressdata" and returns
 * "numm" (as given) and "addressInfo"; a deleted link comes back with an empty name.
 */
public class Ac_SetUrl extends BaseActivity {
    private int num;
    private EditText et_name;
    private EditText et_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置链接");
        num = getIntent().getIntExtra("num", 0);
        AddressInfo addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressdata");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        et_name = new EditText(this);
        et_name.setHint("网站名称");
        et_url = new EditText(this);
        et_url.setHint("网址");
        if (addressInfo != null) {
            et_name.setText(addressInfo.getAddressName());
            et_url.setText(addressInfo.getAddressUrl());
        }
        root.addView(et_name);
        root.addView(et_url);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isContainEmoji(et_name.getText().toString())) {
                    showToastShort("您输入的网站名称含有表情,暂不支持表情哦");
                    return;
                }
                back(et_name.getText().toString().trim(), et_url.getText().toString().trim());
            }
        });
        root.addView(save);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back("", "");
            }
        });
        root.addView(delete);
        setContentView(root);
    }

    private void back(String name, String url) {
        AddressInfo addressInfo = new AddressInfo();
        addressInfo.setAddressName(name);
        addressInfo.setAddressUrl(url);
        Intent intent = new Intent();
        intent.putExtra("numm", num);
        Bundle bundle = new Bundle();
        bundle.putSerializable("addressInfo", addressInfo);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
