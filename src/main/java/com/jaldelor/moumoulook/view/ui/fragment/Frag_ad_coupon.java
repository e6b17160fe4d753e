/*
 * Builds a publish request from typed text, an optional coupon and an optional promoted goods
 * item, then passes it as an extra to a separate publish activity. Three child activities are
 * started for results: the coupon list (0x11), the goods picker (REQUEST_GOODS) and the publish
 * screen (0x10). onActivityResult stores what the first two return in couponListVm and
 * preferredPic, and the publish click later reads both. The text watcher keeps content in step
 * with the input, so the publish click only has to check that one field.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.UserPref;
import com.jaldelor.moumoulook.databinding.FragAdCouponBinding;
import com.jaldelor.moumoulook.model.vo.GoodsBean;
import com.jaldelor.moumoulook.model.vo.PicJson;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_Coupon_List;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PromotionGoods;
import com.jaldelor.moumoulook.view.ui.activity.Ac_PutAdNew;
import com.jaldelor.moumoulook.view.ui.activity.Ac_publish_ad;
import com.jaldelor.moumoulook.view.widget.MoEditText;
import com.jaldelor.moumoulook.viewmodel.CouponListVm;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 推广商品
 */

public class Frag_ad_coupon extends Frag_Lazy {
    private FragAdCouponBinding fragAdCouponBinding;
    private CouponListVm couponListVm;
    /**
     * Latest text from etDiscount as kept by the watcher; it is null until the first change, which
     * TextUtils.isEmpty treats as empty.
     */
    private String content;
    private static final int REQUEST_GOODS = 101;
    /**
     * Empty means no goods were chosen. Once set it has the form skuId;sellerId;businessId, and no
     * shown code resets it to empty.
     */
    private String preferredPic = ""; // 推广商品的标识

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragAdCouponBinding = DataBindingUtil.inflate(inflater, R.layout.frag_ad_coupon, container, false);
        return fragAdCouponBinding.getRoot();
    }


    @Override
    protected void onInvisible() {

    }


    @Override
    public void init() {
        fragAdCouponBinding.setIsShow(true);
        setListener();
    }

    private void setListener() {
        fragAdCouponBinding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Ac_Coupon_List.class);
                // 0x11 is matched in onActivityResult, which reads the chosen coupon from the
                // "bean" extra.
                startActivityForResult(intent, 0x11);
            }
        });
        fragAdCouponBinding.btnDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(content)) {
                    T.showShort(getActivity(), "请填写说说内容！");
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("loginKey", UserPref.getLoginKey());
                    // advertType is 1 here. Only the text is required; the coupon is optional, so
                    // relationId is added only when one was picked.
                    params.put("advertType", String.valueOf(1));
                    PicJson picJson = new PicJson();
                    picJson.setContent(content);
                    picJson.setPhoto(new String[]{});
                    // PicJson is serialized with fastjson into one JSON string, sent as a single
                    // parameter.
                    String advertContent = JSON.toJSONString(picJson);
                    params.put("advertContent", advertContent);
                    if (couponListVm != null) {
                        params.put("relationId", String.valueOf(couponListVm.getId()));
                    }
                    if (!preferredPic.isEmpty()){ // 如果选择了推广商品，则给它加上一个标识，和businessId
                        // businessId ends up twice in the request: inside preferredPic and as its
                        // own parameter.
                        params.put("preferredPic", preferredPic);
                        params.put("businessId", UserPref.getBusinessId());
                    }
                    Intent intent = new Intent(getActivity(), Ac_PutAdNew.class);
                    // HashMap is Serializable, so the whole map travels as one extra under
                    // "params".
                    intent.putExtra("params", params);
                    // The publish result comes back through onActivityResult. A result code of
                    // PUBLISH_OK closes the host activity.
                    startActivityForResult(intent, 0x10);
                }
            }
        });
        fragAdCouponBinding.etDiscount.addMoTextWatcher(new MoEditText.MoTextWatcher() {
            @Override
            public void onTextChanged(View view, CharSequence s) {
                // Empty input clears content, so the empty check on publish sees it.
                content = TextUtils.isEmpty(s) ? "" : String.valueOf(s);
                // Pushes the text into the binding on every change, including the empty string.
                fragAdCouponBinding.setContent(content);
            }
        });


        /**
         * 选择推广的商品
         */
        fragAdCouponBinding.imgGoodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Ac_PromotionGoods.class);
                startActivityForResult(intent, REQUEST_GOODS);
            }
        });
        fragAdCouponBinding.rlGoodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(), Ac_PromotionGoods.class);
                // The two goods entry points differ only by an "index" extra of "1". Both return
                // through REQUEST_GOODS.
                mIntent.putExtra("index", "1");
                startActivityForResult(mIntent, REQUEST_GOODS);
            }
        });
    }

    @Override
    public void loadData() {
        // Re-applies the stored text to the binding; content may still be null if nothing has been
        // typed yet.
        fragAdCouponBinding.setContent(content);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK and PUBLISH_OK are tested as alternatives, so at most one of these two
        // branches runs.
        if (resultCode == Activity.RESULT_OK) { // 如果从更多优惠券选完出来的
            if (requestCode == 0x11) {
                fragAdCouponBinding.setIsShow(false);
                // data is cast without a null check, so a RESULT_OK for 0x11 must carry a
                // CouponListVm under "bean".
                couponListVm = (CouponListVm) data.getSerializableExtra("bean");
                fragAdCouponBinding.setBean(couponListVm);
            }
        } else if (resultCode == Ac_publish_ad.PUBLISH_OK) {
            getActivity().finish();
        }
        // This check runs whatever resultCode was. Only a non-null data with a "type" extra of 1
        // (default 0) marks a chosen item.
        if (requestCode == REQUEST_GOODS && data != null) { // 选择推广的商品返回的
            if (data.getIntExtra("type", 0) == 1) {
                GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("GOODSSINGLEDATE");
                Log.e("preferredPic==", "" + goodsBean.getItemId());
                // Example: skuId 12, sellerId 7 and businessId 3 give "12;7;3".
                preferredPic = goodsBean.getSkuId() + ";" + goodsBean.getSellerId() + ";" + UserPref.getBusinessId(); // 给要推广的商品加一个标识，SkuID;SellerId;businessId
                // Hides the prompt and shows the goods card, filled with title, both prices,
                // monthly sales and picture.
                fragAdCouponBinding.tvChooseGoods.setVisibility(View.GONE);
                fragAdCouponBinding.shopAddFirstShow.setVisibility(View.VISIBLE);
                fragAdCouponBinding.titleFirstShow.setText(goodsBean.getItemTitle());
                fragAdCouponBinding.realPriceFirst.setText("￥" + goodsBean.getMarketPrice());
                fragAdCouponBinding.preferentialPriceFirst.setText("￥" + goodsBean.getPrice());
                fragAdCouponBinding.salesFirst.setText("月销量：" + goodsBean.getSales());
                // Glide ties the load to this fragment's lifecycle and decodes the picture as a
                // bitmap.
                Glide.with(this).load(goodsBean.getDefaultPicUrl()).asBitmap().into(fragAdCouponBinding.iconFirstShow);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd and StatService.onPause in onPause, so both analytics services see
        // matched start and end calls.
        MobclickAgent.onPageStart("Frag_ad_coupon"); //统计页面
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Frag_ad_coupon");
        StatService.onPause(this);
    }
}
