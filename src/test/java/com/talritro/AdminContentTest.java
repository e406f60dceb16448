/*
 * Drives the admin CMS endpoints through MockMvc with a ready-made admin session, then checks
 * their text replies, their list pages and the home page model. A shared helper runs the add,
 * list, toedit, edit and delete cycle for any section by its URL prefix. It finds the new row's id
 * by scanning the list HTML for that row's edit link. The other tests cover article authoring, the
 * category delete and link rules, and the topdown toggle for articles and categories.
 */
package com.talritro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.talritro.domain.Articles;
import com.talritro.domain.Banner;
import com.talritro.domain.Category;
import com.talritro.domain.HotCateArticles;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 后台内容管理：每一栏添加、列表、编辑、删除，以及文章和分类的规则
 */
public class AdminContentTest extends BaseTest {

	/**
	 * Every request carries a fresh admin() session so the session guard lets it through. The body
	 * comes back as text because the write endpoints answer with plain success or fail.
	 */
	private String send(MockHttpServletRequestBuilder req) throws Exception {
		return mvc.perform(req.session(admin())).andReturn().getResponse().getContentAsString();
	}

	/** 添加一行，在列表中按field查到，编辑后再删除 **/
	private void addListEditDelete(String path, String field, String value, String... params) throws Exception {
		MockHttpServletRequestBuilder add = post("/cms/" + path + "/add").param(field, value);
		// params must hold name and value pairs in turn, so a two-entry tail such as "cid", cid
		// adds cid as one more request parameter.
		for (int i = 0; i < params.length; i += 2) {
			add.param(params[i], params[i + 1]);
		}
		assertThat(send(add)).isEqualTo("success");
		String list = send(get("/cms/" + path + "/list").param(field, value));
		// The id comes from the first /toedit/ link in the list filtered by value, so value should
		// be unique to this call or another row's id could be picked.
		Matcher m = Pattern.compile("/cms/" + path + "/toedit/(\\d+)").matcher(list);
		assertThat(m.find()).isTrue();
		String id = m.group(1);
		// The edit form must echo the stored value inside a value attribute.
		assertThat(send(get("/cms/" + path + "/toedit/" + id))).contains("value=\"" + value + "\"");
		assertThat(send(post("/cms/" + path + "/edit").param("id", id).param(field, value + "-edited"))).isEqualTo("success");
		// The list is still filtered by the old value yet must show the edited one, so the list
		// filter has to match part of the text, not the whole value.
		assertThat(send(get("/cms/" + path + "/list").param(field, value))).contains(value + "-edited");
		send(get("/cms/" + path + "/delete/" + id));
		// Delete's own reply is not checked. Removal is judged by the edit link vanishing, and the
		// closing quote keeps id 1 from matching inside id 12.
		assertThat(send(get("/cms/" + path + "/list").param(field, value))).doesNotContain("/toedit/" + id + "\"");
	}

	@Test
	public void sectionsAddListEditDelete() throws Exception {
		// Articles and tags are added with an existing category id.
		String cid = category("crud-cate", null).getId().toString();
		addListEditDelete("article", "title", "crud-article", "cid", cid, "content", "x");
		addListEditDelete("cate", "name", "crud-category", "type", "0");
		addListEditDelete("tag", "name", "crud-tag", "cid", cid);
		addListEditDelete("banner", "title", "crud-banner", "image", "/image/a.png", "link", "/");
		// Opening the banner add form must put an empty Banner into the model under entity.
		assertThat(mvc.perform(get("/cms/banner/toadd").session(admin())).andReturn().getModelAndView().getModel().get("entity")).isInstanceOf(Banner.class);
		addListEditDelete("link", "name", "crud-link", "link", "http://localhost/", "type", "1");
		addListEditDelete("innerlink", "name", "crud-inner", "link", "http://localhost/");
	}

	@Test
	public void articleAddTakesImageTitleAndAuthor() throws Exception {
		String cid = category("img-cate", null).getId().toString();
		send(post("/cms/article/add").param("cid", cid).param("title", "Picture_more")
				.param("content", "<img alt=\"wuliao\" title=\"wuliao\" src=\"/image/a.png\">"));
		Articles a = articlesService.searchPageArticles("Picture_more", 1, 1).getResultList().get(0);
		// Whatever alt and title were sent, the saved img is expected to carry "Picture" in both.
		// The author is expected to be admin, the name held by the admin() session.
		assertThat(a.getContent()).isEqualTo("<img alt=\"Picture\" title=\"Picture\" src=\"/image/a.png\">");
		assertThat(a.getUser()).isEqualTo("admin");
	}

	@Test
	public void categoryRules() throws Exception {
		Category used = category("used-cate", null);
		article(used.getId(), "keeps-cate", "x");
		// A category still used by an article must refuse deletion with fail and stay stored.
		assertThat(send(get("/cms/cate/delete/" + used.getId()))).isEqualTo("fail");
		assertThat(categoryService.getCategoryById(used.getId())).isNotNull();
		// For a type 1 category, the link value is an article id that gets stored as a page path,
		// so 42 becomes article/42.html.
		send(post("/cms/cate/add").param("name", "single-page").param("type", "1").param("link", "42"));
		assertThat(categoryService.getAllCate()).filteredOn(c -> "single-page".equals(c.getName()))
				.extracting(Category::getLink).containsExactly("article/42.html");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void topdownPinsArticleAndMarksHotCategory() throws Exception {
		Category hot = category("hot-cate", null);
		Articles a = article(hot.getId(), "pinned-article", "x");
		// topdown acts as a toggle: this pair of calls pins the article into dynamicnews and marks
		// the category hot, and repeating the same calls below undoes both.
		send(get("/cms/article/topdown/" + a.getId()));
		send(get("/cms/cate/topdown/" + hot.getId()));
		// The home page model is read straight from the ModelAndView, with no session.
		Map<String, Object> home = mvc.perform(get("/")).andReturn().getModelAndView().getModel();
		assertThat((List<Articles>) home.get("dynamicnews")).extracting(Articles::getId).contains(a.getId());
		assertThat((List<HotCateArticles>) home.get("hotCates")).extracting(h -> h.getCategory().getId()).contains(hot.getId());
		send(get("/cms/article/topdown/" + a.getId()));
		send(get("/cms/cate/topdown/" + hot.getId()));
		home = mvc.perform(get("/")).andReturn().getModelAndView().getModel();
		assertThat((List<Articles>) home.get("dynamicnews")).extracting(Articles::getId).doesNotContain(a.getId());
		assertThat((List<HotCateArticles>) home.get("hotCates")).extracting(h -> h.getCategory().getId()).doesNotContain(hot.getId());
	}
}
