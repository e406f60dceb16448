<#include "/admin/menu.ftlh">
<h2>站点设置</h2>
<@form "system" {"webname":"站点名称", "domainname":"域名", "absolutepathflag":"链接使用域名(true/false)", "logo":"Logo", "qrcode":"二维码", "aboutus":"关于我们", "copyright":"版权", "storepic":"店铺图片", "title":"标题", "description":"描述", "keywords":"关键词", "metavalidate":"站长验证meta", "templatename":"模板", "pagesize":"每页条数", "newarticlecount":"最新文章条数", "randomnews":"随机文章条数", "catecount":"热门分类文章条数"}/>
</body>
</html>
