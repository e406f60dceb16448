/*
 * MyBatis mapper for banners. Unpaged getBanners sits beside queryBanners and queryBannersCount,
 * which take the same Page and BannerVo filter to return a page of rows and its total.
 */
package com.talritro.dao;

import com.talritro.domain.Banner;
import com.talritro.domain.req.BannerVo;
import com.talritro.framework.util.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface BannerDao {

	List<Banner> getBanners();

	List<Banner> queryBanners(@Param("page") Page page, @Param("info") BannerVo info);

	Integer queryBannersCount(@Param("page") Page page, @Param("info") BannerVo info);

	Banner getBannerById(@Param("id") Integer id);

	Integer insert(Banner banner);

	void update(Banner banner);

	void delete(@Param("id") Integer id);

}
