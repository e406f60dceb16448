/*
 * Serves the public site pages (home, category listings, article detail and search), each built as
 * a model map and rendered through a view under the configured template folder. Every page starts
 * from Constant.getBaseData and adds article lists from ArticlesService, sized by counts read from
 * PublicStatic.sys. Both category routes share createResultMap, and the home page adds hot
 * categories from getHotCateArticles. Search also records its query in the shared cache entry
 * "search" through setSearchCache, but only when it found results. cateAll returns all categories
 * as a response body rather than a view.
 */
package com.talritro.controller.web;

import com.talritro.domain.Articles;
import com.talritro.domain.Banner;
import com.talritro.domain.Category;
import com.talritro.domain.FriendsLink;
import com.talritro.domain.HotCateArticles;
import com.talritro.framework.service.EhcacheService;
import com.talritro.framework.util.Constant;
import com.talritro.framework.util.PageBean;
import com.talritro.framework.util.PublicStatic;
import com.talritro.framework.util.UserAgentUtils;
import com.talritro.service.ArticlesService;
import com.talritro.service.BannerService;
import com.talritro.service.CategoryService;
import com.talritro.service.FriendsLinkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class WebController {
	@Autowired
	private FriendsLinkService friendsLinkService;
	@Autowired
	private ArticlesService articlesService;
	@Autowired
	private CategoryService categoryService;
	@Autowired
	private BannerService bannerService;
	/**
	 * Provides the cache whose "search" entry holds the recent-query set that setSearchCache
	 * maintains.
	 */
	@Autowired
	private EhcacheService ehcacheService;

	/**
	 * @Description 获取首页
	 */
	@ResponseBody
	@RequestMapping(value = { "/", "index" }, method = RequestMethod.GET)
	public ModelAndView index(HttpServletRequest req) {
		// The index passes null as the category, both for base data and for the article queries
		// below, whereas category pages pass their own id.
		Map<String, Object> map = Constant.getBaseData(null);
		List<Articles> topnews = articlesService.getTopArticlesByTid(null, PublicStatic.sys.getNewarticlecount());
		List<Articles> randomnews = articlesService.getRandomArticlesByTid(null, PublicStatic.sys.getRandomnews());
		List<Articles> mostpounews = articlesService.getPageViewArticlesByTid(null);
		// The paging bean wraps a second call to the same page-view query used just above, not a
		// paged query as on category pages.
		PageBean<Articles> pageBean = new PageBean<Articles>(articlesService.getPageViewArticlesByTid(null));
		// Friend links of type 0 are shown here, while category, article and search pages request
		// type 1.
		List<FriendsLink> links = friendsLinkService.getFriendsLink(0);
		List<Banner> banners = bannerService.getBanners();
		List<Articles> dynamicnews = articlesService.getTopsArticles();
		List<HotCateArticles> hotCateArticles = getHotCateArticles();

		map.put("topnews", topnews);
		map.put("randomnews", randomnews);
		map.put("mostpounews", mostpounews);
		map.put("dynamicnews", dynamicnews);
		map.put("pageBean", pageBean);
		map.put("links", links);
		map.put("banners", banners);
		map.put("hotCates", hotCateArticles);
		// flag tells the template whether UserAgentUtils classed the request as a bot or spider.
		map.put("flag", UserAgentUtils.isBotOrSpider(req));
		// With template name t, the view name becomes "/t/index"; every page here builds its view
		// name the same way.
		return new ModelAndView("/" + getTemppath() + "/index", map);
	}

	/**
	 * @Description 获取分类文章 分页
	 * @param id
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = { "/cate/{id}" }, method = RequestMethod.GET)
	public ModelAndView category(@PathVariable Integer id) {
		// /cate/{id} always shows page 1 with the configured page size; later pages go through the
		// cate_{pageNo}_{id} overload.
		Map<String, Object> map = createResultMap(id, 1,
				PublicStatic.sys.getPagesize());
		return new ModelAndView("/" + getTemppath() + "/category", map);
	}
	
	/**
	 * @Description 获取分类文章
	 * @param pageNo
	 * @param id
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = { "/cate_{pageNo}_{id}" }, method = RequestMethod.GET)
	public ModelAndView category(@PathVariable Integer id, @PathVariable Integer pageNo) {
		// Builds the same model as the first-page route, with pageNo passed straight to the paging
		// query.
		Map<String, Object> map = createResultMap(id, pageNo, PublicStatic.sys.getPagesize());
		return new ModelAndView("/" + getTemppath() + "/category", map);
	}
	
	/**
	 * @Description 获取主页热点文章列表
	 * @return
	 */
	private List<HotCateArticles> getHotCateArticles(){
		// count caps how many articles each hot category contributes.
		Integer count = PublicStatic.sys.getCatecount();
		// Categories fetched with top value 1 are the hot ones, kept in the order the service
		// returns them.
		List<Category> hotCates = categoryService.getCatesByTop(1);
		List<HotCateArticles> hotCateArticles = new ArrayList<>();
		if(null != hotCates && hotCates.size() > 0){
			for(int i=0;i<hotCates.size();i++) {
				Category cate = hotCates.get(i);
				List<Articles> articlesList = articlesService.getTopArticlesByTid(cate.getId(), count);
				// A hot category with no articles is left out, so the result may be shorter than
				// hotCates or empty.
				if(null != articlesList && articlesList.size() > 0) {
					hotCateArticles.add(new HotCateArticles(cate, articlesList));
				}
			}
		}
		return hotCateArticles;
	}
	
	/**
	 * @Description 生成公共信息map
	 * @param id
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	private Map<String,Object> createResultMap(Integer id,Integer pageNo,Integer pageSize){
		// id keys the base data, the category lookup and every article list, while pageNo and
		// pageSize only affect pageBean.
		Map<String, Object> map = Constant.getBaseData(id);
		Category cate = categoryService.getCategoryById(id);
		List<Articles> topnews = articlesService.getTopArticlesByTid(id, PublicStatic.sys.getNewarticlecount());
		List<Articles> randomnews = articlesService.getRandomArticlesByTid(id, PublicStatic.sys.getRandomnews());
		List<Articles> mostpounews = articlesService.getPageViewArticlesByTid(id);
		PageBean<Articles> pageBean = articlesService.getPageArticlesByTid(id, pageNo, pageSize);
		List<FriendsLink> links = friendsLinkService.getFriendsLink(1);
		
		map.put("cate", cate);
		map.put("topnews", topnews);
		map.put("randomnews", randomnews);
		map.put("mostpounews", mostpounews);
		map.put("pageBean", pageBean);
		map.put("links", links);
		return map;
	}
	
	/**
	 * @Description 获取文章内容
	 * @param id
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = { "/article/{id}" }, method = RequestMethod.GET)
	public ModelAndView article(@PathVariable Integer id) {
		// Starts as an empty map and is replaced by the base data once the article is found.
		Map<String, Object> map = new HashMap<>();
		Articles article = articlesService.getArticlesById(id);
		if(null != article){
			// The view counter is increased before the model is built, on every request that finds
			// the article.
			articlesService.addPageView(article);
			// Sidebar lists use the article's category cid, not the article id.
			map = Constant.getBaseData(article.getCid());
			List<Articles> topnews = articlesService.getTopArticlesByTid(article.getCid(), PublicStatic.sys.getNewarticlecount());
			List<Articles> randomnews = articlesService.getRandomArticlesByTid(article.getCid(), PublicStatic.sys.getRandomnews());
			List<Articles> mostpounews = articlesService.getPageViewArticlesByTid(article.getCid());
			PageBean<Articles> pageBean = new PageBean<Articles>(articlesService.getPageViewArticlesByTid(article.getCid()));
			List<FriendsLink> links = friendsLinkService.getFriendsLink(1);

			// Neighbours are looked up by article id within the same category, and the results go
			// into the model unchecked.
			Articles prev = articlesService.prevArticle(id, article.getCid());
			Articles next = articlesService.nextArticle(id, article.getCid());
			List<Articles> relatednews = articlesService.getRandomArticlesByTid(article.getCid(), 4);
			
			map.put("topnews", topnews);
			map.put("randomnews", randomnews);
			map.put("mostpounews", mostpounews);
			map.put("pageBean", pageBean);
			map.put("article", article);
			map.put("links", links);
			map.put("prev", prev);
			map.put("next", next);
			map.put("relatednews", relatednews);

			return new ModelAndView("/" + getTemppath() + "/article", map);
		}else{
			// An unknown id yields a null ModelAndView instead of a view.
			return null;
		}
	}
	
	/**
	 * @Description 搜索结果页面
	 * @param pageNo
	 * @param q
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = { "/search/{pageNo}/{q}" }, method = RequestMethod.GET)
	public ModelAndView search(@PathVariable Integer pageNo, @PathVariable String q) {
		// Search takes base data for category 1 while the sidebar article queries use a null
		// category.
		Map<String, Object> map = Constant.getBaseData(1);
		List<Articles> topnews = articlesService.getTopArticlesByTid(null, PublicStatic.sys.getNewarticlecount());
		List<Articles> randomnews = articlesService.getRandomArticlesByTid(null, PublicStatic.sys.getRandomnews());
		List<Articles> mostpounews = articlesService.getPageViewArticlesByTid(null);
		// q comes straight from the path segment and is used for the query, echoed into the model
		// and cached.
		PageBean<Articles> pageBean = articlesService.searchPageArticles(q, pageNo, PublicStatic.sys.getPagesize());
		List<FriendsLink> links = friendsLinkService.getFriendsLink(1);
		
		map.put("topnews", topnews);
		map.put("randomnews", randomnews);
		map.put("mostpounews", mostpounews);
		map.put("pageBean", pageBean);
		map.put("links", links);
		map.put("q", q);
		// Called after the search, so only queries with at least one result are remembered.
		setSearchCache(q, pageBean);
		return new ModelAndView("/" + getTemppath() + "/searchlist", map);
	}
	
	/**
	 * @Description 缓存搜索
	 * @param q 查询关键字
	 * @param pageBean
	 */
	private void setSearchCache(String q,PageBean<Articles> pageBean){
		// An empty or null result leaves the cache untouched.
		if(null != pageBean && null != pageBean.getResultList() && pageBean.getResultList().size() > 0){
			Cache cache = ehcacheService.getCache();
			Cache.ValueWrapper vw = cache.get("search");
			Object obj = null;
			if(null != vw){
				obj = vw.get();
			}
			HashSet<String> searchs = null;
			// A missing entry and an entry holding null both start a fresh set.
			if(null == obj){
				searchs = new HashSet<String>();
			}else{
				searchs = (HashSet<String>) obj;
			}
			// At 8 or more entries, one is removed before adding. For example, 8 entries become 7
			// and then 8 again with q, so the size stays at 8. Because HashSet keeps no insertion
			// order, the entry removed is whichever the iterator yields first, not the oldest.
			if(searchs.size() > 7){//删除第一条
				Iterator<String> it = searchs.iterator();
				// Only the first iteration runs before the break, so at most one entry is removed
				// per call.
				for(int i=0;i<searchs.size();i++){
					if(i == 0){
						String val = it.next();
						if(!StringUtils.isEmpty(val)){
							searchs.remove(val);
						}
						break;
					}
				}
			}
			// A repeated q leaves the set unchanged, since it is a set.
			searchs.add(q);
			// Writing the set back is what stores a newly created set under "search".
			cache.put("search", searchs);
		}
	}

	/**
	 * @Description 获取全部分类
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = { "/cate_all" }, method = { RequestMethod.GET, RequestMethod.POST })
	public List<Category> cateAll() {
		// Returned as the response body instead of a view, for both GET and POST.
		return categoryService.getAllCate();
	}
	
	/**
	 * Static, and supplies the folder that prefixes every view name in this controller.
	 */
	public static String getTemppath(){
		return PublicStatic.sys.getTemplatename();
	}

}
