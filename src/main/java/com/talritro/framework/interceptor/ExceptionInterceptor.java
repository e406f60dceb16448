/*
 * Replaces the view of any handled request that ends with a 4xx or 5xx status with the theme's
 * shared error page. Before it does, it copies the common site data into the model so that page
 * can draw the normal layout. preHandle lets every request through, and afterCompletion does
 * nothing.
 */
package com.talritro.framework.interceptor;

import com.talritro.framework.util.Constant;
import com.talritro.framework.util.PublicStatic;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

public class ExceptionInterceptor implements HandlerInterceptor {
 
	@Override
	public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex)
			throws Exception{
	}

	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
			ModelAndView modelAndView) throws Exception {
		System.out.println("--------------------------"+request.getRequestURI());
		// Passing null asks getBaseData for the default tag list, since there is no category here.
		Map<String,Object> map = Constant.getBaseData(null);
		if(null == modelAndView){
			modelAndView = new ModelAndView();
		}
		// The view prefix comes from the cached system settings, so PublicStatic.sys must already
		// be loaded. For example, template "blue" with status 503 gives "/blue/common/500".
		String url = "/"+PublicStatic.sys.getTemplatename();
		if(response.getStatus() >= 500){// 拦截系统服务异常
			modelAndView.addAllObjects(map);
			modelAndView.setViewName(url+"/common/500");
		}else if(response.getStatus() < 500 && response.getStatus() >= 400){// 拦截404页面等
			modelAndView.addAllObjects(map);
			modelAndView.setViewName(url+"/common/404");
		}
	}
 
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		return true;
	}
 
}
