/*
 * Builds the model map shared by front-end pages: the cached category tree, tags for a category,
 * values from the cached site settings, and the stored search list. It reads static caches filled
 * at startup and looks up the TagService and EhcacheService beans through ProxyUtil. It therefore
 * works only once the Spring context is running and PublicStatic.sys is set.
 */
package com.talritro.framework.util;

import com.talritro.domain.Cate;
import com.talritro.domain.Tag;
import com.talritro.framework.service.EhcacheService;
import com.talritro.service.TagService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.cache.Cache;

/**
 * 公用代码
 *
 */
public class Constant {
	/**
	 * 获取前台网站的基础数据：分类、标签、站点设置和搜索记录
	 */
	public static Map<String, Object> getBaseData(Integer cateId) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<Cate> cateList = PublicStatic.cateList;
		map.put("cateList", cateList);
		TagService tagService = ProxyUtil.getBean("tagService",TagService.class);
		List<Tag> tags = tagService.getTags(cateId);
		// When the category has no tags, the call falls back to getTags(null). For example,
		// category 5 with an empty tag list gets the default list instead.
		if (null == tags || tags.size() == 0) {
			tags = tagService.getTags(null);
		}
		map.put("tags", tags);

		String domainurl = "/", onoff = PublicStatic.sys.getAbsolutepathflag();
		// Links become absolute only when the flag is exactly "true". A domain name D then yields
		// D followed by a slash; otherwise the root-relative "/" is used.
		if (StringUtils.isNoneEmpty(onoff) && "true".equals(onoff)) {
			domainurl = PublicStatic.sys.getDomainname() + "/";
		}
		map.put("domainurl", domainurl);

		map.put("webName", PublicStatic.sys.getWebname());
		map.put("domainname", PublicStatic.sys.getDomainname());
		map.put("logo", PublicStatic.sys.getLogo());
		map.put("qrcode", PublicStatic.sys.getQrcode());
		map.put("aboutus", PublicStatic.sys.getAboutus());
		map.put("copyright", PublicStatic.sys.getCopyright());
		map.put("storepic", PublicStatic.sys.getStorepic());
		map.put("title", PublicStatic.sys.getTitle());
		map.put("description", PublicStatic.sys.getDescription());
		map.put("keywords", PublicStatic.sys.getKeywords());
		map.put("metavalidate", PublicStatic.sys.getMetavalidate());
		EhcacheService ehcacheService = ProxyUtil.getBean("ehcacheService",EhcacheService.class);
		Cache cache = ehcacheService.getCache();
		Cache.ValueWrapper vw = cache.get("search");
		Object obj = null;
		// If the cache has no "search" entry, searchs is null in the map.
		if(null != vw) {
			obj = vw.get();
		}
		map.put("searchs", obj);
		return map;
	}
}
