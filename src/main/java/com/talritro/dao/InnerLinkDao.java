/*
 * MyBatis mapper for inner links. getAllInnerLinks returns every row unpaged; the rest cover
 * insert, update, delete, lookup by id, and a paged query with a matching count.
 */
package com.talritro.dao;

import com.talritro.domain.InnerLink;
import com.talritro.domain.req.InnerLinkVo;
import com.talritro.framework.util.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InnerLinkDao {

	List<InnerLink> getAllInnerLinks();

	Integer insert(InnerLink innerLink);

	void update(InnerLink innerLink);

	void delete(@Param("id") Integer id);

	InnerLink getInnerLinkById(@Param("id") Integer id);

	List<InnerLink> queryInnerLink(@Param("page") Page page, @Param("info") InnerLinkVo info);

	Integer queryInnerLinkCount(@Param("page") Page page, @Param("info") InnerLinkVo info);

}
