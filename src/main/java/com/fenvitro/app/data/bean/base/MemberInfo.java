/*
 * Holds a member's profile: nine fields carry DatabaseField annotations and map to columns, while
 * thirteen have none. Every field is read and written through a getter and setter that store
 * values unchanged. ORMLite builds rows back into objects through the implicit no-argument
 * constructor. Adding a constructor with parameters therefore needs a no-argument one kept
 * alongside it.
 */
package com.fenvitro.app.data.bean.base;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A member's profile. ORMLite keeps the signed-in member in table "member", one row per id, under
 * the "_"-prefixed column names of ColumnHelper.UserColumns; the other fields live only in memory.
 */
@DatabaseTable(tableName = "member")
public class MemberInfo extends BaseBean {

    /**
     * id = true makes _uid the primary key, so the id must be set before the row is saved or
     * looked up by id.
     */
    @DatabaseField(columnName = "_uid", id = true)
    private String id;

    /**
     * The Java field is name but its column is _userName, so queries written against the table
     * must use the column name.
     */
    @DatabaseField(columnName = "_userName")
    private String name;

    @DatabaseField(columnName = "_signature")
    private String signature;

    /**
     * status is stored as an int with no range check; any value the setter receives is written to
     * _status.
     */
    @DatabaseField(columnName = "_status")
    private int status;

    @DatabaseField(columnName = "_title")
    private String title;

    /**
     * createAt and createAtStr go to two columns that nothing here keeps in step. Updating one
     * leaves the other as it was.
     */
    @DatabaseField(columnName = "_createAt")
    private long createAt;

    @DatabaseField(columnName = "_createAtStr")
    private String createAtStr;

    @DatabaseField(columnName = "_phone")
    private String phone;

    @DatabaseField(columnName = "_imgNew")
    private String imgNew;

    /**
     * No field from here down has a DatabaseField annotation, so ORMLite neither writes nor reads
     * them. A member loaded from the table has these fields as null or zero until they are set
     * again.
     */
    private String nickname;
    private String sex;
    private String birth;
    private String openId;
    private String source;
    private String weixin;
    private String email;
    private String address;
    /**
     * isAttention and the four counts below are plain ints with no bounds. Nothing here increments
     * them.
     */
    private int isAttention;
    private int attentionCount;
    private int coverCount;
    private int dynamicCount;
    private int userProgramCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    /**
     * nickname is separate from name, which is the field persisted as _userName. Setting one does
     * not change the other.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getCoverCount() {
        return coverCount;
    }

    public void setCoverCount(int coverCount) {
        this.coverCount = coverCount;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public int getUserProgramCount() {
        return userProgramCount;
    }

    public void setUserProgramCount(int userProgramCount) {
        this.userProgramCount = userProgramCount;
    }
}
