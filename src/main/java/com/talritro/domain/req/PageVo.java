/*
 * Base class for the list query objects; it holds a page number and a page size, which stay null
 * unless a setter is called.
 */
package com.talritro.domain.req;

/**
 * 列表查询的分页参数
 */
public class PageVo {

	private Integer pageNo;
	private Integer pageSize;

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
