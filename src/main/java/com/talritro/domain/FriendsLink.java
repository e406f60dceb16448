/*
 * Data holder for a friends-link row: name, link, id and a two-value type flag, with plain
 * accessors.
 */
package com.talritro.domain;

/**
 * 友情链接
 */
public class FriendsLink {

	private Integer id;
	private String name;
	private String link;
	/** 0首页，1栏目 **/
	private Integer type;

	public FriendsLink() {
	}

	/**
	 * Sets only type and name and leaves id and link null.
	 */
	public FriendsLink(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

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

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
