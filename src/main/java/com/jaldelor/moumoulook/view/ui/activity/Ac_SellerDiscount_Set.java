/*
 * Loads and updates the discount of the logged-in user's shop. initData reads the shop id once,
 * and queryDiscount asks PShopDiscountSet for the current value. The presenter answers through
 * result(type, bean), where type 1000170 fills the current-discount label and type 1000169
 * confirms a submitted update and closes the screen. Submitting checks the typed value before
 * calling updateDiscount with the same shop id.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.ShopSetDiscountBean;
import com.jaldelor.moumoulook.presenter.PShopDiscountSet;
import com.jaldelor.moumoulook.utils.StringUtils;
import com.jaldelor.moumoulook.utils.T;

/**
 * 描述：商家折扣设置
 */
public class Ac_SellerDiscount_Set extends Ac_base implements ResultCallBack<ShopSetDiscountBean>{
    private TextView dangqianzhekou;
    private EditText shezhizhekou;
    private Button btn_tijiao;
    private LinearLayout ll_back;
    private PShopDiscountSet pShopDiscountSet;
    /**
     * Read once from UserPref's user in initData and shared by both the query and the update.
     */
    private String businessShopId;


    @Override
    public void initData() {
        setContentView(R.layout.activity_ac__seller_discount__set);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        dangqianzhekou = (TextView) findViewById(R.id.dangqianzhekou);
        shezhizhekou = (EditText) findViewById(R.id.shezhizhekou);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        pShopDiscountSet = new PShopDiscountSet(this, this);
        businessShopId = UserPref.getUser().getBsId();
        pShopDiscountSet.queryDiscount(businessShopId);

    }

    @Override
    public void initListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shezhizhekou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isBlank(shezhizhekou.getText().toString())) {
                    T.showShort(Ac_SellerDiscount_Set.this, "请您输入折扣比例");
                    return;
                }
                // The accepted range is 1 to 10 inclusive. For example, "10" is sent, while "0" or
                // "11" only shows a toast and sends nothing.
                if (Integer.parseInt(shezhizhekou.getText().toString())<=10
                        && Integer.parseInt(shezhizhekou.getText().toString())>=1) {
                    pShopDiscountSet.updateDiscount(businessShopId, Integer.parseInt(shezhizhekou.getText().toString()));
                }else {
                    T.showLong(Ac_SellerDiscount_Set.this, "您设置的折扣比例需在1到10之间");
                    return;
                }
            }
        });
    }

    /**
     * The presenter reuses this callback for both requests and tells them apart by type code. Any
     * other type is ignored.
     */
    @Override
    public void result(int type, ShopSetDiscountBean shopSetDiscountBean) {
        if (type == 1000170) {
        // The discount's double value is cut toward zero by intValue, so 8.5 is shown as "8折".
        dangqianzhekou.setText(new Double(shopSetDiscountBean.getDiscount().doubleValue()).intValue() + "折");
        } else if (type == 1000169) {
            T.showShort(this, "提交成功");
            Ac_SellerDiscount_Set.this.finish();
        }

    }
}
