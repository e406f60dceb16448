/*
 * Serves the admin pages for categories under /cms/cate. The "cates" entry given to the list and
 * form templates comes from getBaseCate rather than getAllCate. Add, edit and delete return the
 * service's string result as the response body, so delete does not re-render the list. topdown
 * does re-render it, with an empty CategoryVo.
 */
package com.talritro.controller.admin;

import com.talritro.domain.Category;
import com.talritro.domain.req.CategoryVo;
import com.talritro.framework.util.PageBean;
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
@RequestMapping("/cms/cate")
public class CategoryController {

	@Autowired
	private CategoryService categoryService;
	
	@RequestMapping(value = "/list", method = { RequestMethod.GET, RequestMethod.POST })
	public ModelAndView list(HttpServletRequest request,CategoryVo vo) {
		Map<String, Object> map = new HashMap<String, Object>();
		PageBean<Category> pageBean = categoryService.queryCategory(vo);
		List<Category> cates = categoryService.getBaseCate();
		map.put("pageBean", pageBean);
		map.put("info", vo);
		map.put("cates", cates);
		return new ModelAndView("/admin/categorylist", map);
	}

	@RequestMapping(value = "/toedit/{id}", method = RequestMethod.GET)
	public ModelAndView toedit(@PathVariable("id") Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		Category info = categoryService.getCategoryById(id);
		List<Category> cates = categoryService.getBaseCate();
		// Trims the stored link to a bare id for the form by removing every "article/", "cate/"
		// and ".html" substring; for example "article/12.html" becomes "12". The null check leaves
		// categories without a link unchanged.
		if(null!=info.getLink()){
			String linkid = info.getLink().replace("article/", "").replace("cate/", "").replace(".html", "");
			info.setLink(linkid);
		}
		map.put("entity", info);
		map.put("cates", cates);
		return new ModelAndView("/admin/categoryadd", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(Category info) {
		return categoryService.update(info);
	}

	@RequestMapping(value = "/toadd", method = RequestMethod.GET)
	public ModelAndView toadd() {
		Map<String, Object> map = new HashMap<String, Object>();
		List<Category> cates = categoryService.getBaseCate();
		// An empty Category makes the shared add/edit form show blank fields.
		map.put("entity", new Category());
		map.put("cates", cates);
		return new ModelAndView("/admin/categoryadd", map);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(Category info) {
		return categoryService.insert(info);
	}

	@ResponseBody
	@RequestMapping(value = "/delete/{id}", method = RequestMethod.GET)
	public String delete(@PathVariable("id") Integer id, HttpServletRequest request) {
		// Unlike delete in the sibling controllers, this returns the service result as the
		// response body, so the caller decides what to show next.
		return  categoryService.delete(id);
	}
	
	@RequestMapping(value = "/topdown/{id}", method = RequestMethod.GET)
	public ModelAndView topdown(@PathVariable("id") Integer id, HttpServletRequest request) {
		categoryService.topdown(id);
		
		return list(request, new CategoryVo());
	}
}
