/*
 * Data holder for an internal link: a keyword in name mapped to a link, plus an id, with plain
 * accessors.
 */
package com.talritro.domain;

/**
 * 内链
 */
public class InnerLink {

	private Integer id;
	/** 关键词 **/
	private String name;
	private String link;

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
}
