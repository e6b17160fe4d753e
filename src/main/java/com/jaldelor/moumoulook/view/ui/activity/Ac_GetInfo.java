/*
 * Lists red-pocket award entries in pages of ten, grouped under month headings. initData requests
 * the first page through PMyBag at offset 0 and sets up an XRecyclerView with a TrendListAdapter.
 * Pull-to-refresh and load-more set the offset in begin and send the request again after a
 * 2-second delay. Results return through resultT, which replaces or extends pocketVosData,
 * rebuilds the grouped list with dataDistribution and hands it to the adapter. begin and
 * refreshPending are shared between the listeners and resultT so that resultT can tell a first
 * page from a later one.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.databinding.ActivityAcGetInfoBinding;
import com.jaldelor.moumoulook.model.view.VOInterface;
import com.jaldelor.moumoulook.model.vo.AwardFriendRedPocketVo;
import com.jaldelor.moumoulook.model.vo.TitleBean;
import com.jaldelor.moumoulook.presenter.PMyBag;
import com.jaldelor.moumoulook.utils.TimeUtils;
import com.jaldelor.moumoulook.view.ui.adapter.TrendListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Ac_GetInfo extends Ac_base implements VOInterface<List<AwardFriendRedPocketVo>> {
    private PMyBag pMyBag=new PMyBag(this,this);
    private ActivityAcGetInfoBinding binding;
    private TrendListAdapter adapter;
    /**
     * Raw entries from every page received so far; pocketVos holds the grouped copy given to the
     * adapter.
     */
    List<AwardFriendRedPocketVo> pocketVosData=new ArrayList<>();
    List<AwardFriendRedPocketVo> pocketVos=new ArrayList<>();
    /**
     * Offset of the next request: 0 is the first page and each load-more adds 10.
     */
    private int begin;
    /**
     * Set by onRefresh and cleared by the next resultT. A refresh response therefore counts as a
     * first page even if a load-more raised begin before it arrived.
     */
    private boolean refreshPending;
    @Override
    public void initData() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_ac__get_info);
        TitleBean titleBean=new TitleBean(this);
        titleBean.setTitle("福袋动态");
        binding.setTitleBean(titleBean);
        loadData(begin);
        binding.getinfo.setLayoutManager(new LinearLayoutManager(this));
        adapter=new TrendListAdapter();
        binding.getinfo.setAdapter(adapter);
    }




    @Override
    public void initListener() {
        binding.getinfo.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin=0;
                refreshPending=true;
                // notifyDataSetChanged and refreshComplete run right after the request is sent,
                // not after the data returns. The new rows reach the adapter later through
                // resultT.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        loadData(0);
                        adapter.notifyDataSetChanged();
                        binding.getinfo.refreshComplete();
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore() {
                // The offset rises at once, but the request waits 2 seconds; e.g. going from 0 to
                // 10 asks for the second page of ten.
                begin +=10;
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        loadData(begin);
                        adapter.notifyDataSetChanged();
                        binding.getinfo.stopLoadMore();
                    }
                }, 2000);
            }
        });
    }
    public void loadData(int begin){
        Log.e("zmf begin",""+begin);
        pMyBag.getBagIfo(begin);
    }
    @Override
    public void resultT(List<AwardFriendRedPocketVo> awardFriendRedPocketVos) {
        // Example: begin 20 with no refresh pending gives a later page. begin 0, or any begin
        // after onRefresh, gives a first page.
        boolean firstPage = begin == 0 || refreshPending;
        refreshPending = false;
        // A null response leaves the list and the loading state untouched. An empty later page
        // ends paging.
        if(awardFriendRedPocketVos!=null&&awardFriendRedPocketVos.size()>0) {
            if (firstPage) {
                pocketVosData.clear();
                pocketVosData.addAll(awardFriendRedPocketVos);
                binding.getinfo.refreshComplete();
                if (awardFriendRedPocketVos != null) {
                    // Ten or more entries (more than 9) means another page may exist, so load-more
                    // stays on. Fewer, e.g. 7, marks the end.
                    if (awardFriendRedPocketVos.size() > 9) {
                        binding.getinfo.setLoadingMoreEnabled(true);
                    } else {
                        binding.getinfo.noMoreLoading();
                    }
                } else {
                    binding.getinfo.setLoadingMoreEnabled(false);
                }

            } else {
                pocketVosData.addAll(awardFriendRedPocketVos);

                binding.getinfo.refreshComplete();
                if (awardFriendRedPocketVos != null) {
                    if (awardFriendRedPocketVos.size() > 9) {
                        binding.getinfo.stopLoadMore();
                    } else {
                        binding.getinfo.noMoreLoading();
                    }
                }
            }
            // The grouped list is rebuilt from all raw entries each time, so headings stay correct
            // across page boundaries.
            pocketVos.clear();
            Log.e("zmf pocketVosData",pocketVosData.toString());
            pocketVos.addAll(dataDistribution(pocketVosData));
            Log.e("zmf pocketVos",pocketVos.toString());
            adapter.setDatas(pocketVos);
        }else if (awardFriendRedPocketVos!=null&&!firstPage){
            binding.getinfo.noMoreLoading();
        }
    }

    /***************************按月对数据进行集合****************/
    public List<AwardFriendRedPocketVo> dataDistribution(List<AwardFriendRedPocketVo> pocketVos) {
        // Builds a new list in which each dated entry becomes a type 1 row with its date cut to
        // month-day. A heading entry, built with the (text, 0) constructor, goes before a row when
        // its year or month differs from the previous entry's; the first entry is compared with
        // the current year and month instead. Example: entries from this month, this month, then
        // an earlier month of this year give heading, row, row, heading, row. The first heading is
        // 本月 and the second is the month plus 月.
        String nianyueri = TimeUtils.getNianyueri(System.currentTimeMillis());
        String[] split1 = nianyueri.split("-");
        String nowYear = split1[0];
        String nowMonth = split1[1];
        String temp_year = nowYear;
        String temp_month = nowMonth;
        List<AwardFriendRedPocketVo> pocketNew = new ArrayList<>();
        for (int i = 0; i < pocketVos.size(); i++) {
            AwardFriendRedPocketVo pocketVo = pocketVos.get(i);
            AwardFriendRedPocketVo vo = new AwardFriendRedPocketVo();
            vo.setType(1);
            vo.setAwardAmount(pocketVo.getAwardAmountVM());
            vo.setTime(pocketVo.getTime());
            vo.setDate(pocketVo.getDate());
            vo.setNickName(pocketVo.getNickName());
            String date = vo.getDate();
            // Dates without '-' produce neither a heading nor a row and leave the compared year
            // and month unchanged.
            if (!date.contains("-")) {

            } else {
                String[] split = date.split("-");
                String year = split[0];
                String month = split[1];
                if (3 == split.length){
                    String day = split[2];
                }
                // The first entry always gets a heading. It shows year and month if the year
                // differs from now, the month alone if only the month differs, and otherwise 本月.
                if (i == 0) {
                    if (!year.equals(temp_year)) {
                        pocketNew.add(pocketNew.size(), new AwardFriendRedPocketVo(year + "年" + month + "月", 0));
                    } else {
                        if (!month.equals(temp_month)) {
                            pocketNew.add(pocketNew.size(), new AwardFriendRedPocketVo(month + "月", 0));
                        } else {
                            pocketNew.add(pocketNew.size(), new AwardFriendRedPocketVo("本月", 0));
                        }
                    }
                } else {
                    // Later entries get a heading only on a change: year and month when the year
                    // changed, the month alone when only the month changed.
                    if (!year.equals(temp_year)) {
                        pocketNew.add(pocketNew.size(), new AwardFriendRedPocketVo(year + "年" + month + "月", 0));
                    } else {
                        if (!month.equals(temp_month)) {
                            pocketNew.add(pocketNew.size(), new AwardFriendRedPocketVo(month + "月", 0));
                        }
                    }
                }
                // Updated even for two-part dates, which get a heading but no row.
                temp_year = year;
                temp_month = month;
                if (3 == split.length){
                    // Only year-month-day dates become rows, and each is shown as month-day.
                    vo.setDate(split[1]+"-"+split[2]);
                    pocketNew.add(vo);
                }
            }
        }
        return pocketNew;
    }
}
