/*
 * Data holder for a tag row: its id, its name and the id of the category it belongs to, with plain
 * accessors.
 */
package com.talritro.domain;

/**
 * 标签
 */
public class Tag {

	private Integer id;
	private String name;
	/** 分类id **/
	private Integer cid;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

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
