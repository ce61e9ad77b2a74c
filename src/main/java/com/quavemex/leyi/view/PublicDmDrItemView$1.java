/*
 * Click listener that opens the DoctorDetail screen for the captured doctor id from the item
 * view's activity.
 */
package com.quavemex.leyi.view;

import android.view.View;

import com.quavemex.leyi.activity.DoctorDetail;

class PublicDmDrItemView$1 implements View.OnClickListener{
    
    final PublicDmDrItemView view;
    final String did;
    
    PublicDmDrItemView$1(PublicDmDrItemView view, String did)
    {
        this.view = view;
        this.did = did;
    }

    @Override
    public void onClick(View v)
    {
        // The false and empty-string arguments are the same for every row; only did varies.
        DoctorDetail.start(view.activity, did, false, "");
    }
}
