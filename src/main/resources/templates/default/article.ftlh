<#assign pageTitle = article.title>
<#include "/default/common/header.ftlh">
<article>
<h2>${article.title}</h2>
<p>${article.user} ${article.createtime?datetime} 浏览：${article.pageview}</p>
${article.content?no_esc}
</article>
<p><#if prev??>上一篇：<a href="${domainurl}article/${prev.id}.html">${prev.title}</a></#if>
<#if next??>下一篇：<a href="${domainurl}article/${next.id}.html">${next.title}</a></#if></p>
<#if relatednews?has_content><h3>相关文章</h3><@alist relatednews/></#if>
<#include "/default/common/footer.ftlh">
