<#include "/admin/menu.ftlh">
<h2>文章</h2>
<form action="/cms/article/list">
标题 <input name="title" value="${info.title}">
分类 <select name="cid"><option value="">全部</option><#list cates as c><option value="${c.id}"<#if c.id == (info.cid!0)> selected</#if>>${c.name}</option></#list></select>
<button>查询</button>
</form>
<@table "article" {"title":"标题", "cid":"分类ID", "user":"作者", "pageview":"浏览", "top":"置顶"}; r><a href="/cms/article/topdown/${r.id}"><#if r.top == 1>取消置顶<#else>置顶</#if></a></@table>
<@pager pageBean "/cms/article/list?title=${(info.title!)?url}&cid=${info.cid}&"/>
</body>
</html>
