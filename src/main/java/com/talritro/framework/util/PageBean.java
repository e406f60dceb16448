/*
 * Result of a paged query: one page of results plus the page size, page number and total page
 * count.
 */
package com.talritro.framework.util;

import java.util.List;

/**
 * 分页结果
 *
 */
public class PageBean<T> {

	private Integer pageSize;

	private Integer pageNo;

	/** 总页数 **/
	private Integer pageTotal;

	private List<T> resultList;

	/**
	 * Leaves size, number and total null, for results returned without any paging details.
	 */
	public PageBean(List<T> resultList) {
		this.resultList = resultList;
	}

	public PageBean(Integer pageSize, Integer pageNo, Integer pageTotal, List<T> resultList) {
		this.pageSize = pageSize;
		this.pageNo = pageNo;
		this.pageTotal = pageTotal;
		this.resultList = resultList;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public Integer getPageTotal() {
		return pageTotal;
	}

	public List<T> getResultList() {
		return resultList;
	}
}
