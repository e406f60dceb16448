/*
 * Query for the article list: optional title and category filters, plus the page number and size
 * from PageVo.
 */
package com.talritro.domain.req;

public class ArticlesVo extends PageVo {

	private String title;
	private Integer cid;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}
}
