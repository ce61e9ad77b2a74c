package com.quavemex.leyi;

import android.widget.ListView;
import android.widget.ListAdapter;
import com.quavemex.leyi.activity.DeptList;
import com.quavemex.leyi.tools.Constants;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BookingScratchTest extends JobTest {
    @Test
    public void scratch() {
        Constants.setPidAndHid(RuntimeEnvironment.getApplication(), "x", "hHzXihu01");
        DeptList d = Robolectric.buildActivity(DeptList.class).setup().get();
        settle(); settle();
        ListView lv = (ListView) d.findViewById(R.id.lv);
        ListAdapter a = lv.getAdapter();
        System.out.println("COUNT " + a.getCount() + " children " + lv.getChildCount() + " h=" + lv.getHeight());
        for (int i = 0; i < a.getCount(); i++) {
            com.quavemex.leyi.bean.sd.Item it = (com.quavemex.leyi.bean.sd.Item) a.getItem(i);
            System.out.println("ITEM " + it.getLetter() + " / " + it.getName() + " type " + a.getItemViewType(i));
        }
        System.out.println(texts(lv));
    }
}
