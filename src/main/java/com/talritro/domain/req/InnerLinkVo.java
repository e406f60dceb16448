/*
 * Query for the inner-link list: a keyword name filter plus the paging fields from PageVo.
 */
package com.talritro.domain.req;

public class InnerLinkVo extends PageVo {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
