<#-- 公共底部：最新、随机、热门文章，友情链接和版权 -->
<aside>
<#if topnews?has_content><h3>最新文章</h3><@alist topnews/></#if>
<#if randomnews?has_content><h3>随机文章</h3><@alist randomnews/></#if>
<#if mostpounews?has_content><h3>热门文章</h3><@alist mostpounews/></#if>
</aside>
<footer>
<#if links?has_content><p>友情链接：<#list links as l><a href="${l.link}" target="_blank">${l.name}</a> </#list></p></#if>
<#if aboutus?has_content><p>${aboutus}</p></#if>
<#list [qrcode, storepic] as pic><#if pic?has_content><img src="${pic}" alt=""> </#if></#list>
<p>${copyright}</p>
</footer>
</body>
</html>
