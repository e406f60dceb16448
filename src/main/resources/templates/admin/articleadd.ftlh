<#include "/admin/menu.ftlh">
<h2>文章</h2>
<@form "article" {"title":"标题（图片alt/title写wuliao时取“_”前的部分）", "user":"作者（空则为当前用户）"}>
<p>分类 <select name="cid"><#list cates as c><option value="${c.id}"<#if c.id == (entity.cid!0)> selected</#if>>${c.name}</option></#list></select></p>
<p>内容<br><textarea name="content" rows="15" cols="80">${entity.content}</textarea></p>
</@form>
</body>
</html>
