package com.quavemex.leyi.wxapi;

import com.quavemex.leyi.BaseWxActivity;

/**
 * 微信入口
 *
 */
public class WXEntryActivity extends BaseWxActivity {

}
