/*
 * MyBatis mapper for articles; each @Param name is the key its mapped statement reads that
 * argument by. Each paged list query has a Count method that takes the same arguments, one
 * returning rows and the other the total.
 */
package com.talritro.dao;

import com.talritro.domain.Articles;
import com.talritro.domain.req.ArticlesVo;
import com.talritro.framework.util.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ArticlesDao {

	Integer findArticlesCountByCid(@Param("cid") Integer cid);

	List<Articles> queryArticles(@Param("page") Page page, @Param("info") ArticlesVo info);

	Integer queryArticlesCount(@Param("page") Page page, @Param("info") ArticlesVo info);

	Articles getArticleById(@Param("id") Integer id);

	Integer insert(Articles articles);

	void update(Articles articles);

	void delete(@Param("id") Integer id);

	/**
	 * prevArticle and nextArticle take both the current id and cid, so neighbours are sought
	 * within one category.
	 */
	Articles prevArticle(@Param("id") Integer id, @Param("cid") Integer cid);

	Articles nextArticle(@Param("id") Integer id, @Param("cid") Integer cid);

	Articles getArticlesById(@Param("id") Integer id);

	void addPageView(Articles articles);

	/**
	 * count bounds the number of rows returned for category cid.
	 */
	List<Articles> getTopArticlesByTid(@Param("cid") Integer cid, @Param("count") Integer count);

	List<Articles> getTopsArticles();

	List<Articles> getRandomArticlesByTid(@Param("cid") Integer cid, @Param("count") Integer count);

	List<Articles> getPageViewArticlesByTid(@Param("cid") Integer cid);

	List<Articles> getPageArticlesByTid(@Param("cid") Integer cid, @Param("page") Page page);

	Integer getPageArticlesCountByTid(@Param("cid") Integer cid, @Param("page") Page page);

	List<Articles> searchPageArticles(@Param("q") String q, @Param("page") Page page);

	Integer searchPageArticlesCount(@Param("q") String q, @Param("page") Page page);

}
