/*
 * Hashes a string's UTF-8 bytes with MD5 through Spring's DigestUtils; a null argument throws
 * NullPointerException.
 */
package com.talritro.framework.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * MD5加密，返回32位小写十六进制
 *
 */
public class MD5Util {

	public static String getMD5(String str) {
		return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
	}
}
