/*
 * Checks the public pages through MockMvc, and uses a real HTTP client against the random port for
 * the 404 page. Rows are inserted through the services, and then either the rendered HTML or the
 * pageBean in the model is inspected. The checks cover home page content, category paging by the
 * site page size, inner-link replacement and view counts on articles, recent searches, the error
 * page, and files served from the image directory.
 */
package com.talritro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.talritro.domain.Articles;
import com.talritro.domain.Banner;
import com.talritro.domain.Category;
import com.talritro.domain.FriendsLink;
import com.talritro.domain.InnerLink;
import com.talritro.framework.util.PageBean;
import com.talritro.framework.util.PublicStatic;
import com.talritro.service.BannerService;
import com.talritro.service.FriendsLinkService;
import com.talritro.service.InnerLinkService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * 前台页面：首页、分类、文章、搜索、404、图片
 */
public class WebTest extends BaseTest {

	@Autowired
	private BannerService bannerService;

	@Autowired
	private FriendsLinkService friendsLinkService;

	@Autowired
	private InnerLinkService innerLinkService;

	@Autowired
	private TestRestTemplate rest;

	@Test
	public void homeShowsArticleBannerAndHomeLink() throws Exception {
		article(category("home-cate", null).getId(), "home-article", "x");
		Banner banner = new Banner();
		banner.setTitle("home-banner");
		bannerService.insert(banner);
		// The link built with 0 must show on the home page and the one built with 1 must not.
		FriendsLink home = new FriendsLink(0, "home-link");
		FriendsLink column = new FriendsLink(1, "column-link");
		friendsLinkService.insert(home);
		friendsLinkService.insert(column);
		mvc.perform(get("/")).andExpect(status().isOk())
				.andExpect(content().string(containsString("home-article")))
				.andExpect(content().string(containsString("home-banner")))
				.andExpect(content().string(containsString("home-link")))
				.andExpect(content().string(not(containsString("column-link"))));
	}

	@Test
	public void categoryPagesSplitByPagesize() throws Exception {
		Category c = category("paged-cate", null);
		// size + 1 articles go in, so with 10 per page, paged-10 down to paged-1 fill page one and
		// paged-0, the oldest, sits alone on page two, which means the newest come first.
		int size = PublicStatic.sys.getPagesize();
		for (int i = 0; i <= size; i++) {
			article(c.getId(), "paged-" + i, "x");
		}
		assertThat(titles("/cate/" + c.getId() + ".html")).hasSize(size).doesNotContain("paged-0");
		// Later pages use the /cate_<page>_<id>.html form, and page one must link to page two.
		assertThat(titles("/cate_2_" + c.getId() + ".html")).containsExactly("paged-0");
		mvc.perform(get("/cate/" + c.getId() + ".html")).andExpect(content().string(containsString("/cate_2_" + c.getId() + ".html")));
	}

	/** 页面主列表pageBean中的文章标题 **/
	@SuppressWarnings("unchecked")
	private List<String> titles(String url) throws Exception {
		// Reads the list the view was given from the pageBean model entry instead of parsing HTML,
		// and fails if the page has no such entry.
		PageBean<Articles> page = (PageBean<Articles>) mvc.perform(get(url)).andReturn().getModelAndView().getModel().get("pageBean");
		return page.getResultList().stream().map(Articles::getTitle).collect(Collectors.toList());
	}

	@Test
	public void articleLinksInnerLinkAndCountsViews() throws Exception {
		InnerLink link = new InnerLink();
		link.setName("Innerword");
		link.setLink("http://localhost/inner");
		innerLinkService.insert(link);
		// The word appears once inside an attribute and twice in the text.
		Articles a = article(category("view-cate", null).getId(), "view-article", "<p title=\"Innerword\">Innerword and Innerword</p>");
		// Only the first occurrence in the text becomes a link, while the title attribute and the
		// second occurrence stay plain.
		mvc.perform(get("/article/" + a.getId() + ".html"))
				.andExpect(content().string(containsString("<p title=\"Innerword\"><a href=\"http://localhost/inner\"")))
				.andExpect(content().string(containsString(">Innerword</a> and Innerword</p>")));
		mvc.perform(get("/article/" + a.getId() + ".html"));
		// Two page views give pageview 2, one count per request.
		assertThat(articlesService.getArticleById(a.getId()).getPageview()).isEqualTo(2);
		// An unknown article id still answers 200, with an empty body.
		mvc.perform(get("/article/99999.html")).andExpect(status().isOk()).andExpect(content().string(""));
	}

	@Test
	public void foundSearchShowsInRecentSearches() throws Exception {
		article(category("search-cate", null).getId(), "findme-article", "x");
		// A search with no hits must not show among recent searches, while one with hits shows on
		// the home page as a /search/1/<word> link.
		assertThat(titles("/search/1/nothing-has-this")).isEmpty();
		assertThat(titles("/search/1/findme")).containsExactly("findme-article");
		mvc.perform(get("/")).andExpect(content().string(containsString("/search/1/findme")))
				.andExpect(content().string(not(containsString("nothing-has-this"))));
	}

	@Test
	public void unknownUrlShows404Page() {
		HttpHeaders headers = new HttpHeaders();
		// Asking for HTML makes Spring Boot's error handling serve the HTML error page rather than
		// a JSON body.
		headers.setAccept(List.of(MediaType.TEXT_HTML));
		ResponseEntity<String> res = rest.exchange("/no-such-page", HttpMethod.GET, new HttpEntity<>(headers), String.class);
		assertThat(res.getStatusCodeValue()).isEqualTo(404);
		// The error page must include the configured site name.
		assertThat(res.getBody()).contains("404 页面不存在").contains(PublicStatic.sys.getWebname());
	}

	@Test
	public void imageServedFromFilepath() throws Exception {
		// The file goes in an image directory under the working directory, which the /image/ URL
		// must serve from. It is deleted even when the check fails.
		Path file = Paths.get("image", "test-image.txt");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "image-bytes");
		try {
			mvc.perform(get("/image/test-image.txt")).andExpect(content().string("image-bytes"));
		} finally {
			Files.delete(file);
		}
	}
}
