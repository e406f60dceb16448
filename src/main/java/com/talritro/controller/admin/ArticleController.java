/*
 * Serves the admin pages for articles under /cms/article. List and form views are rendered as a
 * ModelAndView from a map of model entries, while add and edit return the service's string result
 * directly as the response body. The list and form views also put the full category list under
 * "cates", so the templates can offer a category choice. Delete and topdown act on one id and then
 * re-run list with a new, empty ArticlesVo, so the admin's previous search criteria are not kept.
 */
package com.talritro.controller.admin;

import com.talritro.domain.Articles;
import com.talritro.domain.Category;
import com.talritro.domain.User;
import com.talritro.domain.req.ArticlesVo;
import com.talritro.framework.util.PageBean;
import com.talritro.service.ArticlesService;
import com.talritro.service.CategoryService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/cms/article")
public class ArticleController {

	@Autowired
	private ArticlesService articlesService;
	
	@Autowired
	private CategoryService categoryService;
	
	@RequestMapping(value = "/list", method = { RequestMethod.GET, RequestMethod.POST })
	public ModelAndView list(HttpServletRequest request,ArticlesVo vo) {
		// "info" sends the bound filter back so the list template can refill the search form.
		Map<String, Object> map = new HashMap<String, Object>();
		PageBean<Articles> pageBean = articlesService.queryArticles(vo);
		List<Category> cates =  categoryService.getAllCate();
		map.put("pageBean", pageBean);
		map.put("info", vo);
		map.put("cates", cates);
		return new ModelAndView("/admin/articlelist", map);
	}

	@RequestMapping(value = "/toedit/{id}", method = RequestMethod.GET)
	public ModelAndView toedit(@PathVariable("id") Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		Articles info = articlesService.getArticleById(id);
		List<Category> cates = categoryService.getAllCate();
		map.put("entity", info);
		map.put("cates", cates);
		return new ModelAndView("/admin/articleadd", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(Articles info,HttpServletRequest request) {
		// The session attribute "admin" holds the logged-in User. When that user is present and
		// the submitted author is null or empty, the login name is used; an author entered in the
		// form is kept.
		User user = (User)request.getSession().getAttribute("admin");
		if(null != user && (null==info.getUser() || "".equals(info.getUser()))) {
			info.setUser(user.getLoginname());
		}
		return articlesService.update(info);
	}

	@RequestMapping(value = "/toadd", method = RequestMethod.GET)
	public ModelAndView toadd() {
		Map<String, Object> map = new HashMap<String, Object>();
		List<Category> cates = categoryService.getAllCate();
		// An empty Articles instance lets the shared add/edit template render blank fields.
		map.put("entity", new Articles());
		map.put("cates", cates);
		return new ModelAndView("/admin/articleadd", map);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(Articles info,HttpServletRequest request) {
		// Applies the same author defaulting as edit, before the insert.
		User user = (User)request.getSession().getAttribute("admin");
		if(null != user && (null==info.getUser() || "".equals(info.getUser()))) {
			info.setUser(user.getLoginname());
		}
		return articlesService.insert(info);
	}

	@RequestMapping(value = "/delete/{id}", method = RequestMethod.GET)
	public ModelAndView delete(@PathVariable("id") Integer id, HttpServletRequest request) {
		articlesService.delete(id);
		return list(request, new ArticlesVo());
	}
	
	@RequestMapping(value = "/topdown/{id}", method = RequestMethod.GET)
	public ModelAndView topdown(@PathVariable("id") Integer id, HttpServletRequest request) {
		articlesService.topdown(id);
		return list(request, new ArticlesVo());
	}
}
