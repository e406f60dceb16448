<#-- 后台公共头部和菜单 -->
<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>后台管理</title>
</head>
<body>
<p><a href="/cms/article/list">文章</a> | <a href="/cms/cate/list">分类</a> | <a href="/cms/tag/list">标签</a> | <a href="/cms/banner/list">轮播图</a> | <a href="/cms/link/list">友情链接</a> | <a href="/cms/innerlink/list">内链</a> | <a href="/cms/system/toedit">站点设置</a> | <a href="/cms/user/toedit">修改密码</a> | <a href="/" target="_blank">前台</a></p>
<#macro pager pb url><#if pb.pageTotal gt 1><p><#list 1..pb.pageTotal as n><#if n == pb.pageNo>${n}<#else><a href="${url}pageNo=${n}">${n}</a></#if> </#list></p></#if></#macro>
<#-- 列表：cols为字段和列名，嵌套内容为每行其他操作 -->
<#macro table path cols>
<p><a href="/cms/${path}/toadd">添加</a></p>
<table border="1">
<tr><th>ID</th><#list cols as f, label><th>${label}</th></#list><th>操作</th></tr>
<#list pageBean.resultList as r>
<tr><td>${r.id}</td><#list cols as f, label><td>${r[f]}</td></#list><td><a href="/cms/${path}/toedit/${r.id}">编辑</a> <a href="/cms/${path}/delete/${r.id}">删除</a> <#nested r></td></tr>
</#list>
</table>
</#macro>
<#-- 添加/编辑表单：entity没有id时提交到add，否则到edit；嵌套内容为下拉框等字段 -->
<#macro form path fields>
<form method="post" action="/cms/${path}/<#if entity.id??>edit<#else>add</#if>">
<input type="hidden" name="id" value="${entity.id}">
<#list fields as f, label><p>${label} <input name="${f}" value="${entity[f]}"></p></#list>
<#nested>
<button>保存</button>
</form>
</#macro>
