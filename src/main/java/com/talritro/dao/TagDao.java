/*
 * MyBatis mapper for tags. getTags filters by category id, and queryTags and queryTagsCount share
 * Page and TagVo to return a page and its total.
 */
package com.talritro.dao;

import com.talritro.domain.Tag;
import com.talritro.domain.req.TagVo;
import com.talritro.framework.util.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TagDao {

	List<Tag> getTags(@Param("cateId") Integer cateId);

	List<Tag> queryTags(@Param("page") Page page, @Param("info") TagVo info);

	Integer queryTagsCount(@Param("page") Page page, @Param("info") TagVo info);

	Tag getTagById(@Param("id") Integer id);

	Integer insert(Tag tag);

	void update(Tag tag);

	void delete(@Param("id") Integer id);

}
