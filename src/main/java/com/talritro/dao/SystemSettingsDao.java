/*
 * MyBatis mapper for the settings record, which is read with no key and written through update or
 * insert.
 */
package com.talritro.dao;

import com.talritro.domain.SystemSettings;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SystemSettingsDao {

	SystemSettings getSystemSettings();

	void update(SystemSettings systemSettings);

	void insert(SystemSettings systemSettings);

}
