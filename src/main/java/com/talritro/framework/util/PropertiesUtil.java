/*
 * Looks up a configuration value by name through the configService bean obtained from ProxyUtil.
 */
package com.talritro.framework.util;

import com.talritro.framework.service.ConfigService;

/**
 * 读取配置文件中的参数
 *
 */
public class PropertiesUtil {

	public static String getStrValue(String name) {
		return ProxyUtil.getBean("configService", ConfigService.class).getStrValue(name);
	}
}
