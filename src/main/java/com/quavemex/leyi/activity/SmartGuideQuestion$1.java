/*
 * Click handler for an answer or department row, created with the row's text and its step uid.
 */
package com.quavemex.leyi.activity;

import android.view.View;

import com.quavemex.leyi.tools.L;
import com.quavemex.leyi.tools.LocalStorage;

class SmartGuideQuestion$1 implements View.OnClickListener {
  final SmartGuideQuestion activity;

  final String content;

  final String uid;

  SmartGuideQuestion$1(SmartGuideQuestion activity, String content, String uid) {
    this.activity = activity;
    this.content = content;
    this.uid = uid;
  }

  @Override
  public void onClick(View v) {
    // type is read at click time, so it matches the page on screen. On a result page, the text
    // becomes a search query, with the stored city added only when isPlatform is set, and this
    // screen closes. Otherwise the step for uid loads into the same screen.
    if (activity.type.equals("result")) {
      L.log("content  result  == " + content);
      String cityName = activity.isPlatform ? LocalStorage.getInstance(activity).getString("myCity") : "";
      SearchResult.startWithSearch(activity, cityName, content);
      activity.finish();
    } else {
      activity.loadGuide(uid);
    }
  }
}
