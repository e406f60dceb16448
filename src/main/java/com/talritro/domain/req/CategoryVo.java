/*
 * Query for the category list: a name filter plus the paging fields from PageVo.
 */
package com.talritro.domain.req;

public class CategoryVo extends PageVo {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
