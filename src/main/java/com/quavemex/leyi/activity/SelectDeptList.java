/*
 * Two-pane department picker. The controller loads the data and calls showDepartments with the
 * parent names, and each parent's children are read on demand from the controller's map. Picking a
 * parent marks it and refills the right list. A parent with no children, or any child, is chosen
 * directly. The choice goes as the "department" extra to QuckHospitalListActivity, and this page
 * then closes.
 */
package com.quavemex.leyi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.adapter.CitySwitchAdapter;
import com.quavemex.leyi.adapter.ProviceSwitchAdapter;
import com.quavemex.leyi.bean.citybean.Item;
import com.quavemex.leyi.controller.SelectDeptListController;

import java.util.ArrayList;

/**
 * 选择科室（快速就诊）：左边是大科室，右边是所选大科室下的科室。
 * 选中科室后打开 QuckHospitalListActivity（已打开的会收到新的 "department"）。
 */
public class SelectDeptList extends BaseActivity {

    @InjectView(R.id.lv_dept_parent)
    ListView lvParent;
    @InjectView(R.id.lv_dept_child)
    ListView lvChild;
    @InjectView(R.id.dept_content)
    View deptContent;
    @InjectView(R.id.tv_dept_nodata)
    TextView tvNodata;

    private SelectDeptListController controller;
    /**
     * Handed to the parent adapter at construction, then cleared and refilled by showDepartments.
     */
    private ArrayList<String> departNames = new ArrayList<String>();
    /**
     * Handed to the child adapter at construction, then cleared and refilled by selectParent.
     */
    private ArrayList<Item> children = new ArrayList<Item>();
    private ProviceSwitchAdapter parentAdapter;
    private CitySwitchAdapter childAdapter;
    /**
     * Kept across reloads so showDepartments can reselect the same parent.
     */
    private String selectedParent;

    @Override
    public int getLayoutId() {
        return R.layout.act_select_dept_list;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initViews() {
        parentAdapter = new ProviceSwitchAdapter(this, departNames);
        lvParent.setAdapter(parentAdapter);
        childAdapter = new CitySwitchAdapter(this, children);
        lvChild.setAdapter(childAdapter);

        lvParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = departNames.get(position);
                ArrayList<Item> items = childrenOf(name);
                // 没有下级科室的大科室直接作为所选科室
                if (items.isEmpty()) {
                    selectDepartment(name);
                } else {
                    selectParent(name);
                }
            }
        });
        lvChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The department name is read through getCity() on the child Item.
                Item item = (Item) childAdapter.getItem(position);
                selectDepartment(item.getCity());
            }
        });
        tvNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-data text retries with the same empty argument as the first load.
                controller.loadDepartments("");
            }
        });

        controller = new SelectDeptListController(this);
        // Created after both adapters exist, since showDepartments and childrenOf use them and the
        // controller.
        controller.loadDepartments("");
    }

    /**
     * 由 SelectDeptListController 调用：departNames 为 null 表示加载失败，空列表表示没有科室。
     */
    public void showDepartments(ArrayList<String> departNames) {
        // this.departNames is the field; the parameter of the same name is the new list from the
        // controller.
        this.departNames.clear();
        // null and empty both hide the content and differ only in the message; the children are
        // cleared too, so no stale right-hand list remains.
        if (departNames == null || departNames.isEmpty()) {
            deptContent.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
            tvNodata.setText(departNames == null ? "加载失败，点击重试" : "暂无科室");
            parentAdapter.notifyDataSetChanged();
            children.clear();
            childAdapter.notifyDataSetChanged();
            return;
        }
        deptContent.setVisibility(View.VISIBLE);
        tvNodata.setVisibility(View.GONE);
        this.departNames.addAll(departNames);
        // 保留之前选中的大科室，否则选第一个
        String selected = this.departNames.contains(selectedParent) ? selectedParent
                : this.departNames.get(0);
        // Example: if a reload no longer contains the old parent, the first name becomes current.
        selectParent(selected);
    }

    private ArrayList<Item> childrenOf(String name) {
        ArrayList<Item> items = null;
        if (controller.getChildrenMap() != null) {
            items = controller.getChildrenMap().get(name);
        }
        // A missing map or missing key gives a new empty list, so callers never get null.
        return items == null ? new ArrayList<Item>() : items;
    }

    private void selectParent(String name) {
        selectedParent = name;
        parentAdapter.setSelectedProvince(name);
        parentAdapter.notifyDataSetChanged();
        children.clear();
        children.addAll(childrenOf(name));
        childAdapter.notifyDataSetChanged();
        // Scrolls the child list back to the top for the new parent.
        lvChild.setSelection(0);
    }

    private void selectDepartment(String department) {
        Intent intent = new Intent(this, QuckHospitalListActivity.class);
        intent.putExtra("department", department);
        // 从快速就诊页打开时回到原页面，由其 onNewIntent 重新加载
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The picker closes after every choice.
        finish();
    }

    @OnClick(R.id.btn_back)
    void clickBack() {
        finish();
    }
}
