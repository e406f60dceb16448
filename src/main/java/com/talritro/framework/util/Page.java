/*
 * Read-only holder of a page size and a starting row offset, both set in the constructor, with no
 * setters.
 */
package com.talritro.framework.util;

/**
 * 分页查询参数：每页条数和起始位置
 *
 */
public class Page {

	private Integer pageSize;

	private Integer offset;

	public Page(Integer pageSize, Integer offset) {
		this.pageSize = pageSize;
		this.offset = offset;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getOffset() {
		return offset;
	}
}
