/*
 * Checks admin login, the session guard that sends requests without a session to the login page,
 * site setting edits, and password changes. Login counts as successful only when the admin
 * attribute lands in the session. The tests rely on the admin password being admin123 both when
 * they start and when they finish.
 */
package com.talritro;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.notNullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 后台登录、session拦截、站点设置和修改密码
 */
public class AdminTest extends BaseTest {

	private ResultActions login(String password) throws Exception {
		return mvc.perform(post("/cms/login").param("loginname", "admin").param("password", password));
	}

	@Test
	public void loginAndSessionGuard() throws Exception {
		// The session from a good login is kept and reused to prove it passes the guard.
		MockHttpSession session = (MockHttpSession) login("admin123").andExpect(redirectedUrl("/cms/article/list"))
				.andExpect(request().sessionAttribute("admin", notNullValue()))
				.andReturn().getRequest().getSession();
		mvc.perform(get("/cms/system/toedit").session(session)).andExpect(status().isOk())
				.andExpect(view().name("/admin/system_settings"));
		// A wrong password re-renders the login view and leaves no admin attribute in the session.
		login("wrong").andExpect(view().name("/admin/login")).andExpect(request().sessionAttributeDoesNotExist("admin"));
		// With no session, a guarded page redirects to /cms/admin, and that page serves the login
		// form.
		mvc.perform(get("/cms/system/toedit")).andExpect(redirectedUrl("/cms/admin"));
		mvc.perform(get("/cms/admin")).andExpect(content().string(containsString("action=\"/cms/login\"")));
	}

	@Test
	public void settingsEditShowsOnHomePage() throws Exception {
		// Edits settings row 1, and the new web name must then appear in the home page header.
		mvc.perform(post("/cms/system/edit").session(admin()).param("id", "1").param("webname", "Renamed Site"))
				.andExpect(content().string("success"));
		mvc.perform(get("/")).andExpect(content().string(containsString("<h1><a href=\"/\">Renamed Site</a></h1>")));
	}

	@Test
	public void passwordChange() throws Exception {
		// A wrong current password gets fail.
		mvc.perform(post("/cms/user/edit").session(admin()).param("loginname", "admin").param("password", "bad")
				.param("newpassword", "x")).andExpect(content().string("fail"));
		mvc.perform(post("/cms/user/edit").session(admin()).param("loginname", "admin").param("password", "admin123")
				.param("newpassword", "newpass")).andExpect(content().string("success"));
		// After the change, the old password must be refused and the new one accepted.
		login("admin123").andExpect(view().name("/admin/login"));
		login("newpass").andExpect(redirectedUrl("/cms/article/list"));
		// Sets admin123 back, since all tests share one context and database, and the login tests
		// expect that password.
		mvc.perform(post("/cms/user/edit").session(admin()).param("loginname", "admin").param("password", "newpass")
				.param("newpassword", "admin123")).andExpect(content().string("success"));
	}
}
