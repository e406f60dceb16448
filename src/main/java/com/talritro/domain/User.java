/*
 * Back-office account holder with an id, a login name and the stored password digest;
 * LoginController keeps one in the session after a successful login.
 */
package com.talritro.domain;

/**
 * 后台用户
 */
public class User {

	private Integer id;
	private String loginname;
	/** MD5(loginname+密码) **/
	private String password;

	public User() {
	}

	public User(Integer id, String loginname, String password) {
		this.id = id;
		this.loginname = loginname;
		this.password = password;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getLoginname() {
		return loginname;
	}

	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Stores the value as given, already hashed; this class does no hashing.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
}
