/*
 * Pairs one home-page hot category with its list of articles; both are set in the constructor and
 * returned as they are, with no setters.
 */
package com.talritro.domain;

import java.util.List;

/**
 * 首页热门分类及其文章
 */
public class HotCateArticles {

	private Category category;
	private List<Articles> articles;

	public HotCateArticles(Category category, List<Articles> articles) {
		this.category = category;
		this.articles = articles;
	}

	public Category getCategory() {
		return category;
	}

	public List<Articles> getArticles() {
		return articles;
	}
}
