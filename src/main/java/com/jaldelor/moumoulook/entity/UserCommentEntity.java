/*
 * Holds one user comment as five private strings: an id, iv_usercomment, a name, a time and the
 * text. Each value is stored and returned unchanged by its accessors.
 */
package com.jaldelor.moumoulook.entity;

/**
 * 广告评论的实体
 */
public class UserCommentEntity {
    /**
     * This class does not implement Serializable, unlike the other entities here, so standard Java
     * object serialization rejects its instances. Its id is a String, so an unset id reads as
     * null.
     */
    private String id_usercomment;
    private String iv_usercomment;
    private String name_usercomment;
    private String time_usercomment;
    private String text_usercomment;

    public String getId_usercomment() {
        return id_usercomment;
    }

    public void setId_usercomment(String id_usercomment) {
        this.id_usercomment = id_usercomment;
    }

    public String getIv_usercomment() {
        return iv_usercomment;
    }

    public void setIv_usercomment(String iv_usercomment) {
        this.iv_usercomment = iv_usercomment;
    }

    public String getName_usercomment() {
        return name_usercomment;
    }

    public void setName_usercomment(String name_usercomment) {
        this.name_usercomment = name_usercomment;
    }

    public String getTime_usercomment() {
        return time_usercomment;
    }

    public void setTime_usercomment(String time_usercomment) {
        this.time_usercomment = time_usercomment;
    }

    public String getText_usercomment() {
        return text_usercomment;
    }

    public void setText_usercomment(String text_usercomment) {
        this.text_usercomment = text_usercomment;
    }
}
