<#-- 公共头部：站点信息、分类菜单、搜索、最近搜索和标签 -->
<#macro alist items><ul><#list items as a><li><a href="${domainurl}article/${a.id}.html">${a.title}</a></li></#list></ul></#macro>
<#macro pager pb prefix suffix><#if pb.pageTotal gt 1><p><#list 1..pb.pageTotal as n><#if n == pb.pageNo>${n}<#else><a href="${domainurl}${prefix}${n}${suffix}">${n}</a></#if> </#list></p></#if></#macro>
<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title><#if pageTitle?has_content>${pageTitle} - </#if>${title!webName}</title>
<meta name="keywords" content="${keywords}">
<meta name="description" content="${description}">
<#if metavalidate?has_content>${metavalidate?no_esc}</#if>
</head>
<body>
<header>
<h1><a href="${domainurl}"><#if logo?has_content><img src="${logo}" alt=""> </#if>${webName}</a></h1>
<nav><ul>
<li><a href="${domainurl}">首页</a></li>
<#list cateList as c>
<li><a href="${domainurl}${c.link}">${c.name}</a><#if c.sons?has_content><ul><#list c.sons as s><li><a href="${domainurl}${s.link}">${s.name}</a></li></#list></ul></#if></li>
</#list>
</ul></nav>
<form onsubmit="location.href='${domainurl}search/1/'+encodeURIComponent(this.q.value);return false;">
<input name="q" value="${q}"> <button>搜索</button>
</form>
<#if searchs?has_content><p>最近搜索：<#list searchs as s><a href="${domainurl}search/1/${s?url}">${s}</a> </#list></p></#if>
<#if tags?has_content><p>标签：<#list tags as t><a href="${domainurl}search/1/${t.name?url}">${t.name}</a> </#list></p></#if>
</header>
