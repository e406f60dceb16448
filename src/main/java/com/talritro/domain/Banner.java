/*
 * Data holder for a home-page carousel slide: its id, title, image address and link, with plain
 * accessors.
 */
package com.talritro.domain;

/**
 * 首页轮播图
 */
public class Banner {

	private Integer id;
	private String title;
	/** 图片地址 **/
	private String image;
	/**
	 * Stored exactly as given; this class does no format check.
	 */
	private String link;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
