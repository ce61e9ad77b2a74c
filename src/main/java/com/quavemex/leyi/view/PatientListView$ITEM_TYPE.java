package com.quavemex.leyi.view;

/**
 * Kinds of sheet entries; the click handler branches on these.
 */
enum PatientListView$ITEM_TYPE {
    TYPE_ALL, // 全部
    TYPE_ADD, // 添加新就诊人
    TYPE_PATIENT // 已存在就诊人
}
