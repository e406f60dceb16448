/*
 * MyBatis mapper for categories, offering unpaged lookups by id, the base set, all rows and a top
 * flag, beside paged queryCategory with its matching count.
 */
package com.talritro.dao;

import com.talritro.domain.Category;
import com.talritro.domain.req.CategoryVo;
import com.talritro.framework.util.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CategoryDao {

	Category getCategoryById(@Param("id") Integer id);

	List<Category> getBaseCate();

	List<Category> getAllCate();

	List<Category> getCatesById(@Param("id") Integer id);

	/**
	 * top is a flag value; WebController's hot-category list comes from the service method of this
	 * name, called with 1.
	 */
	List<Category> getCatesByTop(@Param("top") Integer top);

	List<Category> queryCategory(@Param("page") Page page, @Param("info") CategoryVo info);

	Integer queryCategoryCount(@Param("page") Page page, @Param("info") CategoryVo info);

	void insert(Category category);

	void update(Category category);

	void delete(@Param("id") Integer id);

}
