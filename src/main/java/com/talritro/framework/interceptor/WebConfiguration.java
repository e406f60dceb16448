package com.talritro.framework.interceptor;

import com.talritro.framework.util.PropertiesUtil;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
public class WebConfiguration extends WebMvcConfigurerAdapter {

	@Override
	public void addResourceHandlers(ResourceHandlerRegistry registry) {
		registry.addResourceHandler("/image/**").addResourceLocations(PropertiesUtil.getStrValue("com.talritro.local.filepath"));
		super.addResourceHandlers(registry);
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		System.out.println("进入拦截器。。。。");
		// The error-page interceptor covers every path except the site root and the admin area.
		// The session check guards /cms but leaves the admin entry, login and verify URLs open.
		registry.addInterceptor(new ExceptionInterceptor()).addPathPatterns("/**").excludePathPatterns("/","/cms/**");
		registry.addInterceptor(new SessionInterceptor()).addPathPatterns("/cms/**").excludePathPatterns("/cms/admin","/cms/login","/cms/verify");
		super.addInterceptors(registry);
	}
}
