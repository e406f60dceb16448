/*
 * Manages tags through TagDao: a paged query with defaulted paging, create and update calls that
 * answer "success" or "fail", delete, lookup by id, and listing by category id. The paged query
 * needs both the row page and the total count from the DAO to build its PageBean.
 */
package com.talritro.service;

import com.talritro.dao.TagDao;
import com.talritro.domain.Tag;
import com.talritro.domain.req.TagVo;
import com.talritro.framework.util.Page;
import com.talritro.framework.util.PageBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TagService {
	
	@Autowired
	private TagDao tagDao;
	
	public PageBean<Tag> queryTags(TagVo info){
		if(null == info.getPageSize() || info.getPageSize() == 0){
			info.setPageSize(10);
		}
		if(null == info.getPageNo() || info.getPageNo() == 0){
			info.setPageNo(1);
		}
		// Page number 1 gives a second argument of 0; page 2 at size 10 gives 10.
		Page page = new Page(info.getPageSize(),(info.getPageNo()-1)*info.getPageSize());
    	List<Tag> resultList = tagDao.queryTags(page, info);
    	Integer totalResult = tagDao.queryTagsCount(page, info);
    	int pageTotal = totalResult%info.getPageSize()==0?totalResult/info.getPageSize():totalResult/info.getPageSize()+1;
    	PageBean<Tag> pageBean = new PageBean<Tag>(info.getPageSize(),info.getPageNo(),pageTotal,resultList);
    	return pageBean;
	}
	
	public String insert(Tag info){
		String res = "success";
		try {
			tagDao.insert(info);
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * Unlike delete, which lets exceptions propagate, update turns them into "fail".
	 */
	public String update(Tag info){
		String res = "success";
		try {
			tagDao.update(info);
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
	
	public void delete(Integer id){
		tagDao.delete(id);
	}
	
	public Tag getTagById(Integer id){
		return tagDao.getTagById(id);
	}
	
	public List<Tag> getTags(Integer cateId){
		return tagDao.getTags(cateId);
	}
	
}
