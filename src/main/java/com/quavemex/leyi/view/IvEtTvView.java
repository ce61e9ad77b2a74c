/*
 * Applies optional resources to an icon, a text input and a label on each show. A value of zero or
 * less in any of the four settings leaves that part unchanged.
 */
package com.quavemex.leyi.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.quavemex.leyi.R;

public class IvEtTvView extends BaseView {

	private int imageRes;
	private int hintRes;
	private int textRes;
	private int inputType;

	@InjectView(R.id.mIv)
	ImageView mIv;

	@InjectView(R.id.mEt)
	EditText mEt;

	@InjectView(R.id.mTv)
	TextView mTv;

	@Override
	public void onShow() {
		
		if(hintRes > 0){
			mEt.setHint(hintRes);
		}
		
		if(inputType > 0){
			mEt.setInputType(inputType);
		}
		
		if(imageRes > 0){
			mIv.setImageResource(imageRes);
		}
		
		if(textRes > 0){
			mTv.setText(textRes);
		}
		super.onShow();
	}
	
	protected IvEtTvView() {
		super(null, 0);
	}

}
