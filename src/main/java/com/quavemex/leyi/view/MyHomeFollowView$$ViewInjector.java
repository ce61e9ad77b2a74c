/*
 * Binds the follow list, sign-in prompt and no-data view of a MyHomeFollowView from source, and
 * sends taps on the sign-in prompt to openLogin; reset sets the three fields back to null.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class MyHomeFollowView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyHomeFollowView target, Object source) {
        
        target.mLvFollow = (ListView) finder.findRequiredView(source, R.id.lv_follow, "field 'mLvFollow'");
        View view;
        // The same view is both stored in mTvLogin and given the click listener, which captures
        // the final target.
        view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'clicklogin'");
        target.mTvLogin = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    View p0) {
                target.openLogin();
            }
        });

        target.tvNoDate = finder.findRequiredView(source, R.id.tv_no_date, "field 'tvNoDate'");
    }

    
    public static void reset(MyHomeFollowView target) {
        target.mLvFollow = null;
        target.mTvLogin = null;
        target.tvNoDate = null;
    }
}
