<#include "/admin/menu.ftlh">
<h2>标签</h2>
<form action="/cms/tag/list">
名称 <input name="name" value="${info.name}">
分类 <select name="cid"><option value="">全部</option><#list types as c><option value="${c.id}"<#if c.id == (info.cid!0)> selected</#if>>${c.name}</option></#list></select>
<button>查询</button>
</form>
<@table "tag" {"name":"名称", "cid":"分类ID"}/>
<@pager pageBean "/cms/tag/list?name=${(info.name!)?url}&cid=${info.cid}&"/>
</body>
</html>
