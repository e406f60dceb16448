/*
 * Provides article operations on top of ArticlesDao and InnerLinkDao. These cover paged listing
 * and search, create and update that report status strings, delete, toggling the top flag,
 * neighbour lookups and per-category lists. Reading an article for display also rewrites its HTML:
 * the first occurrence of each inner-link keyword outside a tag becomes a link. The paging methods
 * turn a page number and size into a limit and offset, then compute the page count by rounding up.
 */
package com.talritro.service;

import com.talritro.dao.ArticlesDao;
import com.talritro.dao.InnerLinkDao;
import com.talritro.domain.Articles;
import com.talritro.domain.InnerLink;
import com.talritro.domain.req.ArticlesVo;
import com.talritro.framework.util.Page;
import com.talritro.framework.util.PageBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ArticlesService {

    @Autowired
    private ArticlesDao articlesDao;
    
    @Autowired
    private InnerLinkDao innerLinkDao;

    public PageBean<Articles> queryArticles(ArticlesVo info){
    	 // Missing or zero values are defaulted on the passed object itself, so afterwards the
    	 // caller sees a size of 10 and a page of 1.
    	 if (null == info.getPageSize() || info.getPageSize() == 0){
             info.setPageSize(10);
         }

         if (null == info.getPageNo() || info.getPageNo() == 0){
             info.setPageNo(1);
         }

         // The offset is (pageNo - 1) * pageSize. For example, page 3 with size 10 starts at row
         // 20.
         Page page = new Page(info.getPageSize(),(info.getPageNo()-1) * info.getPageSize() );
         List<Articles> resultList = articlesDao.queryArticles(page,info);

         Integer totalResult = articlesDao.queryArticlesCount(page,info);
         // This division rounds up: 25 rows at size 10 give 2 remainder 5, so 3 pages, while 20
         // rows give exactly 2.
         int pageTotal = totalResult % info.getPageSize() == 0 ? totalResult / info.getPageSize() : totalResult / info.getPageSize() + 1;

         PageBean<Articles> pageBean = new PageBean<Articles>(info.getPageSize(),info.getPageNo(),pageTotal,resultList);

         return pageBean;
    }
    
    public String insert(Articles info){
        String res = "success";
        try {
        	String content = info.getContent();
        	String imgTitle = info.getTitle();
        	// The image text is the title up to its first underscore, so "Cats_big" becomes
        	// "Cats". A title with no underscore, or one that starts with an underscore, is kept
        	// whole.
        	if(StringUtils.isNotEmpty(imgTitle)) {
        		int index = imgTitle.indexOf("_");
        		if(index > 0) {
        			imgTitle = imgTitle.substring(0, index);
        		}
        	}
        	// Placeholder alt and title attributes in the content are replaced with that text.
        	// quoteReplacement keeps any $ or backslash in the title literal. A null content
        	// throws here, and the catch turns that into "fail".
        	content = content.replaceAll("alt=\"wuliao\"",Matcher.quoteReplacement("alt=\""+imgTitle+"\""));
        	content = content.replaceAll("title=\"wuliao\"",Matcher.quoteReplacement("title=\""+imgTitle+"\""));
        	info.setContent(content);
        	articlesDao.insert(info);
        }catch (Exception ex){
        	// Callers receive "fail" instead of the exception, and the stack trace goes to
        	// standard error.
        	res = "fail";
        	ex.printStackTrace();
        }
        return res;
    }

    public String update(Articles info){
        String res = "success";
        try {
        	articlesDao.update(info);
        }catch (Exception ex){
            res = "fail";
            ex.printStackTrace();
        }
        return res;
    }

    public void delete(Integer id){
    	articlesDao.delete(id);
    }

    public void topdown(Integer id){
        Articles art = articlesDao.getArticleById(id);
        if(null != art){
            // The toggle flips the top flag: 0 becomes 1 and any other value becomes 0. An unknown
            // id changes nothing.
            if(art.getTop() == 0){
                art.setTop(1);
            }else {
                art.setTop(0);
            }
        	articlesDao.update(art);
        }
    }

    public Articles getArticleById(Integer id){
        return articlesDao.getArticleById(id);
    }

    public Articles prevArticle(Integer id,Integer cid){
        return articlesDao.prevArticle(id,cid);
    }

    public Articles nextArticle(Integer id,Integer cid){
        return articlesDao.nextArticle(id,cid);
    }
    
    public Articles getArticlesById(Integer id) {
    	Articles article = articlesDao.getArticlesById(id);
    	// An unknown id returns null before any inner links are read.
    	if(null == article) {
    		return null;
    	}
    	List<InnerLink> innerLinklist = innerLinkDao.getAllInnerLinks();
    	String contenthtml = article.getContent();
    	if(null != innerLinklist && innerLinklist.size() > 0) {
    		for (InnerLink innerLink : innerLinklist) {
    			String name = innerLink.getName();
    			String innerLinkurl = innerLink.getLink();
    			// 只替换标签外的文字，不替换标签属性中的
    			contenthtml = contenthtml.replaceFirst(Pattern.quote(name) + "(?![^<>]*>)", Matcher.quoteReplacement("<a href=\""+innerLinkurl+"\" title=\""+name+"\" target=\"_blank\"  rel=\"noopener\" >"+name+"</a>"));
			}
    	}
        // The rewritten HTML is set only on the returned object; nothing here writes it back
        // through the DAO.
        article.setContent(contenthtml);
		return article;
    }

    public void addPageView(Articles info){
        articlesDao.addPageView(info);
    }

    /**
     * 找到分类下文章数量
     * @param cid
     * @return
     */
    public Integer findArticlesCountByCid(Integer cid){
        return articlesDao.findArticlesCountByCid(cid);
    }

    /**
     * 通过cid查询置顶文章，如果count为空或小于等于0，默认8条
     * @param cid
     * @param count
     * @return
     */
    public List<Articles> getTopArticlesByTid(Integer cid,Integer count){
        if(null == count || count <= 0){
            count = 8;
        }
        return articlesDao.getTopArticlesByTid(cid,count);
    }

    /**
     * 通过cid随机查询相关文章
     * @param cid
     * @param count
     * @return
     */
    public List<Articles> getRandomArticlesByTid(Integer cid,Integer count){
        // count is passed through unchecked here, unlike getTopArticlesByTid.
        return articlesDao.getRandomArticlesByTid(cid,count);
    }

    /**
     * 通过cid按照pv查询相关文章
     * @param cid
     * @return
     */
    public List<Articles> getPageViewArticlesByTid(Integer cid){
        return articlesDao.getPageViewArticlesByTid(cid);
    }

    /**
     * 查询所有置顶文章
     * @return
     */
    public List<Articles> getTopsArticles(){
    	return articlesDao.getTopsArticles();
    }
    
    /**
     * 根据分类id分页查询文章
     *
     * @param cid
     * @param pageNo
     * @param pageSize
     * @return
     */
    public PageBean<Articles> getPageArticlesByTid(Integer cid, Integer pageNo, Integer pageSize) {
    	// Unlike queryArticles, nothing is defaulted here. Callers must pass non-null pageNo and
    	// pageSize, with pageSize above zero, because the total is divided by it.
    	Page page = new Page(pageSize,(pageNo-1) * pageSize );
    	Integer totalResult = articlesDao.getPageArticlesCountByTid(cid,page);
        List<Articles> resultList = articlesDao.getPageArticlesByTid(cid,page);
        int pageTotal = totalResult % pageSize == 0 ? totalResult / pageSize : totalResult / pageSize + 1;
        PageBean<Articles> pageBean = new PageBean<Articles>(pageSize,pageNo,pageTotal,resultList);
        return pageBean;
    }
    
    /**
	 * 根据关键字分页查询文章
	 * @param keyword
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
    public PageBean<Articles> searchPageArticles(String keyword, Integer pageNo, Integer pageSize) {
        // Uses the same paging arithmetic as getPageArticlesByTid, and the keyword goes to both
        // the count query and the list query.
        Page page = new Page(pageSize,(pageNo-1) * pageSize );
    	Integer totalResult = articlesDao.searchPageArticlesCount(keyword,page);
        List<Articles> resultList = articlesDao.searchPageArticles(keyword,page);
        int pageTotal = totalResult % pageSize == 0 ? totalResult / pageSize : totalResult / pageSize + 1;
        PageBean<Articles> pageBean = new PageBean<Articles>(pageSize,pageNo,pageTotal,resultList);
        return pageBean;
    }

}
