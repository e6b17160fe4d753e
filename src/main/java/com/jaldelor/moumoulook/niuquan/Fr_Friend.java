/*
 * Shows the friends the logged-in user has invited, fetching them from the server ten at a time.
 * onViewCreated creates an empty list that it shares with FragmentFriendAdapter, requests offset 0
 * and installs the listeners. Pull-to-refresh clears the list and asks for offset 0 again, while
 * push-to-load-more raises the begin field by 10 and asks for the next slice. getData puts the
 * login key and offset into the shared map, and initData's callback appends each parsed friend to
 * the list, saves it to the local message store and stops whichever indicator the begin field
 * points to. Tapping a row opens a chat with that friend's user id.
 */
package com.jaldelor.moumoulook.niuquan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.entity.BranFriend;
import com.jaldelor.moumoulook.huanxin.ChatActivity;
import com.jaldelor.moumoulook.im.HistoryMessageImpl;
import com.jaldelor.moumoulook.im.IHistoryMessageService;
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
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_friend)
public class Fr_Friend extends BaseFragment {
	@ViewInject(R.id.listview)
	ListView listview_friend;
	List<BranFriend> list;
	FragmentFriendAdapter adapter;
	@ViewInject(R.id.refresh)
	SuperSwipeRefreshLayout refresh;
	HashMap<String, String> map;
/**
 * Offset of the latest requested slice; initData's callback reads this field, not getData's
 * parameter, and stops the refresh indicator when it is 0 and the load-more indicator otherwise.
 */
int begin=0;
	/**
	 * Scratch fields reused on each pass of the parse loop in initData, so they hold only the last
	 * parsed entry.
	 */
	JSONObject objectfans;
	BranFriend bean;
	private IHistoryMessageService messageService = new HistoryMessageImpl();
	@ViewInject(R.id.tv_friend_number)
	TextView tv_friend_number;
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter receives this same list object, so entries appended in initData are the rows
		// it draws.
		list = new ArrayList<BranFriend>();
		map = new HashMap<>();
		adapter = new FragmentFriendAdapter(getActivity(), list);
		getData(0);
		listview_friend.setAdapter(adapter);
		listview_friend.setDividerHeight(2);
		setListener();
		listview_friend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent=new Intent();
				// position indexes the shared list directly, which holds rows in the order the
				// adapter shows them.
				intent.putExtra("userId",list.get(position).getUserId());
				gotoFragmentActivityIntent(ChatActivity.class,intent);
			}
		});
	}
	// 刷新上拉监听
	private void setListener() {
		refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
			@Override
			public void onRefresh() {
				// Emptying the list and redrawing first keeps the reloaded first slice from being
				// appended after stale rows.
				list.clear();
				adapter.notifyDataSetChanged();
				getData(0);
				begin=0;
			}
			@Override
			public void onPullEnable(boolean enable) {
			}
			@Override
			public void onPullDistance(int distance) {
			}
		});
		refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Offsets advance 0, 10, 20 and so on, one slice per load.
				begin+=10;
				getData(begin);
				listview_friend.setSelection(130);
			}
			@Override
			public void onPushEnable(boolean enable) {
			}
			@Override
			public void onPushDistance(int distance) {
			}
		});
	}

	public void initData(HashMap<String, String> map) {
		// The loginKey and begin entries that getData put into the map become the request
		// parameters.
		RequestParams params = MainActivity.mainActivity.getparams(map, UrlCentre.userinvitelist);
		UtilsHttpXutils.getHttp(params, new ICallable.ICallableI<JSONObject>() {
			@Override
			public void exce(JSONObject input) {
				try {
					// Only a result of "1" is parsed; any other result leaves the list and both
					// indicators as they were.
					if ("1".equals(input.getString("result"))) {
						JSONObject ob1=input.getJSONObject("page");
						// The count comes from the server's page object, so it is the total number
						// of invitations, not the number of rows loaded so far.
						tv_friend_number.setText("您已邀请了【"+ob1.getInt("count")+"】位好友");
						JSONArray objectFriendList=input.getJSONArray("inviteList");
						for (int i = 0; i < objectFriendList.length(); i++)
						{
							objectfans = objectFriendList.getJSONObject(i);
							bean = new BranFriend();
							bean.setMineUrl(objectfans.getString("newUserAvatar"));
							bean.setId(objectfans.getString("viewUserPhone"));
							bean.setMineName(objectfans.getString("newUserNickName"));
							// newUserId is read as a number and kept as a string, the form the
							// click handler passes to ChatActivity.
							bean.setUserId(objectfans.getInt("newUserId")+"");
							// Sex 1 selects the boy icon and 2 the girl icon; any other value
							// leaves setMineSex uncalled for that entry.
							switch (objectfans.getInt("newUserSex"))
							{
								case 1:
									bean.setMineSex(R.mipmap.boy);
									break;
								case 2:
									bean.setMineSex(R.mipmap.girl);
									break;
								default:
									break;
							}
							list.add(bean);
							// 将传过来的信息存在本地数据库
							messageService.savePersionEntity(objectfans.getInt("newUserId")+"",objectfans.getString("newUserNickName"),objectfans.getString("viewUserPhone"),objectfans.getString("newUserAvatar"));

						}
						// Same list object as before, so this call only triggers a redraw.
						adapter.setData(list);
						// 结束头部刷新或尾部加载
						if (begin==0){
							refresh.setRefreshing(false);
						}else {
							refresh.setLoadMore(false);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// If an entry is malformed, rows parsed before it are still shown and the
					// indicator is stopped, so the spinner does not keep running.
					adapter.setData(list);
					if (begin==0){
						refresh.setRefreshing(false);
					}else {
						refresh.setLoadMore(false);
					}
				}
			}
		});
	}
	private void getData(int begin) {
		// The parameter begin shadows the field; only the listeners change the field.
		map.put("loginKey", MainActivity.mainActivity.getUidData());
		map.put("begin", String.valueOf(begin));
		initData(map);
	}
}
