/*
 * Request bean with twelve string fields; each setter stores its argument in the matching field
 * and forwards the same string to the inherited add under a key spelled like the field, so the
 * keys are id, nickname, sex, birth and so on. Getters return only the stored fields, and no value
 * is validated or reformatted, so birth, sex and email reach add exactly as the caller wrote them.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class MemberBasicReq extends BaseRequest {

    private String id;
    private String nickname;
    private String sex;
    private String birth;
    private String address;
    private String weixin;
    private String email;
    private String name;
    /**
     * imgNew and photoNew are separate keys; setting one does not call add for the other.
     */
    private String imgNew;
    private String photoNew;
    private String signature;
    private String title;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // id is sent alongside the other values, and this class does not require it to be set
        // before them.
        add("id", id);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        add("nickname", nickname);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        add("sex", sex);
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
        add("birth", birth);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        add("address", address);
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
        add("weixin", weixin);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        add("email", email);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        add("name",name);
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
        add("imgNew", imgNew);
    }

    public String getPhotoNew() {
        return photoNew;
    }

    public void setPhotoNew(String photoNew) {
        this.photoNew = photoNew;
        add("photoNew", photoNew);
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        add("signature", signature);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        add("title", title);
    }

}
