/*
 * Shows the user's red-envelope balance and two paged lists, received red envelopes and income
 * entries, each filled from server responses that are appended to a list backed by an adapter.
 * onViewCreated takes the balance from MainActivity's cached PersonInfo or fetches it through
 * userinfo, listens for an "update" broadcast that fetches it again, and loads the envelope list
 * from offset 0. Opening the income tab clears that list and reloads it from offset 0.
 * Pull-to-refresh clears a list and asks for offset 0, and push-to-load-more moves the shared
 * begin field on by 10. Tapping a row starts a detail activity with data from that row in the
 * intent.
 */
package com.jaldelor.moumoulook.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.IncomeList;
import com.jaldelor.moumoulook.entity.LingQuEntity;
import com.jaldelor.moumoulook.entity.PersonInfo;
import com.jaldelor.moumoulook.interfaces.ICallable;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
import com.jaldelor.moumoulook.utils.UtilsHttpXutils;
import com.jaldelor.moumoulook.view.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.frg_fudai)
public class Fragment_Fudai extends BaseFragment implements AdapterView.OnItemClickListener{

    @ViewInject(R.id.tv_fudai)
    TextView tv_fudai;
    @ViewInject(R.id.iv_jinri)
    ImageView iv_jinri;
    @ViewInject(R.id.iv_suoyou)
    ImageView iv_suoyou;
    @ViewInject(R.id.listview_fudai)
    ListView listview_fudai;
    @ViewInject(R.id.listview_suoyou)
    ListView listview_suoyou;
    @ViewInject(R.id.refresh1)
    SuperSwipeRefreshLayout refresh1;
    @ViewInject(R.id.refresh2)
    SuperSwipeRefreshLayout refresh2;
    /**
     * Page offset for load-more, shared by both tabs. Each load-more adds 10, each pull-refresh
     * sets it back to 0 and each tab switch sets it for the tab shown. The response callbacks read
     * this field, not the requested offset, to choose which spinner to stop.
     */
    int begin = 0;
    /**
     * Balance as shown, which is the integer balance divided by 100, so 1234 becomes 12.34.
     */
    double redEnvelopeBalance1;
    PersonInfo personInfo;
    /**
     * Rebuilt for each userinfo and envelope-list request, so one request never carries another's
     * begin entry.
     */
    HashMap<String, String> map;
    /**
     * Reused by shouyi for every income-list request; its begin and loginKey entries are
     * overwritten on each call.
     */
    private HashMap<String, String> mapLingqu;

    /**
     * Both lists belong to the fragment and are handed to their adapters; response callbacks
     * append to them, and refresh clears them.
     */
    List<IncomeList> list_shouyi;
    IncomeAdapter adapter_shouyi;
    List<LingQuEntity> list_lingqu;
    Ad_LinagQu adapter_linagQu;
    Intent intent;

    /**
     * xUtils binds this method to clicks on the two tab views; the first shows the envelope list
     * and the second shows the income list and reloads it.
     */
    @Event({R.id.rr_lingqu, R.id.rr_suoyou})
    private void setOnEvent(View view) {
        switch (view.getId()) {
            // Shows the envelope list and its refresh layout and hides the income ones. For
            // example, 25 loaded rows give begin (25-1)/10*10 = 20, and an empty list gives 0
            // because -1/10 truncates to 0 in Java.
            case R.id.rr_lingqu:
                iv_jinri.setVisibility(View.VISIBLE);
                iv_suoyou.setVisibility(View.GONE);
                listview_fudai.setVisibility(View.VISIBLE);
                listview_suoyou.setVisibility(View.GONE);
                refresh1.setVisibility(View.VISIBLE);
                refresh2.setVisibility(View.GONE);
                // begin is shared with the income tab, so it goes back to the offset of the last
                // page this list has loaded.
                begin = (list_lingqu.size() - 1) / 10 * 10;

                break;
            case R.id.rr_suoyou:

                iv_jinri.setVisibility(View.GONE);
                iv_suoyou.setVisibility(View.VISIBLE);
                listview_fudai.setVisibility(View.GONE);
                refresh1.setVisibility(View.GONE);

                refresh2.setVisibility(View.VISIBLE);

                listview_suoyou.setVisibility(View.VISIBLE);
                // A new adapter is built over the same list_shouyi each time this tab is chosen,
                // and shouyilist's callback uses it.
                adapter_shouyi = new IncomeAdapter(getActivity(), list_shouyi);
                listview_suoyou.setAdapter(adapter_shouyi);
                listview_suoyou.setSelection(130);
                begin = 0;
                // Both branches ask for offset 0; the else branch clears first so the new first
                // page does not land after rows already loaded.
                if (list_shouyi.size() == 0) {
                    shouyi(0);
                } else {
                    list_shouyi.clear();
                    shouyi(0);
                }
                // The income pull and push listeners are set here and not in onViewCreated,
                // because their onRefresh uses adapter_shouyi, which exists only after this tab
                // has been opened.
                setListener2();
                // The fragment itself handles income row taps, through onItemClick and then
                // intentPut1.
                listview_suoyou.setOnItemClickListener(this);

                break;
        }

    }

