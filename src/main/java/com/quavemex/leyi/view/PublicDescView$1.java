/*
 * Confirm callback for the call dialog: it dials the captured number through the PublicDescView's
 * activity once the user accepts.
 */
package com.quavemex.leyi.view;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.tools.Utils;

class PublicDescView$1 implements BaseActivity.OnAlertSureClickListener{
    
    final PublicDescView view;
    final String tel;
    
    PublicDescView$1(PublicDescView view, String tel)
    {
        this.view = view;
        this.tel = tel;
    }

    @Override
    public void onSure()
    {
        // An empty number skips the call, so confirming the dialog when no number is known does
        // nothing.
        if (!Utils.isEmpty(tel))
            Utils.callPhone(view.activity, tel);
    }
}
