/*
 * Data holder for a category row; type separates list categories from single pages, top marks
 * home-page hot categories, and pid places it in the tree.
 */
package com.talritro.domain;

/**
 * 分类
 */
public class Category {

	private Integer id;
	private String name;
	private String link;
	/** 0列表分类，其他单页 **/
	private Integer type;
	/** 1首页热门分类 **/
	private Integer top;
	/** 父分类id，0为一级分类 **/
	private Integer pid;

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

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	/**
	 * Every value other than 0 means a single page, so test type == 0 for list categories rather
	 * than matching one single-page code.
	 */
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getTop() {
		return top;
	}

	public void setTop(Integer top) {
		this.top = top;
	}

	public Integer getPid() {
		return pid;
	}

	public void setPid(Integer pid) {
		this.pid = pid;
	}
}