    /**
     * Pull-to-refresh empties the envelope list and notifies the adapter so old rows disappear
     * before page 0 comes back; load-more asks for the next offset and keeps what is loaded.
     */
    private void setListener1() {
        refresh1.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                list_lingqu.clear();
                adapter_linagQu.notifyDataSetChanged();
                initlingqu(0);
                begin = 0;

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        refresh1.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // From 0 this asks for offset 10, then 20, and so on; nothing here stops at the
                // end of the data.
                begin += 10;

                initlingqu(begin);
                listview_fudai.setSelection(130);

            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    /**
     * The lists and mapLingqu are created before any request, because every callback appends to
     * them. The envelope adapter is set before initlingqu so the response callback finds it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        list_shouyi = new ArrayList<>();
        list_lingqu = new ArrayList<>();
        mapLingqu = new HashMap<>();

        initAccount();

        // With no cached PersonInfo the balance is fetched from the server, and userinfo stores
        // the result back in MainActivity.
        if(personInfo==null) {

            map = new HashMap<>();
            map.put("loginKey", MainActivity.mainActivity.getUidData());
            userinfo(map);
        }

        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("update");
        // The receiver stays registered until onDestroy unregisters it.
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);

        adapter_linagQu = new Ad_LinagQu(getActivity(), list_lingqu);
        listview_fudai.setAdapter(adapter_linagQu);

        initlingqu(0);
        setListener1();

        listview_fudai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                intentPut2(position);
            }
        });

    }

    /**
     * Puts the tapped IncomeList object under the extra "bean1" for Ac_IncomeDetails; position
     * indexes list_shouyi directly.
     */
    private void intentPut1 (int position){
        Intent intent = new Intent();
        intent.setClass(getActivity(), Ac_IncomeDetails.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean1", list_shouyi.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * Only the advert id of the tapped envelope row is passed, under "bean2", to Ac_Footprint.
     */
    private void intentPut2 (int position1){
        Intent intent = new Intent();
        intent.setClass(getActivity(), Ac_Footprint.class);
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("bean2", list_lingqu.get(position1).getADID());
        intent.putExtras(bundle1);
        startActivity(intent);
    }

    /**
     * Same pull and push handling as setListener1, applied to the income list and refresh2.
     */
    private void setListener2() {
        refresh2.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                list_shouyi.clear();
                adapter_shouyi.notifyDataSetChanged();
                shouyi(0);
                begin = 0;

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        refresh2.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                begin += 10;

                shouyi(begin);
                listview_suoyou.setSelection(130);

            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    /**
     * Reads the PersonInfo cached in MainActivity; when there is none, the balance label keeps its
     * current text.
     */
    private void initAccount() {


        personInfo = MainActivity.mainActivity.getPersonInfo();

        if(personInfo!=null) {
            // Dividing as a double keeps the cents: 1234 gives 12.34, while 500 gives 5.0 and
            // shows as "5.0".
            redEnvelopeBalance1 = ((double) personInfo.getRedEnvelopeBalance()) / 100;

            tv_fudai.setText(redEnvelopeBalance1 + "");

        }

    }


    /**
     * Fetches the user's profile and assets with a GET. On result "1" it updates the balance label
     * and stores a new PersonInfo in MainActivity, where initAccount reads it later. Result "0",
     * errors and cancellation change nothing.
     */
    public void userinfo(HashMap<String, String> map) {
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.userinfo);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false tells xUtils not to use a cached response, so the data shown
                // comes from the network.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("userinfo账户", result);
                try {
                    JSONObject object = new JSONObject(result);
                    String res = object.getString("result");
                    switch (res) {
                        case "1":

                            // Every key read below must be present, including those not copied
                            // into PersonInfo. A missing key throws, and the catch then leaves the
                            // label and the cached PersonInfo as they were.
                            JSONObject objectInfo = object.getJSONObject("info");
                            String nickName = objectInfo.getString("nickName");
                            String avatar = objectInfo.getString("avatar");
                            String work = objectInfo.getString("work");
                            int sex = objectInfo.getInt("sex");
                            int age1 = objectInfo.getInt("ageGroup");
                            String birthday = objectInfo.getString("birthday");
                            String hobby = objectInfo.getString("hobby");
                            String shortDesc = objectInfo.getString("shortDesc");
                            int married = objectInfo.getInt("married");
                            String phone = objectInfo.getString("phone");
                            String inventNo = objectInfo.getString("inventNo");
                            int userId = objectInfo.getInt("userId");


                            JSONObject objectAssets = object.getJSONObject("assets");
                            int cashBalance = objectAssets.getInt("cashBalance");
                            int redEnvelopeBalance = objectAssets.getInt("redEnvelopeBalance");
                            redEnvelopeBalance1 = ((double) redEnvelopeBalance) / 100;

                            tv_fudai.setText(redEnvelopeBalance1 + "");

                            personInfo = new PersonInfo();
                            personInfo.setNickName(nickName);
                            personInfo.setWork(work);
                            personInfo.setAge1(age1);
                            personInfo.setSex1(sex);
                            personInfo.setHobby(hobby);
                            personInfo.setShortDesc(shortDesc);
                            personInfo.setMarried(married);
                            personInfo.setAvatar(avatar);
                            personInfo.setPhone(phone);
                            personInfo.setCashBalance(cashBalance);
                            personInfo.setRedEnvelopeBalance(redEnvelopeBalance);
                            // Storing the object in MainActivity lets other screens and later
                            // initAccount calls skip this request.
                            MainActivity.mainActivity.setPersonInfo(personInfo);


                            break;
                        case "0":
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //领取列表
    private void initlingqu(int begin) {
        // The parameter begin hides the field, so the request uses the offset passed in and not
        // the current field value.
        map = new HashMap<>();
        map.put("loginKey", MainActivity.mainActivity.getUidData());
        map.put("begin", String.valueOf(begin));
        redEnvelopeList(map);

    }

    //收益列表
    public void shouyilist(HashMap<String, String> map) {
        // Parses the income page and appends one IncomeList per entry. Each entry's id is kept for
        // the detail screen. The refresh2 spinner is stopped in finally, even when parsing fails.
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.incomelist);
        UtilsHttpXutils.getHttp(params, new ICallable.ICallableI<JSONObject>() {
            @Override
            public void exce(JSONObject input) {

                try {
                    String res = input.getString("result");
                    if ("1".equals(res)) {
                        Log.e("收益详情",input.toString());
                        JSONArray userIncomeSumList = input.getJSONArray("userIncomeSumList");

                        for (int i = 0; i < userIncomeSumList.length(); i++) {
                            JSONObject jsonObject1 = userIncomeSumList.getJSONObject(i);

                            IncomeList bean = new IncomeList();

                            bean.setTime(jsonObject1.getString("incomeDate"));
                            // The int amount divided by 100.00 gives a double, so 250 becomes 2.5
                            // and is stored as "2.5元".
                            double interest = jsonObject1.getInt("amount") / 100.00;
                            bean.setMoney(interest + "元");
                            int id = jsonObject1.getInt("id");
                            bean.setId(id);
                            list_shouyi.add(bean);

                        }

                        adapter_shouyi.setData(list_shouyi);
                        adapter_shouyi.notifyDataSetChanged();

                        // Checked after appending, so the toast appears only when the whole list
                        // is still empty, not when a later page comes back empty.
                        if (list_shouyi.size() == 0) {
                            MainActivity.mainActivity.showToastShort("您还没有帮赚详情");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (begin == 0) {
                        refresh2.setRefreshing(false);
                    } else {
                        refresh2.setLoadMore(false);
                    }
                }
            }
        });
    }

    //监听广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("update")) {
                map = new HashMap<>();
                map.put("loginKey", MainActivity.mainActivity.getUidData());
                userinfo(map);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onViewCreated registered.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        intentPut1(position);

    }



    /**
     * The begin given here goes into the request. The field begin is set by the callers, and the
     * response callback reads that field.
     */
    public void shouyi(int begin) {

        mapLingqu.put("begin",String.valueOf(begin));
        mapLingqu.put("loginKey", MainActivity.mainActivity.getUidData());

        shouyilist(mapLingqu);
    }


    /**
     * Parses the envelope page and appends one LingQuEntity per entry, then refreshes the adapter.
     * The refresh1 spinner is stopped in finally, even when a key is missing.
     */
    public void redEnvelopeList(HashMap<String,String> map) {

        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.redenvelopelist);
        UtilsHttpXutils.getHttp(params, new ICallable.ICallableI<JSONObject>() {
            @Override
            public void exce(JSONObject input) {
                try {
                    String res = input.getString("result");
                    if ("1".equals(res)) {
                        Log.e("领取详情",input.toString());
                        JSONArray redEnvelopeList = input.getJSONArray("redEnvelopeList");

                        for (int i = 0; i < redEnvelopeList.length(); i++) {
                            LingQuEntity bean = new LingQuEntity();

                            JSONObject jsonObject1 = redEnvelopeList.getJSONObject(i);
                            // The amount is read under the key "amout", spelled as the code has
                            // it; 1050 gives 10.5, stored as "10.5元".
                            double interest = jsonObject1.getInt("amout") / 100.00;
                            bean.setAmout(interest + "元");
                            bean.setAwardTime(jsonObject1.getString("awardTime"));
                            String advertName = jsonObject1.getString("advertName");
                            // The advert name is stored through setUserNickName, and advertId is
                            // kept so intentPut2 can pass it on.
                            bean.setUserNickName(advertName);

                            int id = jsonObject1.getInt("advertId");

                            bean.setADID(id);

                            list_lingqu.add(bean);

                        }

                        adapter_linagQu.setData(list_lingqu);
                        adapter_linagQu.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (begin == 0) {
                        refresh1.setRefreshing(false);
                    } else {
                        refresh1.setLoadMore(false);
                    }
                }
            }
        });
    }


}
