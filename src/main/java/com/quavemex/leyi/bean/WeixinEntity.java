/*
 * Plain mutable holder of six String values, each with a getter and a setter and no checks, so any
 * of them reads null until it is set.
 */
package com.quavemex.leyi.bean;

/**
 * The WeChat user info sent to user/wxLogin (all values as the WeChat userinfo reply gives them).
 */
public class WeixinEntity {

	private String unionid;
	private String nickname;
	private String headimgurl;
	/**
	 * Held as a String like the rest; nothing converts or checks it.
	 */
	private String sex;
	private String access_token;
	private String openid;

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}
}
