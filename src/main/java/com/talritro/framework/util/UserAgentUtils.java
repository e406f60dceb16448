/*
 * Decides whether a request comes from a known search-engine crawler by looking for crawler names
 * inside the User-Agent header. Most names are accepted on the header alone. A Baiduspider claim
 * is checked further: the system host command is run on the client IP, and its output must contain
 * a Baidu domain.
 */
package com.talritro.framework.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class UserAgentUtils {

	public static boolean isBotOrSpider(HttpServletRequest req) {
		boolean flag = false;
		String userAgent = req.getHeader("User-Agent");
		// A missing or empty header counts as not a crawler. The first name that matches decides
		// the result.
		if (StringUtils.isNotEmpty(userAgent)) {
			if (userAgent.contains("Baiduspider")) {
				flag = checkBaiduSpider(req);
			} else if (userAgent.contains("Googlebot")) {
				System.err.println("谷歌蜘蛛。。。");
				flag = true;
			} else if (userAgent.contains("360Spider")) {
				System.err.println("360蜘蛛。。。");
				flag = true;
			} else if (userAgent.contains("Sogou")) {
				System.err.println("搜狗蜘蛛。。。");
				flag = true;
			} else if (userAgent.contains("bingbot")) {
				System.err.println("bing蜘蛛。。。");
				flag = true;
			}else if (userAgent.contains("Sosospider")) {
				System.err.println("soso蜘蛛。。。");
				flag = true;
			}else if (userAgent.contains("bingbot")) {
				System.err.println("bing蜘蛛。。。");
				flag = true;
			}else if (userAgent.contains("YisouSpider")) {
				System.err.println("神马蜘蛛。。。");
				flag = true;
			}
		}
		return flag;
	}
	
	/**
	 * 检测百度蜘蛛是否合法
	 * @param req
	 * @return
	 */
	private static boolean checkBaiduSpider(HttpServletRequest req) {
		String ip = IpAdrressUtil.getIpAdrress(req);
		// 只允许IP地址字符，避免把请求头内容当作命令参数
		if(StringUtils.isNotEmpty(ip) && ip.matches("[0-9a-fA-F.:]+")) {
			String res = exeCmd("host "+ip);
			// Both outcomes give false: null output from a failed command, and lookup output
			// without a Baidu domain.
			if(StringUtils.isNotEmpty(res)) {
				if(res.contains("baidu.com") || res.contains("baidu.jp")) {
					System.err.println("百度蜘蛛。。。"+res);
					return true;
				}else {
					System.err.println("假百度。。。"+res);
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * 执行命令
	 * @param commandStr
	 * @return
	 */
	private static String exeCmd(String commandStr) {
		BufferedReader br = null;
		try {
			// Runtime.exec splits the string on whitespace, so "host" and the address become
			// separate arguments. Standard output is then read line by line until the end of the
			// stream.
			Process p = Runtime.getRuntime().exec(commandStr);
			br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line = null;
			StringBuilder sb = new StringBuilder();
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Any exception while starting the process or reading its output yields null, which
		// checkBaiduSpider treats as no answer.
		return null;
	}
}
