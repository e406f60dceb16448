/*
 * Wraps BannerDao for banner management. It offers a paged admin listing, insert and update that
 * report "success" or "fail", delete, lookup by id and the full banner list.
 */
package com.talritro.service;

import com.talritro.dao.BannerDao;
import com.talritro.domain.Banner;
import com.talritro.domain.req.BannerVo;
import com.talritro.framework.util.Page;
import com.talritro.framework.util.PageBean;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BannerService {

    @Autowired
    private BannerDao bannerDao;

    public PageBean<Banner> queryBanners(BannerVo info){
    	 // Zero or missing size and page number become 10 and 1, written back onto the given
    	 // object.
    	 if (null == info.getPageSize() || info.getPageSize() == 0){
             info.setPageSize(10);
         }

         if (null == info.getPageNo() || info.getPageNo() == 0){
             info.setPageNo(1);
         }

         // For example, page 2 with size 10 skips the first 10 rows.
         Page page = new Page(info.getPageSize(),(info.getPageNo()-1) * info.getPageSize() );
         List<Banner> resultList = bannerDao.queryBanners(page,info);

         Integer totalResult = bannerDao.queryBannersCount(page,info);
         // The page count rounds up: 11 banners at size 10 make 2 pages, and 0 banners make 0.
         int pageTotal = totalResult % info.getPageSize() == 0 ? totalResult / info.getPageSize() : totalResult / info.getPageSize() + 1;

         PageBean<Banner> pageBean = new PageBean<Banner>(info.getPageSize(),info.getPageNo(),pageTotal,resultList);

         return pageBean;
    }

    public String insert(Banner info){
        String res = "success";
        try {
        	bannerDao.insert(info);
        }catch (Exception ex){
            // An insert failure is reported as "fail" rather than thrown, and its trace is
            // printed.
            res = "fail";
            ex.printStackTrace();
        }
        return res;
    }

    public String update(Banner info){
        String res = "success";
        try {
        	bannerDao.update(info);
        }catch (Exception ex){
            res = "fail";
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * Delete and the lookups pass straight to the DAO, so any exception they raise reaches the
     * caller.
     */
    public void delete(Integer id){
    	bannerDao.delete(id);
    }

    public Banner getBannerById(Integer id){
        return bannerDao.getBannerById(id);
    }

    public List<Banner> getBanners(){
        return bannerDao.getBanners();
    }

}
