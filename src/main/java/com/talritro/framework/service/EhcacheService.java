/*
 * Gives access to the Ehcache-backed Spring cache named "custom", which Constant reads to get the
 * stored search list.
 */
package com.talritro.framework.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.ehcache.EhCacheCacheManager;
import org.springframework.stereotype.Service;

@Service
public class EhcacheService {
	@Autowired
	private EhCacheCacheManager manager;
	
	public Cache getCache() {
		return manager.getCache("custom");
	}
}
