/*
 * Base for all these tests: it boots the full application on a random port with MockMvc and shares
 * the category and article services. It also gives helpers that build an admin session and insert
 * rows straight through the services.
 */
package com.talritro;

import com.talritro.domain.Articles;
import com.talritro.domain.Category;
import com.talritro.domain.User;
import com.talritro.service.ArticlesService;
import com.talritro.service.CategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/**
 * 测试公共部分：应用按启动方式运行在 talritro_test 上，所有测试共用一个上下文
 */
@SpringBootTest(classes = SpringBootStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class BaseTest {

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected CategoryService categoryService;

	@Autowired
	protected ArticlesService articlesService;

	/** 与登录后相同的session **/
	protected MockHttpSession admin() {
		// Skips the login form by placing a User under the admin key, the same attribute a real
		// login sets.
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("admin", new User(1, "admin", null));
		return session;
	}

	/**
	 * Builds a category of type 0 under an optional parent. Callers read getId() from the returned
	 * object, so insert must fill the new id in.
	 */
	protected Category category(String name, Integer pid) {
		Category c = new Category();
		c.setName(name);
		c.setType(0);
		c.setPid(pid);
		categoryService.insert(c);
		return c;
	}

	/**
	 * Inserts an article straight through the service. Callers rely on the returned object
	 * carrying the new id.
	 */
	protected Articles article(Integer cid, String title, String content) {
		Articles a = new Articles();
		a.setCid(cid);
		a.setTitle(title);
		a.setContent(content);
		articlesService.insert(a);
		return a;
	}
}
