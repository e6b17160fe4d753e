/*
 * Shows a paged list of the user's orders, fetched through POrder with list type "0", inside an
 * Ac_MyOrder host. Requests come from loadData(int), refreshData and the XRecyclerView
 * pull-to-refresh and load-more callbacks, and all of them share the begin offset. POrder answers
 * through result, which fills or extends MyOrderListAdapter and sets the load-more state and the
 * empty view. Row clicks either confirm and delete an order or open Ac_FeedBack_Order, and both
 * outcomes ask the host activity to refresh. A scroll listener shows ivZhiding once the list has
 * scrolled past one screen height, and clicking it returns the list to the top.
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
import com.jaldelor.moumoulook.databinding.FragSellerAllOrderBinding;
import com.jaldelor.moumoulook.model.view.ResultCallBack;
import com.jaldelor.moumoulook.model.vo.UserOrderBean;
import com.jaldelor.moumoulook.presenter.POrder;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.view.ui.activity.Ac_FeedBack_Order;
import com.jaldelor.moumoulook.view.ui.activity.Ac_MyOrder;
import com.jaldelor.moumoulook.view.ui.adapter.MyOrderListAdapter;
import com.jaldelor.moumoulook.view.ui.adapter.SellerAdapter;
import com.jaldelor.moumoulook.view.widget.recycleview.XRecyclerView;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class Frag_seller_allOrder extends Frag_Lazy implements ResultCallBack<List<UserOrderBean>>, View.OnClickListener, MyOrderListAdapter.OnRecycleItemClickListener {
    private static final int REQUEST_HOME = 1001;
    /**
     * Offset of the first order to request. It is 0 for the first page, and load-more raises it by
     * 10; result reads it to decide whether a response replaces or extends the list.
     */
    private int begin = 0;
    private EditText search_txt;
    private TextView search;
    /**
     * Gate for loadData(int). It follows the user-visible hint, and onActivityCreated forces it
     * true so the first page loads.
     */
    protected boolean isVisible;
    private FragSellerAllOrderBinding fragSellerBinding;
    private RecyclerView sellerTopRcView;
    private SellerAdapter sellerAdapter;
    private FrameLayout woyaoruzhu;
    private LinearLayout zanwushuju;
    private Ac_MyOrder acMyOrder;
    private POrder pOrder;
    private MyOrderListAdapter myOrderListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Empty list handed to the adapter in init, so the list starts with no rows before the first
     * response.
     */
    ArrayList<UserOrderBean> arrayList1 = new ArrayList<UserOrderBean>();
    public static final int REQUESTCODE_ORDER = 123;
    /**
     * Display height in pixels, read in init. Once the total scroll distance exceeds it, ivZhiding
     * appears.
     */
    private int height;

    public Frag_seller_allOrder() {
        // Required empty public constructor
    }
    /**
     * Creates the fragment with an empty arguments Bundle; nothing is read back from it here.
     */
    public static Frag_seller_allOrder newInstance() {
        Bundle args = new Bundle();
        Frag_seller_allOrder fragment = new Frag_seller_allOrder();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps isVisible in step with the hint, so loadData(int) sends no request while the page is
     * hidden.
     */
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
        fragSellerBinding = (FragSellerAllOrderBinding) DataBindingUtil.inflate(inflater, R.layout.frag_seller_all_order, container, false);
        return fragSellerBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opens the gate before the first request. This relies on init having already created
        // pOrder, because loadData(int) calls it directly.
        isVisible = true;
        loadData(begin);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Ac_MyOrder, or this cast throws ClassCastException. The reference is
        // used to call refreshList after a delete or a successful feedback.
        acMyOrder = (Ac_MyOrder) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    public void loadData(int begin) {
        if(isVisible){
            // "0" selects this fragment's list; the offset scheme is the same as in the sibling
            // fragment.
            pOrder.getUserOrderList("0",begin);
        }
    }
    /**
     * Restarts from the first page. Unlike loadData(int), it sends the request even when isVisible
     * is false.
     */
    public void refreshData(){
        begin = 0;
        pOrder.getUserOrderList("0",begin);
    }
    @Override
    public void init() {
        // POrder gets this fragment as its ResultCallBack, so every response arrives in result.
        pOrder = new POrder(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());
        fragSellerBinding.recycle.setLayoutManager(layoutManager);
        LinearLayout layout_header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.adapter_line, null);
        fragSellerBinding.recycle.addHeaderView(layout_header);

        myOrderListAdapter = new MyOrderListAdapter(getActivity());
        myOrderListAdapter.setOnRecycleItemClickListener(this);
        fragSellerBinding.recycle.setAdapter(myOrderListAdapter);
        myOrderListAdapter.resetDatas(arrayList1);
        // Both callbacks set begin before requesting, so result sees the offset of the page on its
        // way. For example, load-more after a first page sets begin to 10, and the next one sets
        // it to 20.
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
            // Running sum of vertical scroll deltas since the listener was added or since the list
            // was last sent to the top. It belongs to this listener, not to the fragment.
            private int totalDy = 0;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;

                // The click handler is attached inside the listener because it must reset this
                // listener's totalDy. Each scroll event replaces the previous handler with a new
                // one.
                fragSellerBinding.ivZhiding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        totalDy = 0;
                        fragSellerBinding.ivZhiding.setVisibility(View.GONE);
                        moveToPosition(0);
                        fragSellerBinding.recycle.stopScroll();
                    }
                });
                // With a height of 1920, for example, the button appears once the sum passes 1920
                // and hides again when scrolling back brings it to 1920 or less.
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
     * Brings item n to the top of the list, choosing one of three routes by where n sits relative
     * to the visible range.
     */
    private void moveToPosition(int n) {
        if (layoutManager != null) {
            int firstItem = layoutManager.findFirstVisibleItemPosition();
            int lastItem = layoutManager.findLastVisibleItemPosition();
            // When nothing is laid out, both positions are RecyclerView.NO_POSITION (-1), so n = 0
            // falls through to the last branch.
            if (n <= firstItem) {
                fragSellerBinding.recycle.scrollToPosition(n);
            } else if (n <= lastItem) {
                // The target is on screen, so its child index is its distance from the first
                // visible item. For example, firstItem 3 and n 5 give child 2, and scrolling by
                // that child's top edge lines it up with the top.
                int top = fragSellerBinding.recycle.getChildAt(n - firstItem).getTop();
                fragSellerBinding.recycle.scrollBy(0, top);
            } else {
                fragSellerBinding.recycle.scrollToPosition(n);
                fragSellerBinding.recycle.setAdapter(myOrderListAdapter);
            }
        }
    }

    /**
     * Empty override of the base class hook; loading goes through loadData(int) instead.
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
                // The outcome returns in onActivityResult under REQUESTCODE_ORDER.
                startActivityForResult(intent, REQUESTCODE_ORDER);
                break;
        }
    }

    @Override
    public void result(int type, List<UserOrderBean> beens) {
        // Type 1000167 carries a page of orders, and type 1000173 only triggers a host refresh;
        // any other type is ignored.
        switch (type) {
            case 1000167:
                // The empty view appears only when the first page is null or empty. An empty later
                // page hides it and keeps the rows already loaded.
                if (beens == null || beens.size() == 0) {
                    if (begin == 0) {
                        fragSellerBinding.zanwushuju.setVisibility(View.VISIBLE);

                    } else {
                        fragSellerBinding.zanwushuju.setVisibility(View.GONE);
                    }

                } else {
                    fragSellerBinding.zanwushuju.setVisibility(View.GONE);

                }
                // A null list stops load-more and returns before the adapter or the refresh
                // indicator is touched.
                if(beens == null){
                    fragSellerBinding.recycle.noMoreLoading();
                    return;
                }
                // Offset 0 replaces the rows, and any other offset passes the page to updateDatas.
                // A page counts as full when it has more than 9 items, matching the step of 10: a
                // first page of 10 enables load-more, while a first page of 7 calls noMoreLoading.
                if (begin == 0) {
                    myOrderListAdapter.resetDatas(beens);
                    fragSellerBinding.recycle.refreshComplete();
                    if(beens!=null){
                        if (beens.size() > 9) {
                            fragSellerBinding.recycle.setLoadingMoreEnabled(true);
                        } else {
                            fragSellerBinding.recycle.noMoreLoading();
                        }
                    }else {
                        fragSellerBinding.recycle.setLoadingMoreEnabled(false);
                    }

                } else {
                    myOrderListAdapter.updateDatas(beens);
                    fragSellerBinding.recycle.refreshComplete();
                    if (beens != null) {
                        // On later pages, a full page only ends the loading indicator so the user
                        // can load again. A short page, such as 4 rows at begin 20, ends paging.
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
                // Logs a fixed message and calls the host's refreshList instead of changing the
                // adapter here.
                acMyOrder.refreshList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("lxs", "fragmet allOder requestCode: " + requestCode + " resultCode " + resultCode);
        // Only RESULT_OK from the feedback screen started in onItemClick triggers the host
        // refresh; any other result code leaves the list unchanged.
        if(requestCode == REQUESTCODE_ORDER && resultCode ==Activity.RESULT_OK){
            acMyOrder.refreshList();
        }
    }
}
