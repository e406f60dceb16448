/*
 * Query for the friends-link list: name and type filters, plus the page number and size from
 * PageVo.
 */
package com.talritro.domain.req;

public class FriendsLinkVo extends PageVo {

	private String name;
	private Integer type;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
