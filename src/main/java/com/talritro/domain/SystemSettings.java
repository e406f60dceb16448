package com.talritro.domain;

/**
 * 站点设置
 */
public class SystemSettings {

	private Integer id;
	/** 站点名称 **/
	private String webname;
	/** 域名 **/
	private String domainname;
	/** true时链接用域名 **/
	private String absolutepathflag;
	private String logo;
	private String qrcode;
	private String aboutus;
	private String copyright;
	private String storepic;
	private String title;
	private String description;
	private String keywords;
	/** 站长验证meta **/
	private String metavalidate;
	/** 模板目录 **/
	private String templatename;
	/** 分类、搜索每页条数 **/
	private Integer pagesize;
	/** 最新文章条数 **/
	private Integer newarticlecount;
	/** 随机文章条数 **/
	private Integer randomnews;
	/** 热门分类文章条数 **/
	private Integer catecount;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getWebname() {
		return webname;
	}

	public void setWebname(String webname) {
		this.webname = webname;
	}

	public String getDomainname() {
		return domainname;
	}

	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}

	/**
	 * Returns a String, not a boolean, so callers must compare the text, for example with "true";
	 * null means the flag was never set.
	 */
	public String getAbsolutepathflag() {
		return absolutepathflag;
	}

	public void setAbsolutepathflag(String absolutepathflag) {
		this.absolutepathflag = absolutepathflag;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getAboutus() {
		return aboutus;
	}

	public void setAboutus(String aboutus) {
		this.aboutus = aboutus;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getStorepic() {
		return storepic;
	}

	public void setStorepic(String storepic) {
		this.storepic = storepic;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getMetavalidate() {
		return metavalidate;
	}

	public void setMetavalidate(String metavalidate) {
		this.metavalidate = metavalidate;
	}

	public String getTemplatename() {
		return templatename;
	}

	public void setTemplatename(String templatename) {
		this.templatename = templatename;
	}

	/**
	 * Boxed Integer, null when unset, so unboxing it without a check throws; it sets the row count
	 * per page for category and search lists.
	 */
	public Integer getPagesize() {
		return pagesize;
	}

	public void setPagesize(Integer pagesize) {
		this.pagesize = pagesize;
	}

	/**
	 * Also null when unset; it limits how many latest articles are listed.
	 */
	public Integer getNewarticlecount() {
		return newarticlecount;
	}

	public void setNewarticlecount(Integer newarticlecount) {
		this.newarticlecount = newarticlecount;
	}

	/**
	 * Also null when unset; it sets how many random articles are listed.
	 */
	public Integer getRandomnews() {
		return randomnews;
	}

	public void setRandomnews(Integer randomnews) {
		this.randomnews = randomnews;
	}

	/**
	 * Also null when unset; it sets how many articles are listed for each hot category.
	 */
	public Integer getCatecount() {
		return catecount;
	}

	public void setCatecount(Integer catecount) {
		this.catecount = catecount;
	}
}
