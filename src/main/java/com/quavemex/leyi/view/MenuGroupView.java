/*
 * Lays out one MenuRowView per MenuEntity side by side, each with zero width and weight 1 so they
 * share the width equally, and keeps them in a map keyed by menu type. setEntities creates the
 * rows; selectEntity then redraws every row in its default look and highlights the chosen one.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quavemex.leyi.bean.MenuEntity;
import com.quavemex.leyi.bean.MenuEntity.MenuType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MenuEntity逐个水平排列，各占相同权重
 */
public class MenuGroupView extends LinearLayout {

	private Context context = null;
	private List<MenuEntity> entities = null;
	private Map<MenuType, MenuRowView> rowViews = null;
	private MenuRowView.OnMenuClieckListener listener = null;

	public MenuGroupView(Context context) {
		this(context, null);
	}

	public MenuGroupView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MenuGroupView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		rowViews = new HashMap<MenuType, MenuRowView>();
	}

	/**
	 * 把menuEntity添加到menuGroup
	 */
	private void addRow(MenuEntity menuEntity) {
		// setEntities must assign the listener before this runs, since each row keeps the listener
		// it is given here. If two entities share a type, both get rows, but the map keeps only
		// the later one.
		MenuRowView mrv = new MenuRowView(context);
		mrv.setOnMenuClieckListener(listener);
		rowViews.put(menuEntity.getMenuType(), mrv);
		addView(mrv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	/**
	 * Rows show nothing until this runs, because bindEntity is only called here. The entity passed
	 * must have a type that setEntities added.
	 */
	public void selectEntity(MenuEntity entity) {
		if (rowViews == null || entities == null)
			return;

		for (int i = 0; i < entities.size(); i++) {
			rowViews.get(entities.get(i).getMenuType())
					.bindEntity(entities.get(i));
		}

		rowViews.get(entity.getMenuType()).setSelect(entity);
	}

	/**
	 * 传入menuEntity
	 */
	public void setEntities(List<MenuEntity> entities,
			MenuRowView.OnMenuClieckListener listener) {
		this.listener = listener;
		this.entities = entities;
		if (this.entities == null || this.entities.size() <= 0)
			return;

		for (MenuEntity menuEntity : this.entities) {
			addRow(menuEntity);
		}
	}
}
