/*
 * Manages categories and keeps the cached category tree in PublicStatic current, since each
 * insert, update and delete that finishes its writes calls cacheCateData. Type 0 categories get a
 * generated link, cate/<id>.html. Every other type gets article/<link>.html, built from the link
 * field that was sent in. Deletion is refused with "fail" while the category still holds articles,
 * as counted through ArticlesService.
 */
package com.talritro.service;

import com.talritro.dao.CategoryDao;
import com.talritro.domain.Category;
import com.talritro.domain.req.CategoryVo;
import com.talritro.framework.service.CommonService;
import com.talritro.framework.util.Page;
import com.talritro.framework.util.PageBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CategoryService {

    @Autowired
    private CategoryDao categoryDao;

    @Autowired
    private ArticlesService articlesService;
    
    @Autowired
    private CommonService commonService;

    public PageBean<Category> queryCategory(CategoryVo info){
    	 if (null == info.getPageSize() || info.getPageSize() == 0){
             info.setPageSize(10);
         }

         if (null == info.getPageNo() || info.getPageNo() == 0){
             info.setPageNo(1);
         }

         Page page = new Page(info.getPageSize(),(info.getPageNo()-1) * info.getPageSize() );
         List<Category> resultList = categoryDao.queryCategory(page,info);
         Integer totalResult = categoryDao.queryCategoryCount(page,info);
         int pageTotal = totalResult % info.getPageSize() == 0 ? totalResult / info.getPageSize() : totalResult / info.getPageSize() + 1;
         PageBean<Category> pageBean = new PageBean<Category>(info.getPageSize(),info.getPageNo(),pageTotal,resultList);
         return pageBean;
    }

    public String insert(Category info){
        String res = "success";
        try {
        	// For type 0 the id is known only after the insert, so the row is saved first and then
        	// updated with a link built from that id; id 7 gives cate/7.html. If no id comes back,
        	// the link stays as it was given.
        	if(null != info.getType() && info.getType() == 0) {
        		categoryDao.insert(info);
        		if(null != info.getId()) {
        			info.setLink("cate/"+info.getId()+".html");
                    categoryDao.update(info);
        		}
        	}else {
        		// Every other type, including a null type, wraps the given link, so "about"
        		// becomes article/about.html.
        		info.setLink("article/"+info.getLink()+".html");
        		categoryDao.insert(info);
        	}
        	// The cache is refreshed only when the writes above did not throw.
        	commonService.cacheCateData();
        }catch (Exception ex){
            res = "fail";
            ex.printStackTrace();
        }
        return res;
    }

    public String update(Category info){
        String res = "success";
        try {
        	if(null != info.getType() && info.getType() == 0) {
        		info.setLink("cate/"+info.getId()+".html");
        	}else {
        		// The link field must hold the bare name here as well, because a value that is
        		// already wrapped would be wrapped a second time.
        		info.setLink("article/"+info.getLink()+".html");
        	}
        	categoryDao.update(info);
        	commonService.cacheCateData();
        }catch (Exception ex){
            res = "fail";
            ex.printStackTrace();
        }
        return res;
    }

    public String delete(Integer id){
        String res = "success";
        // A null count is treated like zero, which allows the delete.
        Integer count = articlesService.findArticlesCountByCid(id);
        if(null != count && count > 0){
            res = "fail";
        }else {
        	categoryDao.delete(id);
            commonService.cacheCateData();
        }
        return res;
    }

    public Category getCategoryById(Integer id){
        return categoryDao.getCategoryById(id);
    }
    
    public List<Category> getBaseCate(){
    	return categoryDao.getBaseCate();
    }
    
    public List<Category> getCatesById(Integer id){
    	return categoryDao.getCatesById(id);
    }
    
    public List<Category> getAllCate(){
    	return categoryDao.getAllCate();
    }
    
    public List<Category> getCatesByTop(Integer top){
    	return categoryDao.getCatesByTop(top);
    }

    public void topdown(Integer id){
        Category cate = categoryDao.getCategoryById(id);
        if(null != cate){
            // Unlike the article toggle, a null top counts as nonzero and becomes 0, while 0
            // becomes 1.
            if(null != cate.getTop() && cate.getTop() == 0){
                cate.setTop(1);
            }else {
                cate.setTop(0);
            }
        	categoryDao.update(cate);
        }
    }
}
