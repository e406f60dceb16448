/*
 * Serves the admin pages for friend links under /cms/link. The list and form views receive a fixed
 * two-entry "types" list built in code rather than loaded from storage, along with the page or the
 * entity. Add and edit return the service's string result as the response body. Delete re-renders
 * the list with an empty FriendsLinkVo.
 */
package com.talritro.controller.admin;

import com.talritro.domain.FriendsLink;
import com.talritro.domain.req.FriendsLinkVo;
import com.talritro.framework.util.PageBean;
import com.talritro.service.FriendsLinkService;

import java.util.ArrayList;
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
@RequestMapping("/cms/link")
public class FriendsLinkController {

	@Autowired
	private FriendsLinkService friendsLinkService;
	
	@RequestMapping(value = "/list", method = { RequestMethod.GET, RequestMethod.POST })
	public ModelAndView list(HttpServletRequest request,FriendsLinkVo vo) {
		Map<String, Object> map = new HashMap<String, Object>();
		PageBean<FriendsLink> pageBean = friendsLinkService.queryFriendsLink(vo);
		// types is rebuilt on every request, so each view gets its own fresh list.
		List<FriendsLink> types = getTypeList();
		map.put("types", types);
		map.put("info", vo);
		map.put("pageBean", pageBean);
		return new ModelAndView("/admin/friendslinklist", map);
	}

	@RequestMapping(value = "/toedit/{id}", method = RequestMethod.GET)
	public ModelAndView toedit(@PathVariable("id") Integer id) {
		Map<String, Object> map = new HashMap<String, Object>();
		FriendsLink info = friendsLinkService.getFriendsLinkById(id);
		List<FriendsLink> types = getTypeList();
		map.put("types", types);
		map.put("entity", info);
		return new ModelAndView("/admin/friendslinkadd", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(FriendsLink info) {
		return friendsLinkService.update(info);
	}

	@RequestMapping(value = "/toadd", method = RequestMethod.GET)
	public ModelAndView toadd() {
		Map<String, Object> map = new HashMap<String, Object>();
		List<FriendsLink> types = getTypeList();
		// A blank FriendsLink fills the shared add/edit form with empty values.
		map.put("entity", new FriendsLink());
		map.put("types", types);
		return new ModelAndView("/admin/friendslinkadd", map);
	}

	@ResponseBody
	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String add(FriendsLink info) {
		return friendsLinkService.insert(info);
	}

	@RequestMapping(value = "/delete/{id}", method = RequestMethod.GET)
	public ModelAndView delete(@PathVariable("id") Integer id, HttpServletRequest request) {
		friendsLinkService.delete(id);
		return list(request, new FriendsLinkVo());
	}
	
	/**
	 * Builds the selectable link types as FriendsLink objects that carry a numeric code and a
	 * display label, code 0 for the first entry and 1 for the second. Only these two codes are
	 * offered. list, toedit and toadd all read their options from here, so adding a type means
	 * adding an entry in this method.
	 */
	private static List<FriendsLink> getTypeList(){
		List<FriendsLink> types = new ArrayList<>();
		types.add(new FriendsLink(0,"首页"));
		types.add(new FriendsLink(1,"栏目"));
		return types;
	}
}
