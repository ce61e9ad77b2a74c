/*
 * Inflates label-and-value rows into a caller's LinearLayout, each from its own layout holding
 * textView1 and textView2, and optionally appends a divider row after it. The instance keeps an
 * inflater built from the constructor's Context, so one object can add many rows to the same
 * container in call order. Text is set only when at least two strings are given; extra strings are
 * ignored, and fewer leave the layout's own text. The drawable and link variants differ in where
 * the click listener goes.
 */
package com.quavemex.leyi.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;

public class TitleMsgLayoutUtils {

	private LayoutInflater inflater;
	private Context context;

	public TitleMsgLayoutUtils(Context context) {

		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void addDrawableItem(LinearLayout container, boolean withDivider,
			View.OnClickListener listener, String... valuePair) {

		// The row is inflated with a null parent, so its root layout_* attributes are not applied
		// and addView gives it default params; the divider instead passes the container with
		// attachToRoot false, which keeps its XML params.
		View view = inflater.inflate(R.layout.item_title_msg_drawable, null);
		TextView textView1 = ButterKnife.findById(view, R.id.textView1);
		TextView textView2 = ButterKnife.findById(view, R.id.textView2);
		if (valuePair != null && valuePair.length >= 2) {
			textView1.setText(valuePair[0]);
			textView2.setText(valuePair[1]);
		}
		container.addView(view);
		if (withDivider) {
			container.addView(inflater.inflate(R.layout.item_title_msg_divider, container,
					false));
		}
		// A listener makes the whole row clickable and puts the gray arrow at the right end of the
		// value text; with null, the row gets neither.
		if (listener != null) {
			Drawable rightDrawable = BaseApplication.getInstance().getResources()
					.getDrawable(R.drawable.ic_arrow_gray);
			textView2.setCompoundDrawablesWithIntrinsicBounds(null, null,
					rightDrawable, null);
			view.setOnClickListener(listener);
		}

	}

	public void addTextItem(LinearLayout container, boolean withDivider,
			String... valuePair) {

		View view = inflater.inflate(R.layout.item_title_msg_text, null);
		TextView textView1 = ButterKnife.findById(view, R.id.textView1);
		TextView textView2 = ButterKnife.findById(view, R.id.textView2);
		if (valuePair != null && valuePair.length >= 2) {
			textView1.setText(valuePair[0]);
			textView2.setText(valuePair[1]);
		}
		container.addView(view);
		if (withDivider) {
			container.addView(inflater.inflate(R.layout.item_title_msg_divider, container,
					false));
		}

	}

	public void addInfoItem(LinearLayout container, boolean withDivider,
			View.OnClickListener listener, String... valuePair) {

		View view = inflater.inflate(R.layout.item_title_msg_info, null);
		TextView textView1 = ButterKnife.findById(view, R.id.textView1);
		TextView textView2 = ButterKnife.findById(view, R.id.textView2);
		if (valuePair != null && valuePair.length >= 2) {
			textView1.setText(valuePair[0]);
			textView2.setText(valuePair[1]);
		}
		container.addView(view);
		if (withDivider) {
			container.addView(inflater.inflate(R.layout.item_title_msg_divider, container,
					false));
		}

	}

	public void addLinkItem(LinearLayout container, boolean withDivider,
							View.OnClickListener listener, String... valuePair) {

		View view = inflater.inflate(R.layout.item_title_msg_link, null);
		TextView textView1 = ButterKnife.findById(view, R.id.textView1);
		TextView linkView = ButterKnife.findById(view, R.id.textView2);
		if (valuePair != null && valuePair.length >= 2) {
			textView1.setText(valuePair[0]);
			linkView.setText(valuePair[1]);
		}
		container.addView(view);
		if (withDivider) {
			container.addView(inflater.inflate(R.layout.item_title_msg_divider, container,
					false));
		}
		// The listener goes on the value view only, not the whole row, and it is set even when
		// null.
		linkView.setOnClickListener(listener);
	}
}
