/*
 * Base holder for a ret_code and ret_msg pair; CommitBankaInfo extends it, so those two fields
 * come along with its data.
 */
package com.telmero.card.pojo;

public class BaseInfo {

	private int		ret_code;
	private String	ret_msg;

	public int getRet_code() {
		return ret_code;
	}

	public String getRet_msg() {
		return ret_msg;
	}

	public void setRet_code(int ret_code) {
		this.ret_code = ret_code;
	}

	public void setRet_msg(String ret_msg) {
		this.ret_msg = ret_msg;
	}


}
