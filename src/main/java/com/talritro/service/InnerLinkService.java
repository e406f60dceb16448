/*
 * Backs paged listing, lookup by id and full listing of inner links, handing each step to
 * InnerLinkDao. queryInnerLink defaults the paging on the request, fetches one page and the total
 * count, and derives the page count for the PageBean.
 */
package com.talritro.service;

import com.talritro.dao.InnerLinkDao;
import com.talritro.domain.InnerLink;
import com.talritro.domain.req.InnerLinkVo;
import com.talritro.framework.util.Page;
import com.talritro.framework.util.PageBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class InnerLinkService {
	
	@Autowired
	private InnerLinkDao innerLinkDao;
	
	/**
	 * A null or zero page size becomes 10 and a null or zero page number becomes 1, both set on
	 * info itself.
	 */
	public PageBean<InnerLink> queryInnerLink(InnerLinkVo info){
		if(null == info.getPageSize() || info.getPageSize() == 0){
			info.setPageSize(10);
		}
		if(null == info.getPageNo() || info.getPageNo() == 0){
			info.setPageNo(1);
		}
		Page page = new Page(info.getPageSize(),(info.getPageNo()-1)*info.getPageSize());
    	List<InnerLink> resultList = innerLinkDao.queryInnerLink(page, info);
    	Integer totalResult = innerLinkDao.queryInnerLinkCount(page, info);
    	// Ceiling division of the count by the page size: 31 rows at size 10 give 4 pages.
    	int pageTotal = totalResult%info.getPageSize()==0?totalResult/info.getPageSize():totalResult/info.getPageSize()+1;
    	PageBean<InnerLink> pageBean = new PageBean<InnerLink>(info.getPageSize(),info.getPageNo(),pageTotal,resultList);
    	return pageBean;
	}
	
	/**
	 * Any exception from the DAO is caught and printed, so callers learn of a failure only through
	 * the "fail" result.
	 */
	public String insert(InnerLink info){
		String res = "success";
		try {
			innerLinkDao.insert(info);
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
	
	public String update(InnerLink info){
		String res = "success";
		try {
			innerLinkDao.update(info);
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
	
	public void delete(Integer id){
		innerLinkDao.delete(id);
	}
	
	public InnerLink getInnerLinkById(Integer id){
		return innerLinkDao.getInnerLinkById(id);
	}
	
	public List<InnerLink> getAllInnerLinks(){
		return innerLinkDao.getAllInnerLinks();
	}
	
}
