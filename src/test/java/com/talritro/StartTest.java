/*
 * Tests three things: the startup runner that loads site settings and the category tree into the
 * static PublicStatic cache, the /cate_all JSON endpoint, and the service rules for article
 * paging, neighbours and search.
 */
package com.talritro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.talritro.domain.Articles;
import com.talritro.domain.Cate;
import com.talritro.domain.Category;
import com.talritro.domain.req.ArticlesVo;
import com.talritro.framework.service.OtherBootStartService;
import com.talritro.framework.util.PageBean;
import com.talritro.framework.util.PublicStatic;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 启动缓存、/cate_all 和数据层规则
 */
public class StartTest extends BaseTest {

	@Autowired
	private OtherBootStartService otherBootStartService;

	@Test
	public void startCachesSettingsAndCategoryTree() throws Exception {
		// Inserting a category is expected to fill its link as cate/<id>.html.
		Category parent = category("start-parent", null);
		Category son = category("start-son", parent.getId());
		assertThat(parent.getLink()).isEqualTo("cate/" + parent.getId() + ".html");
		// Clearing the static cache first shows that run() itself refills it, and that no value
		// left over from startup passes the check.
		PublicStatic.sys = null;
		PublicStatic.cateList = null;
		otherBootStartService.run();
		assertThat(PublicStatic.sys.getTemplatename()).isEqualTo("default");
		// The parent is found in the rebuilt tree by its link, and its son list must hold exactly
		// the child category.
		Cate cate = PublicStatic.cateList.stream().filter(c -> c.getLink().equals(parent.getLink())).findFirst().get();
		assertThat(cate.getSons()).extracting(Cate::getLink).containsExactly(son.getLink());
	}

	@Test
	public void cateAllAnswersJson() throws Exception {
		Category c = category("json-cate", null);
		// The JSON path filter picks the entry whose id matches and expects its name.
		mvc.perform(get("/cate_all")).andExpect(content().contentTypeCompatibleWith("application/json"))
				.andExpect(jsonPath("$[?(@.id == " + c.getId() + ")].name").value("json-cate"));
	}

	@Test
	public void pagingNeighboursAndSearch() {
		Category c = category("rules-cate", null);
		Articles a1 = article(c.getId(), "rules-one", "x");
		Articles a2 = article(c.getId(), "rules-two", "x");
		Articles a3 = article(c.getId(), "rules-three", "x");
		article(category("rules-other", null).getId(), "rules-elsewhere", "x");
		ArticlesVo vo = new ArticlesVo();
		vo.setCid(c.getId());
		// Three articles at page size 2 give two pages, the first one full. The article in the
		// other category must not be counted.
		vo.setPageSize(2);
		PageBean<Articles> page = articlesService.queryArticles(vo);
		assertThat(page.getPageTotal()).isEqualTo(2);
		assertThat(page.getResultList()).hasSize(2);
		// Neighbours are looked up within one category in insert order: a2 sits between a1 and a3,
		// and a3, the last one, has no next.
		assertThat(articlesService.prevArticle(a2.getId(), c.getId()).getId()).isEqualTo(a1.getId());
		assertThat(articlesService.nextArticle(a2.getId(), c.getId()).getId()).isEqualTo(a3.getId());
		assertThat(articlesService.nextArticle(a3.getId(), c.getId())).isNull();
		// Search matches titles containing rules-t, which hits rules-two and rules-three but not
		// rules-one or rules-elsewhere. Two hits fit on one page of 10.
		PageBean<Articles> found = articlesService.searchPageArticles("rules-t", 1, 10);
		assertThat(found.getResultList()).extracting(Articles::getTitle).containsExactlyInAnyOrder("rules-two", "rules-three");
		assertThat(found.getPageTotal()).isEqualTo(1);
	}
}
