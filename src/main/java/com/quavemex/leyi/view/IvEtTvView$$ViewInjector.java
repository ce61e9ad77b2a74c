/*
 * Binds the icon, input field and label of an IvEtTvView from source. Each id must exist, and
 * reset nulls all three fields so the view no longer holds them.
 */
package com.quavemex.leyi.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class IvEtTvView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, IvEtTvView target, Object source) {
        
        target.mIv = (ImageView) finder.findRequiredView(source, R.id.mIv, "field 'mIv'");
        target.mEt = (EditText) finder.findRequiredView(source, R.id.mEt, "field 'mEt'");
        target.mTv = (TextView) finder.findRequiredView(source, R.id.mTv, "field 'mTv'");
    }

    
    public static void reset(IvEtTvView target) {
        target.mIv = null;
        target.mEt = null;
        target.mTv = null;
    }
}
