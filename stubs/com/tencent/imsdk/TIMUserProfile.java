// Stand-in for com.tencent.imsdk.TIMUserProfile of the Tencent IM SDK (served, but it needs
// native libraries): a user's profile as the in-process IM keeps it.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;

    TIMUserProfile(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }
}
