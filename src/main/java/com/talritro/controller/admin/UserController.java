/*
 * Lets the logged-in admin edit their own account under /cms/user. toedit reads the User stored in
 * the session as "admin" rather than loading one by id. edit hands a bound UserVo to the service
 * and returns its string result as the response body.
 */
package com.talritro.controller.admin;

import com.talritro.domain.User;
import com.talritro.domain.req.UserVo;
import com.talritro.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 用户控制层
 */
@Controller
@RequestMapping("/cms/user")
public class UserController {

	@Autowired
	private UserService userService;
	
	@RequestMapping(value = "/toedit", method = RequestMethod.GET)
	public ModelAndView toedit(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// If no admin is in the session, getAttribute returns null and the form gets a null
		// entity.
		User info = (User)request.getSession().getAttribute("admin");
		map.put("entity", info);
		return new ModelAndView("/admin/user", map);
	}
	
	@ResponseBody
	@RequestMapping(value = "/edit", method = RequestMethod.POST)
	public String edit(UserVo info) {
		return userService.update(info);
	}
}
