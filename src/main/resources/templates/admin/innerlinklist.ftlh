<#include "/admin/menu.ftlh">
<h2>内链</h2>
<form action="/cms/innerlink/list">关键词 <input name="name" value="${info.name}"> <button>查询</button></form>
<@table "innerlink" {"name":"关键词", "link":"链接"}/>
<@pager pageBean "/cms/innerlink/list?name=${(info.name!)?url}&"/>
</body>
</html>
