/*
 * Serves paged, single and per-type lookups of friends links and wraps FriendsLinkDao writes. The
 * paged query fills in default paging on the request object, then asks the DAO for one page of
 * rows and for the total count, and folds both into a PageBean. Insert and update report their
 * outcome as a string instead of throwing.
 */
package com.talritro.service;

import com.talritro.dao.FriendsLinkDao;
import com.talritro.domain.FriendsLink;
import com.talritro.domain.req.FriendsLinkVo;
import com.talritro.framework.util.Page;
import com.talritro.framework.util.PageBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FriendsLinkService {
	
	@Autowired
	private FriendsLinkDao friendsLinkDao;
	
	/**
	 * Defaults are written back into info, so the caller's object ends up holding the paging
	 * actually used.
	 */
	public PageBean<FriendsLink> queryFriendsLink(FriendsLinkVo info){
		if(null == info.getPageSize() || info.getPageSize() == 0){
			info.setPageSize(10);
		}
		if(null == info.getPageNo() || info.getPageNo() == 0){
			info.setPageNo(1);
		}
		// The second argument is (pageNo-1)*pageSize: page 3 at size 10 gives 20.
		Page page = new Page(info.getPageSize(),(info.getPageNo()-1)*info.getPageSize());
    	List<FriendsLink> resultList = friendsLinkDao.queryFriendsLink(page, info);
    	Integer totalResult = friendsLinkDao.queryFriendsLinkCount(page, info);
    	// Rounds up: 25 rows at size 10 give 3 pages, 20 rows give 2, and 0 rows give 0.
    	int pageTotal = totalResult%info.getPageSize()==0?totalResult/info.getPageSize():totalResult/info.getPageSize()+1;
    	PageBean<FriendsLink> pageBean = new PageBean<FriendsLink>(info.getPageSize(),info.getPageNo(),pageTotal,resultList);
    	return pageBean;
	}
	
	public String insert(FriendsLink info){
		String res = "success";
		try {
			friendsLinkDao.insert(info);
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
	
	public String update(FriendsLink info){
		String res = "success";
		try {
			friendsLinkDao.update(info);
		} catch (Exception e) {
			res = "fail";
			e.printStackTrace();
		}
		return res;
	}
	
	public void delete(Integer id){
		friendsLinkDao.delete(id);
	}
	
	public FriendsLink getFriendsLinkById(Integer id){
		return friendsLinkDao.getFriendsLinkById(id);
	}
	
	public List<FriendsLink> getFriendsLink(Integer type){
		return friendsLinkDao.getFriendsLink(type);
	}
}
