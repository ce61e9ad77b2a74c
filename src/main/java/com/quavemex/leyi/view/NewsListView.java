/*
 * Shows up to six news items and a more button taken from one News payload. The constructor
 * collects the six injected item rows in display order. refresh then binds each data entry to the
 * row at the same position, giving it a thumbnail, title, subtitle and click handler, and wires
 * the more button to the category's list screen. typeId and typeName are package-private so the
 * more button's handler can read them.
 */
package com.quavemex.leyi.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quavemex.leyi.BaseActivity;
import com.quavemex.leyi.BaseApplication;
import com.quavemex.leyi.R;
import com.quavemex.leyi.bean.infohome.Datum;
import com.quavemex.leyi.bean.infohome.News;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListView extends BaseView {

    private List<View> itemViews;
    private News news;
    private BitmapUtils imageLoader;
    String typeId;
    String typeName;
    @InjectView(R.id.one)
    View one;
    @InjectView(R.id.two)
    View two;
    @InjectView(R.id.three)
    View three;
    @InjectView(R.id.four)
    View four;
    @InjectView(R.id.five)
    View five;
    @InjectView(R.id.six)
    View six;
    @InjectView(R.id.more)
    View more;

    public NewsListView(BaseActivity activity, String typeName, String typeId, News news) {
        super(activity, R.layout.news_list);
        this.typeId = typeId;
        this.typeName = typeName;
        this.news = news;
        imageLoader = BaseApplication.getBitmapUtils(activity, R.color.text_gray);
        itemViews = new ArrayList<View>();
        // The order of this list fixes which data entry lands in which row: entry 0 goes in one
        // and entry 5 in six.
        itemViews.add(one);
        itemViews.add(two);
        itemViews.add(three);
        itemViews.add(four);
        itemViews.add(five);
        itemViews.add(six);
        refresh();
    }

    private void setupMoreButton(View button) {
        TextView text = ButterKnife.findById(button, R.id.more_text);
        text.setText(R.string.more_news);
        button.setOnClickListener(new NewsListView$2(this));
    }

    private void bindItem(final Datum d, View view) {
        final ImageView thumb = ButterKnife.findById(view, R.id.thumb);
        final TextView title = ButterKnife.findById(view, R.id.title);
        final TextView subTitle = ButterKnife.findById(view, R.id.sub_txt);
        imageLoader.display(thumb, d.getThumbImg());
        title.setText(d.getTitle());
        subTitle.setText(d.getSubTitle());
        view.setOnClickListener(new NewsListView$1(this, d));
    }

    @Override
    public void refresh() {
        if (news != null && news.getData() != null) {
            // Entries beyond the six rows are skipped; e.g. 8 entries bind 0 to 5 and drop 6 and
            // 7. With fewer than six entries, the remaining rows are left as they were.
            for (int i = 0; i < news.getData().size(); i++) {
                Datum d = news.getData().get(i);
                if (i < itemViews.size()) {
                    bindItem(d, itemViews.get(i));
                }
            }
        }
        // Runs even with no data, so the more button always gets its label and handler.
        setupMoreButton(more);
        super.refresh();
    }
}
