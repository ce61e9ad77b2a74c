/*
 * Shows a form built from a RegRequireBean. A header shows the platform's logo, name, hotline and
 * error message, and below it comes one row per field. A row is either a choice row that opens an
 * option sheet or a text row that writes typed text back into the field. Rows edit the Field
 * objects inside the static regRequire directly. Submit closes the screen and posts that same bean
 * on the default EventBus, so subscribers receive the filled-in values; back closes without
 * posting.
 */
package com.quavemex.leyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.regrequire.Field;
import com.quavemex.leyi.bean.regrequire.RegRequireBean;
import com.quavemex.leyi.view.ClearEditText;
import com.lidroid.xutils.BitmapUtils;

import de.greenrobot.event.EventBus;

public class FillInfomationActivity extends BaseActivity {
	@InjectView(R.id.iv_hosp_img)
	ImageView ivHospImg;
	@InjectView(R.id.tv_hosp_name)
	TextView tvHospName;
	@InjectView(R.id.tv_hosp_level)
	TextView tvHospLevel;
	@InjectView(R.id.tv_notice)
	TextView tvNotice;
	@InjectView(R.id.lin_content)
	LinearLayout linContent;
	/**
	 * Static and shared by start, handleIntent, the form rows and clicksubmit; it outlives the
	 * activity, and a later start or handleIntent replaces it.
	 */
	public static RegRequireBean regRequire;

	public static void start(Activity activity, RegRequireBean regRequire) {
		FillInfomationActivity.regRequire = regRequire;
		Intent intent = new Intent(activity, FillInfomationActivity.class);
		intent.putExtra("bean", regRequire);
		activity.startActivity(intent);
	}

	@OnClick(R.id.btn_back)
	void clickback() {
		finish();
	}

	@OnClick(R.id.btn_submit)
	void clicksubmit() {
		// finish() only schedules the close, so the post on the next line still runs.
		finish();
		EventBus.getDefault().post(regRequire);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fill_infomation;
	}

	@Override
	public void initViews() {
		// getRequire() is dereferenced without a null check, so regRequire and its require object
		// must be set before the views are initialised.
		if (!TextUtils.isEmpty(regRequire.getRequire().getErrorMessage())) {
			showToast(regRequire.getRequire().getErrorMessage());
		}
		refreshContent();
	}

	@Override
	public void handleIntent(Intent intent) {
		regRequire = (RegRequireBean) intent.getSerializableExtra("bean");
	}

	private void refreshContent() {
		// Removes earlier rows so that a repeated call rebuilds the form instead of appending
		// duplicate rows.
		linContent.removeAllViews();
		if (regRequire != null) {
			BitmapUtils bitmapUtils = new BitmapUtils(this);
			if (regRequire.getRequire() != null) {
				bitmapUtils.display(ivHospImg, regRequire.getRequire().getPlatform()
						.getLogo());
			}
			final String tel = regRequire.getRequire().getPlatform().getTel();
			tvNotice.setText(regRequire.getRequire().getErrorMessage());
			tvHospName.setText(regRequire.getRequire().getPlatform().getName());
			// The hotline label shows the number, and tapping it opens a confirmation alert before
			// any call is placed.
			tvHospLevel.setText("咨询热线:" + tel);
			tvHospLevel.setOnClickListener(new FillInfomationActivity$1(this, tel));
			if (regRequire.getRequire().getFields() != null
					&& regRequire.getRequire().getFields().size() > 0) {
				for (Field field : regRequire.getRequire().getFields()) {
					addField(linContent, field);
				}
			}
		}
	}

	private void addField(LinearLayout content, final Field field) {
		// A field with at least one option becomes a choice row; a null or empty option list falls
		// back to a free-text row.
		if (field.getOptions() != null && field.getOptions().size() > 0) {
			addOptionField(content, field);
		} else {
			addTextField(content, field);
		}
	}

	private void addOptionField(LinearLayout content, final Field field) {
		View item = LayoutInflater.from(this).inflate(
				R.layout.item_fill_choose, null);
		TextView tvTitle = ButterKnife.findById(item,
				R.id.tv_title);
		final TextView tvChoose = ButterKnife.findById(item,
				R.id.tv_choose);
		tvTitle.setText(field.getTitle());
		// The label starts as the please-choose prompt even if the field already holds a value,
		// and it changes only when an option is picked.
		tvChoose.setText("请选择");
		tvChoose.setOnClickListener(new FillInfomationActivity$2(this, field, tvChoose));
		content.addView(item);
	}

	private void addTextField(LinearLayout content, final Field field) {
		View item = LayoutInflater.from(this).inflate(
				R.layout.item_fill_text_edit, null);
		TextView tvTitle = ButterKnife.findById(item,
				R.id.tv_title);
		ClearEditText etContent = ButterKnife.findById(item,
				R.id.et_content);
		final boolean isPassword;
		tvTitle.setText(field.getTitle());
		// An existing value prefills the box; otherwise only a hint shows. The text is set before
		// the watcher is attached, so prefilling does not write the value back.
		if (TextUtils.isEmpty(field.getValue())) {
			etContent.setHint("请输入");
		} else {
			etContent.setText(field.getValue());
		}
		// getType() must be non-null. 'password' masks the input and has the watcher encrypt it;
		// 'text' sets plain text input; any other type keeps the layout's input type and stores
		// the text unencrypted.
		if (field.getType().equals("password")) {
			etContent.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			isPassword = true;
		} else if (field.getType().equals("text")) {
			etContent.setInputType(InputType.TYPE_CLASS_TEXT);
			isPassword = false;
		} else {
			isPassword = false;
		}

		etContent.addTextChangedListener(new FillInfomationActivity$3(this, isPassword, field));
		content.addView(item);
	}
}
