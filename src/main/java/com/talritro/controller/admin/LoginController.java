/*
 * Serves the back-office login: GET /cms/admin shows the login view, and POST /cms/login asks
 * UserService to match the name and password, then either shows the view again with an error
 * message or stores the User in the session and redirects to the article list.
 */
package com.talritro.controller.admin;

import com.talritro.domain.User;
import com.talritro.service.UserService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

/**
 * 后台登录
 */
@Controller
@RequestMapping("/cms")
public class LoginController {

	@Autowired
	private UserService userService;

	@RequestMapping(value = "/admin", method = RequestMethod.GET)
	public ModelAndView admin() {
		return new ModelAndView("/admin/login");
	}

	@RequestMapping(value = "/login", method = RequestMethod.POST)
	public ModelAndView login(String loginname, String password, HttpServletRequest request) {
		User user = userService.clientlogin(loginname, password);
		if (null == user) {
			return new ModelAndView("/admin/login", "msg", "用户名或密码错误");
		}
		// The "admin" key is the one SessionInterceptor checks, so both places must use the same
		// name or every admin request goes back to the login page.
		request.getSession().setAttribute("admin", user);
		return new ModelAndView("redirect:/cms/article/list");
	}
}
