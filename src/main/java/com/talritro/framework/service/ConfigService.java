/*
 * Reads a named property from the Spring Environment and returns null when that name is not
 * defined.
 */
package com.talritro.framework.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class ConfigService {
	@Autowired
	private Environment env;
	
	/**
	 * 获取指定的环境变量值
	 * @param name
	 */
	public  String  getStrValue(String name) {  
	    return  env.getProperty(name);  
	}
}
