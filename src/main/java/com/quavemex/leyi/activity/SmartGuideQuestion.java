/*
 * Walks the user through a self-diagnosis guide, one step per server reply. loadGuide asks NetCon
 * for a step by uid, with this activity as the callback. onSuccess passes the reply to
 * renderContent, which rebuilds mLinContent according to the step's type. Rows it adds either load
 * another step into the same screen or, on a result page, open a search and close the screen. The
 * type field is shared with the row click handler, and the inflater and icons must exist before
 * any reply is rendered.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.guidegetall.GuideGetallBean;
import com.quavemex.leyi.bean.guidegetall.Option;
import com.quavemex.leyi.tools.DataCallBack;
import com.quavemex.leyi.tools.NetCon;
import com.quavemex.leyi.tools.Utils;

import java.util.List;

public class SmartGuideQuestion extends BaseActivity implements DataCallBack<GuideGetallBean> {
	/**
	 * Extra key that start writes and handleIntent reads back.
	 */
	private static final String PARAM_UID = "uid";
	@InjectView(R.id.tv_main_title)
	TextView mTvMainTitle;
	@InjectView(R.id.img_main_back)
	TextView mBtnBack;
	@InjectView(R.id.tv_section_title)
	TextView mTvTitle;
	@InjectView(R.id.lin_content)
	LinearLayout mLinContent;

	/**
	 * Set in initViews before the first request; every row-building helper uses these.
	 */
	private LayoutInflater inflater;
	private Drawable noIcon;
	private Drawable yesIcon;
	private int drawablePadding;
	/**
	 * Uid of the first step only; later steps pass their own uid to loadGuide.
	 */
	private String guideUid;

	/**
	 * Type of the page on screen. It is package-visible because SmartGuideQuestion$1 reads it when
	 * a row is clicked.
	 */
	String type;

	public static void start(Activity context, String uid) {
		Intent intent = new Intent(context, SmartGuideQuestion.class);
		intent.putExtra(PARAM_UID, uid);
		context.startActivity(intent);
	}

	@OnClick(R.id.img_main_back)
	void startLocation() {
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_smartguidequestion;
	}

	@Override
	public void handleIntent(Intent intent) {
		guideUid = intent.getStringExtra(PARAM_UID);
	}

	/**
	 * The container is cleared before branching, so a type other than the three known ones leaves
	 * it empty under the old title.
	 */
	private void renderContent(GuideGetallBean bean) {
		type = bean.getDatum().getType();
		mLinContent.removeAllViews();
		if (type.equals("symptom")) {
			mTvTitle.setText(bean.getDatum().getTriage());
			renderSymptoms(bean.getDatum().getOptions());

		}
		else if (type.equals("diagnose")) {
			// The title joins symptom, a fixed label and level; for example, symptom "X" and level
			// 2 give "X自诊问题2".
			mTvTitle.setText(bean.getDatum().getSymptom() + "自诊问题" + bean.getDatum().getLevel());
			addSectionTitle(bean.getDatum().getTitle());
			addDivider();
			renderDiagnoses(bean.getDatum().getOptions());
		}
		else if (type.equals("result")) {
			mTvTitle.setText("自诊结果");
			addHeader("就诊建议");
			addResultText(bean.getDatum().getTitle());
			addOptions(bean.getDatum().getOptions());
		}
	}

	private void addAnswerOption(String text, final String uid) {
		TextView textView = (TextView) inflater.inflate(R.layout.layout_checkable_option, null);
		// setCompoundDrawables uses each drawable's current bounds, so these are set from the
		// minimum size first. The same two Drawable instances are shared by every row.
		yesIcon.setBounds(0, 0, yesIcon.getMinimumWidth(), yesIcon.getMinimumHeight());
		noIcon.setBounds(0, 0, noIcon.getMinimumWidth(), noIcon.getMinimumHeight());
		// Only the exact texts "是的" and "不是" get an icon and padding; any other row is plain text.
		if ("是的".equals(text)) {
			textView.setCompoundDrawables(yesIcon, null, null, null);
			textView.setCompoundDrawablePadding(drawablePadding);
		} else if ("不是".equals(text)) {
			textView.setCompoundDrawables(noIcon, null, null, null);
			textView.setCompoundDrawablePadding(drawablePadding);
		}
		textView.setText(text);
		mLinContent.addView(textView);
		textView.setOnClickListener(new SmartGuideQuestion$1(this, text, uid));
	}

	private void addOptions(List<Option> options) {
		// A null or empty list adds nothing, not even the "推荐科室" header.
		if (options == null || options.size() <= 0) {
			return;
		}
		addHeader("推荐科室");
		for (int index = 0 ; index < options.size() ; index++) {
			addAnswerOption(options.get(index).getName(), options.get(index).getUid());
			// Dividers go only between rows; three options give option, divider, option, divider,
			// option.
			if (index != options.size() - 1) {
				addDivider();
			}
		}
	}

	private void addSymptomOption(String text, final String uid) {
		TextView textView = (TextView) inflater.inflate(R.layout.candiate_symptom, null);
		mLinContent.addView(textView);
		textView.setText(text);
		textView.setOnClickListener(new SmartGuideQuestion$2(this, uid));
	}

	/**
	 * Each option adds its name as a header, then its note as a clickable row that loads the
	 * option's uid.
	 */
	private void renderSymptoms(List<Option> options) {
		for (int index = 0 ; index < options.size() ; index++) {
			String title = options.get(index).getName();
			addHeader(title);

			addSymptomOption(options.get(index).getNote(), options.get(index).getUid());
			if (index != options.size() - 1) {
				addDivider();
			}
		}
	}

	private void renderDiagnoses(List<Option> options) {
		for (int index = 0 ; index < options.size() ; index++) {
			addAnswerOption(options.get(index).getName(), options.get(index).getUid());
			if (index != options.size() - 1) {
				addDivider();
			}
		}
	}

	void loadGuide(String guideUid) {
		NetCon.getGuides(this, guideUid, this, GuideGetallBean.class);

	}

	@Override
	public void initViews() {
		inflater = LayoutInflater.from(this);
		noIcon = getResources().getDrawable(R.drawable.smartguide_no_icon);
		yesIcon = getResources().getDrawable(R.drawable.smartguide_yes_icon);
		// drawablePadding is the gap between an answer icon and its text.
		drawablePadding = Utils.toPixels(10f, 1.5f);
		loadGuide(guideUid);
	}

	private void addSectionTitle(String title) {
		TextView header = (TextView) inflater.inflate(R.layout.layout_smartguide_section_title,
				null);
		header.setText(title);
		mLinContent.addView(header);
	}

	private void addResultText(String content) {
		TextView header = (TextView) inflater.inflate(R.layout.layout_smartguide_result, null);
		header.setText(content);
		mLinContent.addView(header);
	}

	private void addHeader(String headerText) {
		TextView header = (TextView) inflater.inflate(R.layout.layout_question_header, null);
		header.setText(headerText);
		mLinContent.addView(header);
	}

	private void addDivider() {
		// Inflating against mLinContent without attaching keeps the layout parameters from the
		// divider XML; addView then attaches it.
		View divider = inflater.inflate(R.layout.divider_light, mLinContent, false);
		mLinContent.addView(divider);
	}

	/**
	 * Only hides the loading dialog; the previous step stays on screen.
	 */
	@Override
	public void onFailure() {
		dismissLoading();
	}

	@Override
	public void onRequestStart() {
		showLoading("加载中...");
	}

	@Override
	public void onSuccess(GuideGetallBean t, String val) {
		dismissLoading();
		// Replaces the content with the new step.
		renderContent(t);

	}
}
