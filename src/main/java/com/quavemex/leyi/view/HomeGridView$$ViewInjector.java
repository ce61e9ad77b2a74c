/*
 * Binds the home screen's views into a HomeGridView and wires its click handlers. inject looks up
 * each id in source through the finder, stores the views in the target's fields, and routes taps
 * on the city label, search icon and message area to target methods. reset clears the stored
 * fields.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavemex.leyi.R;

public class HomeGridView$$ViewInjector {


    public static void inject(ButterKnife.Finder finder, final HomeGridView target, Object source) {

        target.grid = (GridViewWithHeaderAndFooter) finder.findRequiredView(source, R.id.grid_home, "field 'grid'");
        View view;
        // The view local is reused for each clickable view. The quoted text names the field and
        // method in the error reported when the id is missing, and each listener captures the
        // final target.
        view = finder.findRequiredView(source, R.id.tv_show_city, "field 'tvShowCity' and method 'clickChooseCity'");
        target.tvShowCity = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    View p0) {
                target.chooseCity();
            }
        });

        target.redPointView = finder.findRequiredView(source, R.id.view_noread_msg, "field 'redPointView'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'clickSearch'");
        target.ivSearch = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    View p0) {
                target.clickSearch();
            }
        });

        // The message area only gets a listener and is not stored, so reset has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.ll_msg, "method 'clickmsg'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(
                    View p0) {
                target.openMessages();
            }
        });
    }


    public static void reset(HomeGridView target) {
        target.grid = null;
        target.tvShowCity = null;
        target.redPointView = null;
        target.ivSearch = null;
    }
}
