<#assign pageTitle = "500">
<#include "/default/common/header.ftlh">
<h2>500 服务器错误</h2>
<p><a href="${domainurl}">返回首页</a></p>
<#include "/default/common/footer.ftlh">
