<#assign pageTitle = cate.name>
<#include "/default/common/header.ftlh">
<h2>${cate.name}</h2>
<@alist pageBean.resultList/>
<@pager pageBean "cate_" "_" + cate.id + ".html"/>
<#include "/default/common/footer.ftlh">
