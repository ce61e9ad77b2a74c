/*
 * One tab of the menu bar. It inflates item_tab_bar into itself, shows an entity's icon and title,
 * and reports taps to a listener along with the bound entity. bindEntity draws the normal state,
 * and setSelect switches to the selected colour and the _on icon for the entity's type, so callers
 * bind every row before selecting one.
 */
package com.quavemex.leyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.MenuEntity;

/**
 * MenuEntity根据entity初始化view 默认字符颜色：defaultTxtColor 选中字符颜色：selectTxtColor
 * 
 * @see MenuEntity
 * 
 */
public class MenuRowView extends LinearLayout implements View.OnClickListener {
	private Context context;
	private MenuEntity entity;
	private OnMenuClieckListener clickListener;
	public static interface OnMenuClieckListener {
		public void onMenuClick(MenuEntity entity);
	}

	private View rootView;
	private ImageView iconView;
	private TextView titleView;

	/**
	 * Both colours are colour resource ids resolved through getResources when applied, so the
	 * setters take resource ids. A change only shows on the next bindEntity or setSelect.
	 */
	private int defaultTxtColor = R.color.tab_text_color_normal;
	private int selectTxtColor = R.color.tab_text_color_pressed;

	public MenuRowView(Context context) {
		this(context, null);
	}

	public MenuRowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MenuRowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setOnClickListener(this);
		initViews();
	}

	private void initViews() {
		rootView = inflate(context, R.layout.item_tab_bar, this);
		iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
	}

	public void bindEntity(MenuEntity entity) {
		this.entity = entity;
		iconView.setImageResource(entity.getMenuImgRid());
		titleView.setText(entity.getMenuDesc());
		titleView.setTextColor(getResources().getColor(defaultTxtColor));
	}

	public int getDefaultTxtColor() {
		return defaultTxtColor;
	}

	public int getmSelectTxtColor() {
		return selectTxtColor;
	}

	@Override
	public void onClick(View v) {
		// Before bindEntity runs, entity is null and the listener receives null.
		if (null != clickListener) {
			clickListener.onMenuClick(entity);
		}
	}

	public void setDefaultTxtColor(int defaultTxtColor) {
		this.defaultTxtColor = defaultTxtColor;
	}

	public void setOnMenuClieckListener(OnMenuClieckListener o) {
		this.clickListener = o;
	}

	public void setSelect(MenuEntity entity) {
		titleView.setTextColor(getResources().getColor(selectTxtColor));
		// Only the four listed types get a selected icon. Any other type keeps the icon set by
		// bindEntity, while its title still turns to the selected colour.
		switch (entity.getMenuType()) {
		case HOME:
			iconView.setImageResource(R.drawable.img_tabbutton_home_on);
			break;
		case HOSPITAL_INTRODUCTION:
			iconView.setImageResource(R.drawable.img_tabbutton_gh_on);
			break;
		case NEWS:
			iconView.setImageResource(R.drawable.img_tabbutton_cx_on);
			break;
		case USER_CENTER:
			iconView.setImageResource(R.drawable.img_tabbutton_my_on);
			break;
		}
	}

	public void setmSelectTxtColor(int selectTxtColor) {
		this.selectTxtColor = selectTxtColor;
	}

}
