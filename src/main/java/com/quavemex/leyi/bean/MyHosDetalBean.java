/*
 * Mutable holder that pairs an int image id and an int title id with a raw Class reference; it has
 * no JSON mapping, and unset fields read 0 or null.
 */
package com.quavemex.leyi.bean;

public class MyHosDetalBean {
    private int imgId;
    private int titleId;
    private Class jumpToClass;

    public int getImgId() {
        return this.imgId;
    }

    public Class getJumpToClass() {
        return this.jumpToClass;
    }

    public int getTitleId() {
        return this.titleId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setJumpToClass(Class jumpToClass) {
        this.jumpToClass = jumpToClass;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
