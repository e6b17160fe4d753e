package com.jaldelor.moumoulook.im;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 聊天对象的昵称和头像记录，按 userId 查找，列表按 current_userId 查找
 */
@Table(name = "person")
public class PersonEntity {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "userId")
    private String userId;
    @Column(name = "nickName")
    private String nickName;
    @Column(name = "userImage")
    private String userImage;
    @Column(name = "current_userId")
    private String current_userId;
    @Column(name = "friend_type")
    private int friend_type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
