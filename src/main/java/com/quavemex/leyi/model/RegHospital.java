/*
 * Holds one hospital's details as plain strings with getters and setters and no validation, so any
 * field stays null until it is set. Values are kept exactly as given; nothing here parses the
 * coordinate, level, status or fetch text.
 */
package com.quavemex.leyi.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java computes one from the class shape.
 * Adding, removing or changing a field or a non-private method changes that value, and bytes
 * serialized from the older shape then fail to deserialize with an InvalidClassException.
 */
public class RegHospital implements Serializable {
    private String hid;
    private String pid;
    private String name;
    private String image;
    private String address;
    private String coordinate;
    private String level;
    private String tel;
    private String city;
    private String siteStatus;
    private String fetch;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getFetch() {
        return fetch;
    }

    public String getHid() {
        return hid;
    }

    public String getImage() {
        return image;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getSiteStatus() {
        return siteStatus;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setFetch(String fetch) {
        this.fetch = fetch;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSiteStatus(String siteStatus) {
        this.siteStatus = siteStatus;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, each in single quotes. An unset field prints as
        // the text null, e.g. name='null', so the output cannot tell a null field from the string
        // "null".
        return "RegHospital{" +
                "hid='" + hid + '\'' +
                ", pid='" + pid + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", address='" + address + '\'' +
                ", coordinate='" + coordinate + '\'' +
                ", level='" + level + '\'' +
                ", tel='" + tel + '\'' +
                ", city='" + city + '\'' +
                ", siteStatus='" + siteStatus + '\'' +
                ", fetch='" + fetch + '\'' +
                '}';
    }
}
