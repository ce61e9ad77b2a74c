/*
 * Binds SplashItemView's fields by numeric resource ids. It looks up the image and the root layout
 * in source and stores them in the target, then routes clicks on the layout to onRelClicked. reset
 * clears both fields.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;

public class SplashItemView$$ViewInjector {
    public static void inject(Finder finder, final com.quavemex.leyi.view.SplashItemView target, Object source) {
        target.mIv = (ImageView) finder.findRequiredView(source, 2131296389, "field 'mIv'");
        View view;
        // findRequiredView uses the description string in its error when the view is absent.
        view = finder.findRequiredView(source, 2131296315, "field 'mRel' and method 'clickrel'");
        target.mRel = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View v
                    ) {
                        target.onRelClicked();
                    }
                });
    }

    public static void reset(com.quavemex.leyi.view.SplashItemView target) {
        target.mIv = null;
        target.mRel = null;
    }
}
