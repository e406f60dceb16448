<#include "/admin/menu.ftlh">
<h2>修改密码</h2>
<form method="post" action="/cms/user/edit">
<input type="hidden" name="loginname" value="${entity.loginname}">
<p>原密码 <input type="password" name="password"></p>
<p>新密码 <input type="password" name="newpassword"></p>
<button>保存</button>
</form>
</body>
</html>
