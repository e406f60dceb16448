<#assign pageTitle = q>
<#include "/default/common/header.ftlh">
<h2>搜索：${q}</h2>
<@alist pageBean.resultList/>
<@pager pageBean "search/" "/" + q?url/>
<#include "/default/common/footer.ftlh">
