/*
 * Plain mutable holder for one menu entry: a description, an int image id, an int id, a MenuType
 * and a selection flag, with no JSON mapping. Unset fields read null, 0 or false, and menuType
 * stays null until setMenuType is called.
 */
package com.quavemex.leyi.bean;

public class MenuEntity {
    private String mMenuDesc;
    private int mMenuImgRid;
    /**
     * The field is spelled mMneuId, and its accessors getMneuId and setMneuId keep the same
     * spelling.
     */
    private int mMneuId;
    private MenuType menuType;
    private boolean isSelected;

    public String getMenuDesc() {
        return this.mMenuDesc;
    }

    public int getMenuImgRid() {
        return this.mMenuImgRid;
    }

    public MenuType getMenuType() {
        return this.menuType;
    }

    public int getMneuId() {
        return this.mMneuId;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setMenuDesc(String menuDesc) {
        this.mMenuDesc = menuDesc;
    }

    public void setMenuImgRid(int menuImgRid) {
        this.mMenuImgRid = menuImgRid;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public void setMneuId(int mneuId) {
        this.mMneuId = mneuId;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * These are the four fixed kinds a menu entry can take.
     */
    public enum MenuType {
        HOME,
        HOSPITAL_INTRODUCTION,
        NEWS,
        USER_CENTER
    }
}
