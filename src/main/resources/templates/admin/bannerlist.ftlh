<#include "/admin/menu.ftlh">
<h2>轮播图</h2>
<form action="/cms/banner/list">标题 <input name="title" value="${info.title}"> <button>查询</button></form>
<@table "banner" {"title":"标题", "image":"图片", "link":"链接"}/>
<@pager pageBean "/cms/banner/list?title=${(info.title!)?url}&"/>
</body>
</html>
