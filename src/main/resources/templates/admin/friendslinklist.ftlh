<#include "/admin/menu.ftlh">
<h2>友情链接</h2>
<form action="/cms/link/list">
名称 <input name="name" value="${info.name}">
类型 <select name="type"><option value="">全部</option><#list types as t><option value="${t.type}"<#if t.type == (info.type!-1)> selected</#if>>${t.name}</option></#list></select>
<button>查询</button>
</form>
<@table "link" {"name":"名称", "link":"链接", "type":"类型(0首页,1栏目)"}/>
<@pager pageBean "/cms/link/list?name=${(info.name!)?url}&type=${info.type}&"/>
</body>
</html>
