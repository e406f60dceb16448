<#assign pageTitle = "404">
<#include "/default/common/header.ftlh">
<h2>404 页面不存在</h2>
<p><a href="${domainurl}">返回首页</a></p>
<#include "/default/common/footer.ftlh">
