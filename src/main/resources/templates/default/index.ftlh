<#include "/default/common/header.ftlh">
<#if banners?has_content><section><#list banners as b><a href="${b.link}"><img src="${b.image}" alt="${b.title}"></a> </#list></section></#if>
<#if dynamicnews?has_content><h2>置顶文章</h2><@alist dynamicnews/></#if>
<#list hotCates as h>
<h2><a href="${domainurl}${h.category.link}">${h.category.name}</a></h2>
<@alist h.articles/>
</#list>
<#include "/default/common/footer.ftlh">
