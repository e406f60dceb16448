<#include "/admin/menu.ftlh">
<h2>分类</h2>
<@form "cate" {"name":"名称", "link":"单页文章ID（类型为单页时）"}>
<p>类型 <select name="type"><option value="0">列表分类</option><option value="1"<#if (entity.type!0) != 0> selected</#if>>单页</option></select></p>
<p>父分类 <select name="pid"><option value="0">无</option><#list cates as c><option value="${c.id}"<#if c.id == (entity.pid!0)> selected</#if>>${c.name}</option></#list></select></p>
</@form>
</body>
</html>
