/*
 * Holds one poem record: text and image references for the original and the translation, counters,
 * flags and two nested objects, a PoetryQuoteInfo and an Authorsinfo. Each field has a plain
 * getter and setter that store and return the value as given, with no checks and no derived
 * values. Related fields such as author and authors, or createAt and createAtStr, stay consistent
 * only if the caller sets both.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoetryInfo extends BaseBean {
    /**
     * The id is a String while the other ids in these beans are ints, so comparisons need equals
     * rather than ==, and any match against an int id needs a conversion.
     */
    private String id;//唯一标ID
    private int author;//作者ID 对应authors表id
    private String title;//古诗题目
    private long createAt;//收录时间
    /**
     * Kept as one raw string; splitting it into separate labels is left to callers.
     */
    private String lables;//标签(如：1.2.3)
    private String source;//古诗来源
    private String translator;//古诗译文编 写者
    private String original;//古诗原文

    private String pic;
    private int copyright;
    private String lang;

    /**
     * bucket, originalSuffix and translationSuffix are separate strings, and no code here combines
     * them with any other field.
     */
    private String bucket;
    private String originalSuffix;

    /**
     * readCount and lookCount are plain ints with no increment method, so a count changes only
     * when a caller sets a new total.
     */
    private int readCount;
    private String createAtStr;
    private String originalImg;

    private int lookCount;
    private String translationImg;
    /**
     * The nested quote and authors objects are null until set, so callers must check them before
     * reading their fields.
     */
    private PoetryQuoteInfo poetryQuote;
    private String translation;


    private String userName;//用户昵称
    /**
     * useTimg and useOimg are ints, not booleans, so any value can be stored and both default to
     * 0.
     */
    private int useTimg;
    private int useOimg;


    private Authorsinfo authors;

    private String translationSuffix;

    public String getTranslationImg() {
        return translationImg;
    }

    public void setTranslationImg(String translationImg) {
        this.translationImg = translationImg;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public PoetryQuoteInfo getPoetryQuote() {
        return poetryQuote;
    }

    public void setPoetryQuote(PoetryQuoteInfo poetryQuote) {
        this.poetryQuote = poetryQuote;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getOriginalSuffix() {
        return originalSuffix;
    }

    public void setOriginalSuffix(String originalSuffix) {
        this.originalSuffix = originalSuffix;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getCopyright() {
        return copyright;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAuthor() {
        return author;
    }

    public void setAuthor(int author) {
        this.author = author;
    }

    public Authorsinfo getAuthors() {
        return authors;
    }

    public void setAuthors(Authorsinfo authors) {
        this.authors = authors;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getLables() {
        return lables;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }


    public String getTranslator() {
        return translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUseOimg() {
        return useOimg;
    }

    public void setUseOimg(int useOimg) {
        this.useOimg = useOimg;
    }

    public int getUseTimg() {
        return useTimg;
    }

    public void setUseTimg(int useTimg) {
        this.useTimg = useTimg;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }

    public String getTranslationSuffix() {
        return translationSuffix;
    }

    public void setTranslationSuffix(String translationSuffix) {
        this.translationSuffix = translationSuffix;
    }
}
