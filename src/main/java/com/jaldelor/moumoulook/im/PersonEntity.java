package com.jaldelor.moumoulook.im;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The nickname and avatar of a chat partner, looked up by userId; the list is looked up by
 * current_userId.
 */
@Table(name = "person")
public class PersonEntity {
    /**
     * With isId and autoGen, the database assigns the key on insert, so a new entity keeps id at
     * zero until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "userId")
    private String userId;
    @Column(name = "nickName")
    private String nickName;
    @Column(name = "userImage")
    private String userImage;
    /**
     * The owning account's id, which lets each signed-in user keep a separate list in the same
     * table.
     */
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
