/*
 * Finds the client IP: the first entry of X-Forwarded-For when that header is non-empty and not
 * "unknown", otherwise the socket's remote address.
 */
package com.talritro.framework.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 获取请求的真实IP地址
 *
 */
public class IpAdrressUtil {

	public static String getIpAdrress(HttpServletRequest request) {
		String ip = request.getHeader("X-Forwarded-For");
		if (StringUtils.isNotEmpty(ip) && !"unknown".equalsIgnoreCase(ip)) {
			// 多次代理时第一个为真实IP
			return ip.split(",")[0].trim();
		}
		return request.getRemoteAddr();
	}
}
