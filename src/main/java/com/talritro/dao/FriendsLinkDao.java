/*
 * MyBatis mapper for friend links, with insert, update, delete, lookup by id, and a paged query
 * plus count that share Page and filter.
 */
package com.talritro.dao;

import com.talritro.domain.FriendsLink;
import com.talritro.domain.req.FriendsLinkVo;
import com.talritro.framework.util.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FriendsLinkDao {

	/**
	 * type selects a link group; the web pages ask the service for type 0 on the index and 1
	 * elsewhere.
	 */
	List<FriendsLink> getFriendsLink(@Param("type") Integer type);

	Integer insert(FriendsLink friendsLink);

	void update(FriendsLink friendsLink);

	void delete(@Param("id") Integer id);

	FriendsLink getFriendsLinkById(@Param("id") Integer id);

	List<FriendsLink> queryFriendsLink(@Param("page") Page page, @Param("info") FriendsLinkVo info);

	Integer queryFriendsLinkCount(@Param("page") Page page, @Param("info") FriendsLinkVo info);

}
