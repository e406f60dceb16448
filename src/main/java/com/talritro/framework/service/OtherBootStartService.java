/*
 * Runs once after application startup as a Spring Boot command-line runner with a high order
 * value. It fills the static caches through the CommonService bean, loading system settings first
 * and then the category tree.
 */
package com.talritro.framework.service;

import com.talritro.framework.util.ProxyUtil;

import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 其他初始化
 *
 */
@Order(200000)
@Component
public class OtherBootStartService implements CommandLineRunner {

	@Override
	public void run(String... args) throws Exception {
		CommonService commonService = (CommonService)ProxyUtil.getBean("commonService");
		commonService.cacheSysData();
		commonService.cacheCateData();
	}

}
