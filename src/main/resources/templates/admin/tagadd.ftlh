<#include "/admin/menu.ftlh">
<h2>标签</h2>
<@form "tag" {"name":"名称"}>
<p>分类 <select name="cid"><#list types as c><option value="${c.id}"<#if c.id == (entity.cid!0)> selected</#if>>${c.name}</option></#list></select></p>
</@form>
</body>
</html>
