package com.quavemex.datepicker.interfaces;

import java.util.List;

/**
 * 日期选择器点“确定”时回调
 */
public interface OnDateSelected {

    /**
     * @param dates 选中的日期，格式 yyyy-MM-dd；没有选中时为空列表
     */
    void selected(List<String> dates);
}
