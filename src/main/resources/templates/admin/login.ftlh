<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>后台登录</title>
</head>
<body>
<h1>后台登录</h1>
<#if msg?has_content><p>${msg}</p></#if>
<form method="post" action="/cms/login">
<p>用户名 <input name="loginname"></p>
<p>密码 <input type="password" name="password"></p>
<button>登录</button>
</form>
</body>
</html>
