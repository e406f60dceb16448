/*
 * Query for the tag list: name and category id filters, plus the page number and size from PageVo.
 */
package com.talritro.domain.req;

public class TagVo extends PageVo {

	private String name;
	private Integer cid;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}
}
