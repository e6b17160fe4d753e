/*
 * Shows a paged, pull-to-refresh list of ads returned by the publishAdlist endpoint, one row per
 * entry of the server's advertList. onViewCreated requests offset 0. getData fills the shared map
 * with the login key and offset, and publishAdlist sends it. The success callback turns each JSON
 * entry into a BeanStatistics, appends it to list, and stops whichever spinner the field begin
 * points to. Pull-down clears list and restarts at offset 0, push-up adds 10 to begin and fetches
 * the next page, and tapping a row passes that row's bean on to the details screen.
 */
package com.jaldelor.moumoulook.announce;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BeanStatistics;
import com.jaldelor.moumoulook.ui.BaseFragment;
import com.jaldelor.moumoulook.ui.MainActivity;
import com.jaldelor.moumoulook.utils.UrlCentre;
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
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.frg_fusj)
public class Fragment_Fdsj extends BaseFragment {

    @ViewInject(R.id.listview_fdsj)
    ListView listview_fdsj;
    /**
     * The adapter is built over list and gets it again through setList after every page, so both
     * work on one list instance.
     */
    StatisticsAdapter adapter;
    List<BeanStatistics> list = new ArrayList<>();
    /**
     * bean and object1 only hold the entry being parsed; a fresh bean is created for each entry,
     * so the items in list are distinct objects.
     */
    BeanStatistics bean;
    JSONObject object1;
    @ViewInject(R.id.fdsj_refresh)
    SuperSwipeRefreshLayout fdsj_refresh;
    /**
     * Created once and reused; each getData call overwrites its loginKey and begin entries before
     * the request is built.
     */
    HashMap<String, String> map;
    /**
     * Offset of the latest request, moved in steps of 10 by load-more; the callbacks read it to
     * tell a refresh reply (0) from a load-more reply.
     */
    int begin = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new HashMap<>();
        // The request is sent before the adapter exists; the success callback relies on adapter
        // having been assigned below by the time it runs.
        getData(0);
        adapter = new StatisticsAdapter(getActivity(), list);
        listview_fdsj.setAdapter(adapter);
        listview_fdsj.setSelection(130);
        listview_fdsj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intentPut(position);
            }
        });
        setListener();
    }

    private void setListener() {
        fdsj_refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying empties the visible rows at once; begin is reset right
                // after the request is issued and before any reply, so the callbacks treat the
                // reply as a refresh.
                list.clear();
                adapter.notifyDataSetChanged();
                getData(0);
                begin = 0;
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        fdsj_refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The offset rises before the request, e.g. 20 after two load-mores; onError steps
                // it back if that request fails.
                begin += 10;
                getData(begin);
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
     * Puts the tapped row's bean in as a Serializable extra under the key "bean", which requires
     * BeanStatistics to be Serializable, and passes the intent to gotoFragmentActivityIntent with
     * Ac_Statistical_Details as the target class.
     */
    private void intentPut(int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", list.get(position));
        intent.putExtras(bundle);
        gotoFragmentActivityIntent(Ac_Statistical_Details.class, intent);
    }

    private void publishAdlist(HashMap<String, String> map) {
        // MainActivity.mainActivity is read through the class, so that instance must be set
        // whenever a request is built.
        RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.publishAdlist);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("广告发布列表", result.toString());
                try {
                    JSONObject object = new JSONObject(result);
                    // Result "0" only stops the spinner and leaves list as it was; a value other
                    // than "0" or "1" matches no case and leaves the spinner running.
                    switch (object.getString("result")) {
                        case "0":
                            stopLoading();
                            break;
                        case "1":
                            JSONArray objectAdvertList = object.getJSONArray("advertList");
                            for (int j = 0; j < objectAdvertList.length(); j++) {
                                object1 = objectAdvertList.getJSONObject(j);
                                bean = new BeanStatistics();
                                bean.setAd_id(object1.getString("advertId"));
                                StringBuilder ageBuilder = new StringBuilder();
                                // The age scope is a comma-terminated list of codes; a blank
                                // value, after trimming, or "0," gets the 不限 label instead of code
                                // labels.
                                String adverCondtionAgeScope = object1.getString("adverCondtionAgeScope");
                                if (TextUtils.isEmpty(adverCondtionAgeScope.trim())) {
                                    bean.setTv_ad_age("不限");
                                } else {
                                    if (adverCondtionAgeScope.equals("0,")) {
                                        bean.setTv_ad_age("不限");
                                    } else {
                                        // Each code is found by substring search and its label is
                                        // appended in this fixed order whatever the order in the
                                        // string, e.g. "3,1," yields "10-20岁 30-40岁 "; code 7
                                        // comes first and its label has no trailing space.
                                        if (object1.getString("adverCondtionAgeScope").indexOf("7,") != -1) {
                                            ageBuilder.append("10岁以下");
                                        }
                                        if (object1.getString("adverCondtionAgeScope").indexOf("1,") != -1) {
                                            ageBuilder.append("10-20岁 ");
                                        }
                                        if (object1.getString("adverCondtionAgeScope").indexOf("2,") != -1) {
                                            ageBuilder.append("20-30岁 ");
                                        }
                                        if (object1.getString("adverCondtionAgeScope").indexOf("3,") != -1) {
                                            ageBuilder.append("30-40岁 ");
                                        }
                                        if (object1.getString("adverCondtionAgeScope").indexOf("4,") != -1) {
                                            ageBuilder.append("40-50岁 ");
                                        }
                                        if (object1.getString("adverCondtionAgeScope").indexOf("5,") != -1) {
                                            ageBuilder.append("50-60岁 ");
                                        }
                                        if (object1.getString("adverCondtionAgeScope").indexOf("6,") != -1) {
                                            ageBuilder.append("60岁以上 ");
                                        }
                                        bean.setTv_ad_age(ageBuilder.toString());
                                    }

                                }


                                StringBuilder salaryBuilder = new StringBuilder();
                                // Salary follows the same scheme with codes 1 to 6 in ascending
                                // order, e.g. "2,6," gives "2-4K 10K以上 "; the value is not trimmed
                                // here, so a whitespace-only scope takes the code branch and ends
                                // up as an empty string.
                                if (object1.getString("salaryScope").equals("0,")) {
                                    bean.setTv_ad_Salary("不限");
                                } else if (object1.getString("salaryScope").equals("")) {
                                    bean.setTv_ad_Salary("不限");
                                } else {
                                    if (object1.getString("salaryScope").indexOf("1,") != -1) {
                                        salaryBuilder.append("2K以下 ");
                                    }
                                    if (object1.getString("salaryScope").indexOf("2,") != -1) {
                                        salaryBuilder.append("2-4K ");
                                    }
                                    if (object1.getString("salaryScope").indexOf("3,") != -1) {
                                        salaryBuilder.append("4-6K ");
                                    }
                                    if (object1.getString("salaryScope").indexOf("4,") != -1) {
                                        salaryBuilder.append("6-8K ");
                                    }
                                    if (object1.getString("salaryScope").indexOf("5,") != -1) {
                                        salaryBuilder.append("8-10K ");
                                    }
                                    if (object1.getString("salaryScope").indexOf("6,") != -1) {
                                        salaryBuilder.append("10K以上 ");
                                    }

                                    bean.setTv_ad_Salary(salaryBuilder.toString());

                                }

                                bean.setTv_ad_Type(object1.getString("redEnvelopeType"));
                                bean.setTv_ad_Province(object1.getString("adverConditionProvince"));
                                bean.setTv_ad_City(object1.getString("adverConditionCity"));
                                bean.setTv_ad_Area(object1.getString("adverConditionArea"));
                                bean.setTv_ad_sex(object1.getString("adverCondtionSex"));
                                bean.setTv_ad_hunfou(object1.getString("married"));
                                bean.setTv_ad_title(object1.getString("advertName"));
                                // Integer division truncates, e.g. a redEnvelopeAmount of 1550 is
                                // stored as 15.
                                bean.setTv_ad_money(object1.getInt("redEnvelopeAmount") / 100);
                                bean.setTv_ad_number(object1.getInt("redEnvelopeCount"));
                                bean.setTv_ad_time(object1.getString("createTime"));
                                // advertContent holds JSON as a string, and its photo field is
                                // again a JSON array in string form, so each is parsed separately;
                                // only the first photo is kept, and an empty array leaves the URL
                                // as "".
                                JSONObject object2 = new JSONObject(object1.getString("advertContent"));
                                String adverUrl = "";
                                JSONArray objectArray = new JSONArray(object2.getString("photo"));
                                if (objectArray.length() > 0) {
                                    adverUrl = (String) objectArray.get(0);
                                }
                                bean.setStatisticsUrl(adverUrl);
                                list.add(bean);
                            }
                            // setList gets the same list, now holding every page loaded since the
                            // last refresh; the spinner is then stopped the same way stopLoading
                            // does it.
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                            if (begin == 0) {
                                fdsj_refresh.setRefreshing(false);
                            } else {
                                fdsj_refresh.setLoadMore(false);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("广告发布列表", String.valueOf(ex));
                // stopLoading runs before begin is stepped back, so it still sees the failed
                // offset and stops the load-more spinner rather than the refresh one.
                stopLoading();
                // A failed load-more gives its page back, so the next pull-up requests it again.
                if (begin > 0) {
                    begin -= 10;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }


        });
    }

    /**
     * Stops the spinner of the request that begin describes: refresh when 0, load-more otherwise.
     */
    private void stopLoading() {
        if (begin == 0) {
            fdsj_refresh.setRefreshing(false);
        } else {
            fdsj_refresh.setLoadMore(false);
        }
    }

    /**
     * The parameter shadows the field; callers pass 0 or the field's current value, and the
     * callbacks read the field, not this argument.
     */
    private void getData(int begin) {
        map.put("loginKey", MainActivity.mainActivity.getUidData());
        // Sent as a decimal string, e.g. "20" for the third page.
        map.put("begin", String.valueOf(begin));

        publishAdlist(map);
    }
}
