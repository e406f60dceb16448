/*
 * Serves the admin pages for inner links under /cms/innerlink. list, toedit and toadd render
 * templates from a model map, while add and edit return the service's string result as the
 * response body. No extra lookup data is loaded, so the model holds only the filter and page, or
 * the entity. Delete removes one record by id and then calls list with a new InnerLinkVo, dropping
 * any previous filter.
 */
package com.talritro.controller.admin;

import com.talritro.domain.InnerLink;
import com.talritro.domain.req.InnerLinkVo;
import com.talritro.framework.util.PageBean;
import com.talritro.service.InnerLinkService;

import java.util.HashMap;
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
@RequestMapping("/cms/innerlink")
public class InnerLinkController {

	@Autowired
	private InnerLinkService innerLinkService;
	
	@RequestMapping(value = "/list", method = { RequestMethod.GET, RequestMethod.POST })
	public ModelAndView list(HttpServletRequest request,InnerLinkVo vo) {
		Map<String, Object> map = new HashMap<String, Object>();
		PageBean<InnerLink> pageBean = innerLinkService.queryInnerLink(vo);
		// The bound filter goes back under "info" so the search form keeps its values after a
		// POST.
		map.put("info", vo);
		map.put("pageBean", pageBean);
		return new ModelAndView("/admin/innerlinklist", map);
	}

	@RequestMapping(value = "/toedit/{id}", method = RequestMethod.GET)
	public ModelAndView toedit(@PathVariable("id") Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		InnerLink info = innerLinkService.getInnerLinkById(id);
		map.put("entity", info);
		return new ModelAndView("/admin/innerlinkadd", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(InnerLink info) {
		return innerLinkService.update(info);
	}

	@RequestMapping(value = "/toadd", method = RequestMethod.GET)
	public ModelAndView toadd() {
		Map<String, Object> map = new HashMap<String, Object>();
		// toadd and toedit share the innerlinkadd template, and the empty InnerLink marks the add
		// case.
		map.put("entity", new InnerLink());
		return new ModelAndView("/admin/innerlinkadd", map);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(InnerLink info) {
		return innerLinkService.insert(info);
	}

	@RequestMapping(value = "/delete/{id}", method = RequestMethod.GET)
	public ModelAndView delete(@PathVariable("id") Integer id, HttpServletRequest request) {
		innerLinkService.delete(id);
		return list(request, new InnerLinkVo());
	}
}
