/*
 * Read-only tree node for the cached category menu: a link, a name and an optional list of child
 * nodes, all set in the constructors.
 */
package com.talritro.domain;

import java.util.List;

/**
 * 缓存的分类菜单
 */
public class Cate {

	private String link;
	private String name;
	/** 子分类 **/
	private List<Cate> sons;

	public Cate(String link, String name) {
		this.link = link;
		this.name = name;
	}

	public Cate(String link, String name, List<Cate> sons) {
		this(link, name);
		this.sons = sons;
	}

	public String getLink() {
		return link;
	}

	public String getName() {
		return name;
	}

	/**
	 * Null, not empty, when the two-argument constructor was used.
	 */
	public List<Cate> getSons() {
		return sons;
	}
}
