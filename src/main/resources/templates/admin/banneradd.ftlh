<#include "/admin/menu.ftlh">
<h2>轮播图</h2>
<@form "banner" {"title":"标题", "image":"图片地址（如 /image/a.png）", "link":"链接"}/>
</body>
</html>
