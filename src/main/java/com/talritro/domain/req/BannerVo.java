/*
 * Query for the banner list: a title filter plus the paging fields from PageVo.
 */
package com.talritro.domain.req;

public class BannerVo extends PageVo {

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
