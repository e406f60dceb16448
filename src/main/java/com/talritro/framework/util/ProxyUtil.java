/*
 * Gives static code access to Spring beans: once this component is created, Spring passes the
 * context to setApplicationContext, which keeps it in a static field for the getBean methods.
 */
package com.talritro.framework.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 从Spring容器中获取bean
 *
 */
@Component
public class ProxyUtil implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	/**
	 * If it is called before Spring has set the context, the null context makes this throw
	 * NullPointerException.
	 */
	public static Object getBean(String name) {
		return context.getBean(name);
	}

	public static <T> T getBean(String name, Class<T> clazz) {
		return context.getBean(name, clazz);
	}
}
