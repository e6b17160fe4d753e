/*
 * Lists the user's orders of type "1" in pages of 10 inside an Ac_MyOrder host, fetching them
 * through POrder. The begin offset is shared by loadData(int), refreshData and the XRecyclerView
 * refresh and load-more callbacks. Each response comes back in result, which resets or extends
 * MyOrderListAdapter, toggles load-more and shows the zanwushuju view for an empty first page. Row
 * actions confirm and delete an order or start Ac_FeedBack_Order for a result, and either outcome
 * makes the host call refreshList. After more than one screen height of scrolling, ivZhiding
 * appears and takes the list back to the top.
 */
package com.jaldelor.moumoulook.view.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.callback.DialogListener;
import com.jaldelor.moumoulook.databinding.FragSellerEvaluateBinding;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.UserOrderBean;
import com.jaldelor.moumoulook.presenter.POrder;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_FeedBack_Order;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyOrder;
import com.jaldelor.moumoulook.view.ui.adapter.MyOrderListAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class Frag_seller_evaluateOrder extends Frag_Lazy implements ResultCallBack<List<UserOrderBean>>, View.OnClickListener, MyOrderListAdapter.OnRecycleItemClickListener {
    private static final int REQUEST_HOME = 1001;
    /**
     * Request offset. It is reset to 0 for the first page and advanced by 10 on load-more; result
     * checks it to choose between replacing and extending the rows.
     */
    private int begin = 0;
    private EditText search_txt;
    private TextView search;
    /**
     * Follows the user-visible hint so hidden pages skip requests in loadData(int);
     * onActivityCreated sets it true for the first load.
     */
    protected boolean isVisible;
    private FragSellerEvaluateBinding fragSellerBinding;
    private RecyclerView sellerTopRcView;
    private FrameLayout woyaoruzhu;
    private Ac_MyOrder acMyOrder;
    private POrder pOrder;
    private MyOrderListAdapter myOrderListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts the adapter with no rows until the first response arrives.
     */
    ArrayList<UserOrderBean> arrayList1 = new ArrayList<UserOrderBean>();
    public static final int REQUESTCODE_ORDER = 123;
    /**
     * Screen height in pixels. It is the scroll distance after which ivZhiding is shown.
     */
    private int height;

    public Frag_seller_evaluateOrder() {
        // Required empty public constructor
    }
    /**
     * Builds the fragment with an empty arguments Bundle that nothing here reads.
     */
    public static Frag_seller_evaluateOrder newInstance() {
        Bundle args = new Bundle();
        Frag_seller_evaluateOrder fragment = new Frag_seller_evaluateOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragSellerBinding = (FragSellerEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.frag_seller_evaluate, container, false);
        return fragSellerBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isVisible = true;
        // Sends the first request at once, which needs pOrder to have been created by init
        // beforehand.
        loadData(begin);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting fails with ClassCastException unless the host is an Ac_MyOrder. The reference is
        // kept for refreshList calls.
        acMyOrder = (Ac_MyOrder) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public void loadData(int begin) {
        if(isVisible){
            // "1" selects this fragment's list and is sent together with the offset.
            pOrder.getUserOrderList("1",begin);
        }
    }
    /**
     * Reloads from offset 0 and skips the isVisible check that loadData(int) applies.
     */
    public void refreshData(){
        begin = 0;
        pOrder.getUserOrderList("1",begin);
    }
    @Override
    public void init() {
        // This fragment is the ResultCallBack, so each POrder response lands in result.
        pOrder = new POrder(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        fragSellerBinding.recycle.setLayoutManager(layoutManager);
        myOrderListAdapter = new MyOrderListAdapter(getActivity());
        myOrderListAdapter.setOnRecycleItemClickListener(this);
        LinearLayout layout_header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.adapter_line, null);
        fragSellerBinding.recycle.addHeaderView(layout_header);
        fragSellerBinding.recycle.setAdapter(myOrderListAdapter);
        myOrderListAdapter.resetDatas(arrayList1);
        // The offset changes before each request, so result can tell a refresh (0) from a later
        // page. For example, two load-more pulls after the first page request offsets 10 and then
        // 20.
        fragSellerBinding.recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                begin = 0;
                loadData(begin);
                myOrderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                begin = begin + 10;
                loadData(begin);
                myOrderListAdapter.notifyDataSetChanged();
            }
        });
        height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        fragSellerBinding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Total vertical scroll of this listener, reset when ivZhiding is clicked.
            private int totalDy = 0;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;

                // The click handler lives in the listener so it can zero this listener's totalDy.
                // It is set again on every scroll event.
                fragSellerBinding.ivZhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        totalDy = 0;
                        fragSellerBinding.ivZhiding.setVisibility(View.GONE);
                        moveToPosition(0);
                        fragSellerBinding.recycle.stopScroll();
                    }
                });
                // On a display 1280 pixels high, for example, the button shows once more than 1280
                // pixels have been scrolled down in total.
                if (totalDy > height) {
                    fragSellerBinding.ivZhiding.setVisibility(View.VISIBLE);
                } else {
                    fragSellerBinding.ivZhiding.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Scrolls so that item n ends up at the top, handling the cases where n is before, inside or
     * after the visible range.
     */
    private void moveToPosition(int n) {
        if (layoutManager != null) {
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int lastItem = layoutManager.findLastVisibleItemPosition();
            // With no items laid out, both positions are RecyclerView.NO_POSITION (-1), so 0 takes
            // the final branch.
            if (n <= firstItem) {
                fragSellerBinding.recycle.scrollToPosition(n);
            } else if (n <= lastItem) {
                // Visible target: its child index is n minus firstItem. For example, first 2 and n
                // 4 give child 2, whose top edge is the distance to scroll.
                int top = fragSellerBinding.recycle.getChildAt(n - firstItem).getTop();
                fragSellerBinding.recycle.scrollBy(0, top);
            } else {
                fragSellerBinding.recycle.scrollToPosition(n);
                fragSellerBinding.recycle.setAdapter(myOrderListAdapter);
            }
        }
    }

    /**
     * Empty override of the base hook; requests go through loadData(int).
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onItemClick(View v, final UserOrderBean bean) {
        switch (v.getId()) {
            case R.id.shanchudingdan:

                T.premissionDialog("您确定要删除此订单吗?", "确定", getActivity(), new DialogListener() {
                    @Override
                    public void dialogSure() {
                        pOrder.deleteOrder(bean.getId());
                    }

                    @Override
                    public void dialogdismiss() {

                    }
                });
                break;
            case R.id.pingjiadianpu:
                Intent intent = new Intent(getActivity(), Ac_FeedBack_Order.class);
                intent.putExtra("consumerOrderNo", bean.getConsumerOrderNo());
                intent.putExtra("bid", bean.getBid());
                // Any result comes back through onActivityResult with REQUESTCODE_ORDER.
                startActivityForResult(intent, REQUESTCODE_ORDER);
                break;
        }
    }

    @Override
    public void result(int type, List<UserOrderBean> beens) {
        // 1000167 delivers a page of orders, 1000173 only asks the host to refresh, and other
        // types do nothing.
        switch (type) {
            case 1000167:
                // Only a null or empty first page shows zanwushuju. Empty later pages hide it and
                // keep the existing rows.
                if (beens == null || beens.size() == 0) {
                    if (begin == 0) {
                        fragSellerBinding.zanwushuju.setVisibility(View.VISIBLE);
                    } else {
                        fragSellerBinding.zanwushuju.setVisibility(View.GONE);

                    }
                } else {
                    fragSellerBinding.zanwushuju.setVisibility(View.GONE);
                }
                // A null list ends load-more and returns without touching the adapter.
                if(beens == null){
                    fragSellerBinding.recycle.noMoreLoading();
                    return;
                }
                // At offset 0 the rows are replaced; otherwise the page goes to updateDatas. More
                // than 9 items means a full page of 10: for example, 10 on the first page enables
                // load-more, and 3 stops it.
                if (begin == 0) {
                    myOrderListAdapter.resetDatas(beens);
                    fragSellerBinding.recycle.refreshComplete();
                    if (beens != null) {
                        if (beens.size() > 9) {
                            fragSellerBinding.recycle.setLoadingMoreEnabled(true);
                        } else {
                            fragSellerBinding.recycle.noMoreLoading();
                        }
                    } else {
                        fragSellerBinding.recycle.setLoadingMoreEnabled(false);
                    }
                } else {
                    myOrderListAdapter.updateDatas(beens);
                    fragSellerBinding.recycle.refreshComplete();
                    if (beens != null) {
                        // For a later page, 10 items only end the loading indicator, while fewer,
                        // such as 6 at begin 30, end paging.
                        if (beens.size() > 9) {
                            fragSellerBinding.recycle.stopLoadMore();
                        } else {
                            fragSellerBinding.recycle.noMoreLoading();
                        }
                    }
                }
                break;
            case 1000173:
                Log.d("lxs", "删除成功");
                // Logs a fixed message and hands the reload to the host's refreshList.
                acMyOrder.refreshList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("lxs", "fragmet seller_evaluate requestCode: " + requestCode + " resultCode " + resultCode);
        // The host refreshes only when the feedback screen returns RESULT_OK under this request
        // code.
        if (requestCode == REQUESTCODE_ORDER && resultCode == Activity.RESULT_OK) {
            acMyOrder.refreshList();
        }

    }
}
