// Stand-in for com.tencent.TIMUser of the old Tencent IM SDK 2.x (not served here): the account that TIMManager.login signs in. The in-process
// IM has one app, so only the identifier counts.
package com.tencent;

public class TIMUser {
    String identifier;
    private String appIdAt3rd;
    private String accountType;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setAppIdAt3rd(String appIdAt3rd) {
        this.appIdAt3rd = appIdAt3rd;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
