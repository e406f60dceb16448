<#include "/admin/menu.ftlh">
<h2>分类</h2>
<form action="/cms/cate/list">名称 <input name="name" value="${info.name}"> <button>查询</button></form>
<@table "cate" {"name":"名称", "link":"链接", "type":"类型(0列表)", "pid":"父分类ID", "top":"热门"}; r><a href="/cms/cate/topdown/${r.id}"><#if r.top == 1>取消热门<#else>设为热门</#if></a></@table>
<@pager pageBean "/cms/cate/list?name=${(info.name!)?url}&"/>
</body>
</html>
