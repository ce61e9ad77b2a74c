/*
 * A splash page that shows a given image over a given background, inflated from
 * app_wiget_splash_item. When finishOnClick is set, tapping the root layout finishes the hosting
 * activity, first starting Home unless Walkthought.isRunning is true.
 */
package com.quavemex.leyi.view;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.Home;
import com.quavemex.leyi.R;
import com.quavemex.leyi.activity.Walkthought;

public class SplashItemView extends BaseView {

    @InjectView(R.id.image)
    ImageView mIv;

    @InjectView(R.id.Layout01)
    RelativeLayout mRel;

    private int imageRes;
    private int backgroundRes;
    private boolean finishOnClick;

    public SplashItemView(BaseActivity activity, int imageId, int backgroundId,
        boolean finishOnClick) {
        super(activity, R.layout.app_wiget_splash_item);
        this.imageRes = imageId;
        this.backgroundRes = backgroundId;
        this.finishOnClick = finishOnClick;
        // mIv and mRel must already be bound here, because applyResources dereferences both.
        applyResources();
    }

    private void applyResources() {
        mIv.setImageResource(imageRes);
        mRel.setBackgroundResource(backgroundRes);
    }

    @OnClick(R.id.Layout01)
    void onRelClicked() {
        // Without finishOnClick, taps do nothing.
        if (finishOnClick) {
            // With isRunning set, the activity finishes without opening Home.
            if (!Walkthought.isRunning) {
                activity.startActivity(new Intent(activity, Home.class));
            }
            activity.finish();
        }
    }
}
