<#include "/admin/menu.ftlh">
<h2>内链</h2>
<@form "innerlink" {"name":"关键词", "link":"链接"}/>
</body>
</html>
