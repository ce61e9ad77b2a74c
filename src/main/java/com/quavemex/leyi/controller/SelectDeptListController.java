/*
 * Loads the full department tree for a department name. It turns the raw JSON response into two
 * forms: an ordered list of top-level names for the screen, and a map from each name to its child
 * entries. The callback shows and hides the activity's loading indicator. getChildrenMap exposes
 * the map built by the last non-empty parse.
 */
package com.quavemex.leyi.controller;

import com.quavemex.leyi.activity.SelectDeptList;
import com.quavemex.leyi.bean.citybean.Item;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectDeptListController {

	SelectDeptList activity;
	ArrayList<String> departNames;
	/**
	 * This map is kept in sorted key order, while departNames keeps the response order. A repeated
	 * name appears twice in the list, but here it keeps only the children of its last occurrence.
	 */
	Map<String, ArrayList<Item>> childrenMap;

	public SelectDeptListController(SelectDeptList activity) {
		this.activity = activity;
	}

	public Map<String, ArrayList<Item>> getChildrenMap() {
		return childrenMap;
	}

	public void loadDepartments(String departName) {
		NetCon.getDepartmentFull(activity, departName, new DataCallBack<String>() {

			@Override
			public void onSuccess(String t, String response) {
				activity.dismissLoading();
				try {
					// The name list is rebuilt on every response. childrenMap is only replaced
					// when data is non-empty, so an empty data array leaves the previous map in
					// place beside an empty list.
					departNames = new ArrayList<String>();
					JSONObject entity = new JSONObject(response);
					JSONArray departments = entity.getJSONArray("data");
					if (departments != null && departments.length() > 0) {
						childrenMap = new TreeMap<String, ArrayList<Item>>();
						for (int i = 0; i < departments.length(); i++) {
							entity = (JSONObject) departments.get(i);
							String key = entity.getString("name");
							ArrayList<Item> children = new ArrayList<Item>();
							JSONArray array = entity.getJSONArray("children");
							if (array != null && array.length() > 0) {
								for (int j = 0; j < array.length(); j++) {
									Item item = new Item();
									item.setCity(array.getString(j));
									children.add(item);
								}
							}
							departNames.add(key);
							childrenMap.put(key, children);
						}
					}
					
					activity.showDepartments(departNames);

				} catch (JSONException e) {
					e.printStackTrace();
					// A malformed response reaches the screen as null, the same as a failed
					// request.
					activity.showDepartments((ArrayList<String>) null);
				}
			}

			@Override
			public void onFailure() {
				activity.dismissLoading();
				activity.showDepartments((ArrayList<String>) null);
			}

			@Override
			public void onRequestStart() {
				activity.showLoading("加载中...");
			}
		}, null);
	}
}
