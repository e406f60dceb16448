package com.talritro.framework.util;

import com.talritro.domain.Cate;
import com.talritro.domain.SystemSettings;

import java.util.List;

/**
 * 定义一些公共参数变量，缓存常用的基础数据。
 *
 */
public class PublicStatic {
    
    /** 系统表中的基础参数 **/
    public static SystemSettings sys;
    
    /** 分类表中的基础参数 **/
    public static List<Cate> cateList;
}
