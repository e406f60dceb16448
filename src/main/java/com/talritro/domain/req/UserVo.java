/*
 * Holds a login name together with a current and a new password; unlike the list query objects, it
 * does not extend PageVo and has no paging fields.
 */
package com.talritro.domain.req;

public class UserVo {

	private String loginname;
	private String password;
	private String newpassword;

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewpassword() {
		return newpassword;
	}

	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}
}
