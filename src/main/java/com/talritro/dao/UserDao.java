/*
 * MyBatis mapper whose login looks up a user by login name and password together; update writes a
 * User back.
 */
package com.talritro.dao;

import com.talritro.domain.User;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserDao {

	User login(@Param("loginname") String loginname, @Param("password") String password);

	void update(User user);

}
