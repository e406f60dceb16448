/*
 * Serves the admin pages for tags under /cms/tag. TagService handles the tags themselves, and
 * CategoryService supplies the full category list, which goes under "types" in the list and form
 * models. Add and edit return the service's string result as the response body. Delete re-renders
 * the list with an empty TagVo, dropping earlier filter values.
 */
package com.talritro.controller.admin;

import com.talritro.domain.Category;
import com.talritro.domain.Tag;
import com.talritro.domain.req.TagVo;
import com.talritro.framework.util.PageBean;
import com.talritro.service.CategoryService;
import com.talritro.service.TagService;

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
@RequestMapping("/cms/tag")
public class TagController {

	@Autowired
	private TagService tagService;
	
	@Autowired
	private CategoryService categoryService;
	
	@RequestMapping(value = "/list", method = { RequestMethod.GET, RequestMethod.POST })
	public ModelAndView list(HttpServletRequest request,TagVo vo) {
		Map<String, Object> map = new HashMap<String, Object>();
		PageBean<Tag> pageBean = tagService.queryTags(vo);
		// Categories are loaded on every list request, GET or POST, so the filter's category
		// choices are there both on first view and after a search.
		List<Category> types = categoryService.getAllCate();
		map.put("types", types);
		map.put("info", vo);
		map.put("pageBean", pageBean);
		return new ModelAndView("/admin/taglist", map);
	}

	@RequestMapping(value = "/toedit/{id}", method = RequestMethod.GET)
	public ModelAndView toedit(@PathVariable("id") Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The entity and the categories go to the same tagadd template that toadd uses, where
		// toadd supplies an empty Tag instead.
		Tag info = tagService.getTagById(id);
		List<Category> types = categoryService.getAllCate();
		map.put("types", types);
		map.put("entity", info);
		return new ModelAndView("/admin/tagadd", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(Tag info) {
		return tagService.update(info);
	}

	@RequestMapping(value = "/toadd", method = RequestMethod.GET)
	public ModelAndView toadd() {
		Map<String, Object> map = new HashMap<String, Object>();
		List<Category> types = categoryService.getAllCate();
		map.put("types", types);
		map.put("entity", new Tag());
		return new ModelAndView("/admin/tagadd", map);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(Tag info) {
		// The Tag is bound from the posted fields, and the service's string is returned as is.
		return tagService.insert(info);
	}

	@RequestMapping(value = "/delete/{id}", method = RequestMethod.GET)
	public ModelAndView delete(@PathVariable("id") Integer id, HttpServletRequest request) {
		tagService.delete(id);
		return list(request, new TagVo());
	}
	
}
