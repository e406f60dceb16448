/*
 * Lets a request through only when its session holds "admin"; otherwise it redirects to the login
 * page and stops.
 */
package com.talritro.framework.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 后台登录拦截：session中没有admin时跳转到登录页
 *
 */
public class SessionInterceptor implements HandlerInterceptor {

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		// getSession() creates a session when none exists, so anonymous requests get one before
		// this check.
		if (null == request.getSession().getAttribute("admin")) {
			// The context path prefix keeps the redirect correct when the app is not deployed at
			// root.
			response.sendRedirect(request.getContextPath() + "/cms/admin");
			return false;
		}
		return true;
	}
}
