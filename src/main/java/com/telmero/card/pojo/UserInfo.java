/*
 * Adds five string profile fields to whatever BaseInfo carries, each with a plain getter and
 * setter; nothing is validated or derived.
 */
package com.telmero.card.pojo;

public class UserInfo extends BaseInfo{

	private String username;
	private String nickname;
	/**
	 * Held as the string given; nothing here loads or checks it.
	 */
	private String avatar;
	private String qq;
	private String weibo;
	
	public String getAvatar() {
		return avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public String getQq() {
		return qq;
	}

	public String getUsername() {
		return username;
	}

	public String getWeibo() {
		return weibo;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setWeibo(String weibo) {
		this.weibo = weibo;
	}

}
