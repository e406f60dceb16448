/*
 * Loads the site settings and the category tree from the database into static fields of
 * PublicStatic, which page code reads instead of querying. The startup runner calls both methods
 * once. Category inserts, updates and deletes call cacheCateData again to refresh the tree.
 */
package com.talritro.framework.service;

import com.talritro.dao.CategoryDao;
import com.talritro.dao.SystemSettingsDao;
import com.talritro.domain.Cate;
import com.talritro.domain.Category;
import com.talritro.domain.SystemSettings;
import com.talritro.framework.util.PublicStatic;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CommonService {

	@Autowired
	private SystemSettingsDao systemSettingsDao;
	
	@Autowired
	private CategoryDao categoryDao;
	
	public void cacheSysData() {
		SystemSettings sys = systemSettingsDao.getSystemSettings();
		// If no settings row is found, the previous cached value stays in place, and that value is
		// null at startup.
		if(null != sys) {
			PublicStatic.sys = sys;
		}
	}

	/**
	 * 缓存分类
	 */
	public void cacheCateData() {
		// The tree is built in a new list and assigned only at the end, so the field is replaced
		// in one step rather than filled in place.
		List<Cate> cateList = new ArrayList<Cate>();
		List<Category> baseList = categoryDao.getBaseCate();
		if(null != baseList && baseList.size() > 0) {
			for (Category bct : baseList) {
				// Each base category becomes one Cate holding child Cates for its sub-categories.
				// A base with two children gives one entry with two children; a base with none
				// gives a plain entry.
				List<Category> sonList = categoryDao.getCatesById(bct.getId());
				if(null != sonList && sonList.size() > 0) {
					List<Cate> cates = new ArrayList<Cate>();
					for (Category son : sonList) {
						cates.add(new Cate(son.getLink(),son.getName()));
					}
					cateList.add(new Cate(bct.getLink(),bct.getName(),cates));
				}else {
					// 没有子分类或者子分类为空的情况
					cateList.add(new Cate(bct.getLink(),bct.getName()));
				}
			}
		}
		PublicStatic.cateList = cateList;
	}
}
