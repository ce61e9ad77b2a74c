/*
 * Plain mutable holder with no JSON mapping: two int ids, a raw Class reference, a message count
 * and two flags, each with its own getter and setter. Until they are set, the ints read 0,
 * jmpClass reads null and both flags read false.
 */
package com.quavemex.leyi.bean;

public class HomeGridBean {
    private int imgId;
    private int titleId;
    private Class jmpClass;
    private boolean needLogin;
    private int newMsgNum;
    /**
     * The accessors are named isDaohang and setDaohang, so JavaBeans-style tools see a boolean
     * property named daohang.
     */
    private boolean isDaohang;

    public int getImgId() {
        return this.imgId;
    }

    public Class getJmpClass() {
        return this.jmpClass;
    }

    public int getNewMsgNum() {
        return this.newMsgNum;
    }

    public int getTitleId() {
        return this.titleId;
    }

    public boolean isDaohang() {
        return this.isDaohang;
    }

    public boolean isNeedLogin() {
        return this.needLogin;
    }

    public void setDaohang(boolean isDaohang) {
        this.isDaohang = isDaohang;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setJmpClass(Class jmpClass) {
        this.jmpClass = jmpClass;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setNewMsgNum(int newMsgNum) {
        this.newMsgNum = newMsgNum;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }
}
