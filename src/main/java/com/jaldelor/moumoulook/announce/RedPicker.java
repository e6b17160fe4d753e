/*
 * A two-column picker view whose right column depends on the left one. The constructor reads the
 * asset "redtype.json" and parses group "area0" into a flat list for the left column and group
 * "area1" into a keyed map for the right column, so onFinishInflate can fill both columns. The two
 * listeners keep the right column and the chosen code in step with the selections. Each finished
 * selection is posted to a handler, which tells the OnSelectingListener. Callers then read the
 * current texts and code through the getters.
 */
package com.jaldelor.moumoulook.announce;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.utils.FileUtil;
import com.jaldelor.moumoulook.entity.RedInfo;
import com.jaldelor.moumoulook.utils.RedcodeUtil;
import com.jaldelor.moumoulook.utils.ScrollerRedPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedPicker extends LinearLayout {

	// 省
	private int tempProvinceIndex = -1;
	// 市
	private int temCityIndex = -1;
	/**
	 * Both columns are found in the inflated layout, so they are null until onFinishInflate has
	 * run; the getters that read them depend on that.
	 */
	private ScrollerRedPicker bigPicker;
	private ScrollerRedPicker smallPicker;
	private OnSelectingListener onSelectingListener;
	private static final int REFRESH_VIEW = 1;
	private Context context;
	ArrayList<String> city;
	private RedcodeUtil redcodeUtil;
	private List<RedInfo> big_list = new ArrayList<RedInfo>();
	private HashMap<String, List<RedInfo>> small_map = new HashMap<>();
	private String bigCode = "110000";
	/**
	 * The value getCity_code_string returns until the first endSelect that changes the index
	 * assigns a code from redcodeUtil.
	 */
	private String smallCode = "202";
	private String city_city;
	private String city_province;
	private String city_string;
	private String city_code_string;
	String value;
	

	public RedPicker(Context context) {
		super(context);
		this.context = context;
		getaddressinfo();
	}

	public RedPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		getaddressinfo();
	}

	/**
	 * Runs in both constructors, before inflation finishes, so big_list and small_map are ready
	 * when onFinishInflate fills the columns. The parser's own code lists are dropped when this
	 * method returns.
	 */
	private void getaddressinfo() {
		JSONParser p = new JSONParser();
		String area_str = FileUtil.readAssets(context, "redtype.json");
		big_list = p.getJSONParserResult(area_str, "area0");
		small_map = p.getJSONParserResultArray(area_str, "area1");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater.from(getContext()).inflate(R.layout.red_picker, this);
		redcodeUtil = RedcodeUtil.getSingleton();
		bigPicker = (ScrollerRedPicker) findViewById(R.id.bigType);
		smallPicker = (ScrollerRedPicker) findViewById(R.id.smallType);
		// Both columns start at position 1, and the right column is filled from the code at index
		// 1, so its first contents belong to the left entry shown at start.
		bigPicker.setData(RedcodeUtil.getProvince(big_list));
		bigPicker.setDefault(1);
		smallPicker.setData(redcodeUtil.getCity(small_map,
				redcodeUtil.getProvince_list_code().get(1)));
		smallPicker.setDefault(1);
		bigPicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {

			@Override
			public void endSelect(int id, String text) {
				System.out.println("id-->" + id +"text----->" + text);
				// An empty text ends handling before tempProvinceIndex is updated and before the
				// listener is notified.
				if (text == null || text.equals(""))
					return;
				// The right column is rebuilt only when the left index really changes, so settling
				// again on the same entry keeps the current right-hand choice.
				if (tempProvinceIndex != id) {
					System.out.println("endselect");
					String selectDay = smallPicker.getSelectedText();
					
					// If the right column has no selected text, the method returns without storing
					// id, so the next endSelect tries the rebuild again.
					if (selectDay == null || selectDay.equals(""))
						return;
					city = redcodeUtil.getCity(
							small_map,
							redcodeUtil.getProvince_list_code()
									.get(id));
					smallPicker.setData(city);
					smallPicker.setDefault(1);
					// The code is taken at index 1 to match setDefault(1). Setting temCityIndex to
					// 1 keeps the right listener from handling that position as a new choice.
					smallCode = redcodeUtil.getCity_list_code().get(1);
					temCityIndex = 1;
					int lastDay = Integer.valueOf(bigPicker.getListSize());
					if (id > lastDay) {
						bigPicker.setDefault(lastDay - 1);
					}
				}
				tempProvinceIndex = id;
				// Notification goes through the handler's message queue, so selected(true) runs
				// later on that handler's thread and not inside this callback.
				Message message = new Message();
				message.what = REFRESH_VIEW;
				handler.sendMessage(message);
			}

			@Override
			public void selecting(int id, String text) {
			}
		});

		smallPicker.setOnSelectListener(new ScrollerRedPicker.OnSelectListener() {

			@Override
			public void endSelect(int id, String text) {
				if (text == null || text.equals(""))
					return;
				// The code changes only when the right index moves. It is read from redcodeUtil's
				// city code list at the same position as the column.
				if (temCityIndex != id) {
					String selectDay =  bigPicker.getSelectedText();
					if (selectDay == null || selectDay.equals(""))
						return;
					smallCode = redcodeUtil.getCity_list_code().get(id);
					int lastDay = Integer.valueOf(smallPicker.getListSize());
					if (id > lastDay) {
						smallPicker.setDefault(lastDay - 1);
					}
				}
				temCityIndex = id;
				Message message = new Message();
				message.what = REFRESH_VIEW;
				handler.sendMessage(message);
			}

			@Override
			public void selecting(int id, String text) {
			}
		});
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case REFRESH_VIEW:
				if (onSelectingListener != null)
					onSelectingListener.selected(true);
				break;

			default:
				break;
			}
		};
	};

	public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
		this.onSelectingListener = onSelectingListener;
	}

	/**
	 * Returns the last code stored by a listener, or the initial value if none has been stored,
	 * and logs it.
	 */
	public String getCity_code_string() {
		Log.d("smallCode", smallCode);
		return smallCode;
	}

	public String getCityprovince() {
		city_province = bigPicker.getSelectedText();
		return city_province;
	}

	
	public String getCityCity() {
		city_city = smallPicker.getSelectedText();
		return city_city;
	}
	
	
	/**
	 * Joins the two selected texts with two spaces. For example, left "A" and right "B" give "A
	 * B".
	 */
	public String getCity_string() {
		city_string = bigPicker.getSelectedText() + "  "
				+ smallPicker.getSelectedText();
		return city_string;
	}

	

	/**
	 * Both code lists belong to the instance and only grow, so every parse call appends to what
	 * earlier calls on the same parser added.
	 */
	public static class JSONParser {

		public ArrayList<String> province_list_code = new ArrayList<String>();
		public ArrayList<String> city_list_code = new ArrayList<String>();

		/**
		 * Expects group to be an object of string values. For example, {"area0":{"k1":"n1"}} gives
		 * one RedInfo with id "k1" and name "n1", and adds "k1" to province_list_code. Entries
		 * come in the order Gson's entrySet yields them.
		 */
		public List<RedInfo> getJSONParserResult(String JSONString,
				String group) {
			List<RedInfo> list = new ArrayList<RedInfo>();
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(JSONString);
			JsonObject object = element.getAsJsonObject();
			JsonObject jsonObject = object.getAsJsonObject(group);
			Iterator<Map.Entry<String, JsonElement>> iterat = jsonObject.entrySet()
					.iterator();
			while (iterat.hasNext()) {
				Map.Entry<String, JsonElement> en = iterat.next();
				RedInfo info = new RedInfo();
				info.setCity_name(en.getValue().getAsString());
				info.setId(en.getKey());
				province_list_code.add(en.getKey());
				list.add(info);
			}
			System.out.println(province_list_code.size());
			return list;
		}

		
		
		/**
		 * Each key of the group maps to an array of [name, code] pairs. For example,
		 * "area1":{"k1":[["n","c"]]} maps "k1" to one RedInfo with name "n" and id "c". The codes
		 * of all keys are added, flattened, to city_list_code.
		 */
		public HashMap<String, List<RedInfo>> getJSONParserResultArray(
				String JSONString, String group) {
			HashMap<String, List<RedInfo>> map = new HashMap<String, List<RedInfo>>();
			JsonParser parser = new JsonParser();
			JsonElement element = parser.parse(JSONString);
			JsonObject object = element.getAsJsonObject();
			JsonObject jsonObject = object.getAsJsonObject(group);
			Iterator<Map.Entry<String, JsonElement>> iterat = jsonObject.entrySet()
					.iterator();
			while (iterat.hasNext()) {
				Map.Entry<String, JsonElement> en = iterat.next();
				List<RedInfo> list = new ArrayList<RedInfo>();
				JsonArray array = en.getValue().getAsJsonArray();
				for (int i = 0; i < array.size(); i++) {
					RedInfo info = new RedInfo();
					info.setCity_name(array.get(i).getAsJsonArray().get(0)
							.getAsString());
					info.setId(array.get(i).getAsJsonArray().get(1)
							.getAsString());
					city_list_code.add(array.get(i).getAsJsonArray().get(1)
							.getAsString());
					list.add(info);
				}
				map.put(en.getKey(), list);
			}
			return map;
		}

	}

	/**
	 * In the code here it is always called with true, after either column finishes a selection.
	 */
	public interface OnSelectingListener {
		public void selected(boolean selected);
	}

}
