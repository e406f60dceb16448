/*
 * Transactional service for the site settings: it reads them through SystemSettingsDao, and insert
 * and update write them, refresh the cached system data, and return "success" or "fail".
 */
package com.talritro.service;

import com.talritro.dao.SystemSettingsDao;
import com.talritro.domain.SystemSettings;
import com.talritro.framework.service.CommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SystemSettingsService {

	@Autowired
	private SystemSettingsDao systemSettingsDao;

	@Autowired
	private CommonService commonService;

	public SystemSettings getSystemSettings(){
		return systemSettingsDao.getSystemSettings();
	}

	public String update(SystemSettings info){
		String res = "success";
		try {
			systemSettingsDao.update(info);
			// Runs only after the DAO write succeeds, so the cache is rebuilt from the saved data;
			// if either step throws, the method returns "fail".
			commonService.cacheSysData();
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}

	public String insert(SystemSettings info){
		String res = "success";
		try {
			systemSettingsDao.insert(info);
			commonService.cacheSysData();
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
}
