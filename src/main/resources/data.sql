INSERT IGNORE INTO system_settings (id, webname, domainname, absolutepathflag, copyright, title, description, keywords, templatename, pagesize, newarticlecount, randomnews, catecount)
VALUES (1, 'Talritro', 'http://localhost:8080', 'false', 'Copyright Talritro', 'Talritro', 'Talritro blog', 'blog', 'default', 10, 8, 8, 8);

-- 后台账号 admin / admin123，密码列为 MD5(loginname + password)
INSERT IGNORE INTO user (id, loginname, password) VALUES (1, 'admin', '172eee54aa664e9dd0536b063796e54e');
