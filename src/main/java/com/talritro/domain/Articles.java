/*
 * Data holder for an article row: its id, the id of its category, title, body, author name, pin
 * flag, view count and publish time, with plain accessors and no logic.
 */
package com.talritro.domain;

import java.util.Date;

/**
 * 文章
 */
public class Articles {

	private Integer id;
	/** 分类id **/
	private Integer cid;
	private String title;
	private String content;
	/** 作者 **/
	private String user;
	/** 置顶：1置顶，0不置顶 **/
	private Integer top;
	/** 浏览量 **/
	private Integer pageview;
	/** 发布时间 **/
	private Date createtime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Boxed Integer, so an unset value is null rather than 0, and comparing it as top == 1 unboxes
	 * it and throws on null.
	 */
	public Integer getTop() {
		return top;
	}

	public void setTop(Integer top) {
		this.top = top;
	}

	/**
	 * Also null rather than zero when never set, so code that adds to the count must handle null
	 * first.
	 */
	public Integer getPageview() {
		return pageview;
	}

	public void setPageview(Integer pageview) {
		this.pageview = pageview;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
