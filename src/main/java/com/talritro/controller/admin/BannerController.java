/*
 * Serves the admin pages for banners under /cms/banner. List and form views build a model map for
 * a template, while add and edit return the service's string result as the response body. toadd
 * and toedit render the same banneradd template, and a new empty Banner stands for the add case.
 * Delete removes one banner and re-renders the list with a fresh BannerVo, so earlier filter
 * values are dropped.
 */
package com.talritro.controller.admin;

import com.talritro.domain.Banner;
import com.talritro.domain.req.BannerVo;
import com.talritro.framework.util.PageBean;
import com.talritro.service.BannerService;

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
@RequestMapping("/cms/banner")
public class BannerController {

	@Autowired
	private BannerService bannerService;
	
	@RequestMapping(value = "/list", method = { RequestMethod.GET, RequestMethod.POST })
	public ModelAndView list(HttpServletRequest request,BannerVo vo) {
		Map<String, Object> map = new HashMap<String, Object>();
		PageBean<Banner> pageBean = bannerService.queryBanners(vo);
		// "info" returns the bound filter so the list template can show the current search values.
		map.put("info", vo);
		map.put("pageBean", pageBean);
		return new ModelAndView("/admin/bannerlist", map);
	}

	@RequestMapping(value = "/toedit/{id}", method = RequestMethod.GET)
	public ModelAndView toedit(@PathVariable("id") Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		Banner info = bannerService.getBannerById(id);
		map.put("entity", info);
		return new ModelAndView("/admin/banneradd", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(Banner info) {
		// The Banner is bound from the posted form fields, and whatever string the service returns
		// is written straight to the response.
		return bannerService.update(info);
	}

	@RequestMapping(value = "/toadd", method = RequestMethod.GET)
	public ModelAndView toadd() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("entity", new Banner());
		return new ModelAndView("/admin/banneradd", map);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(Banner info) {
		return bannerService.insert(info);
	}

	@RequestMapping(value = "/delete/{id}", method = RequestMethod.GET)
	public ModelAndView delete(@PathVariable("id") Integer id, HttpServletRequest request) {
		bannerService.delete(id);
		return list(request, new BannerVo());
	}
	
}
