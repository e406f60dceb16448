<#include "/admin/menu.ftlh">
<h2>友情链接</h2>
<@form "link" {"name":"名称", "link":"链接"}>
<p>类型 <select name="type"><#list types as t><option value="${t.type}"<#if t.type == (entity.type!0)> selected</#if>>${t.name}</option></#list></select></p>
</@form>
</body>
</html>
