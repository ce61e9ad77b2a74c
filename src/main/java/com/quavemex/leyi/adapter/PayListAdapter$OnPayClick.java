/*
 * Callback that PayListAdapter invokes with the Datum whose pay link was tapped.
 */
package com.quavemex.leyi.adapter;

import com.quavemex.leyi.bean.accountgetall.Datum;

public interface PayListAdapter$OnPayClick {
    void onPay(Datum datum);
}
