// Stand-in for tencent.tls.platform.TLSLoginHelper of the Tencent TLS account SDK (not served
// here): the last signed-in user and the user signatures, as the in-process IM
// (com.tencent.imsdk.ImStore) recorded them at login.
package tencent.tls.platform;

import android.content.Context;

import com.tencent.imsdk.ImStore;

public class TLSLoginHelper {
    private static final TLSLoginHelper instance = new TLSLoginHelper();

    public static TLSLoginHelper getInstance() {
        return instance;
    }

    /** The in-process IM serves one app; the app id, account type and version are not kept. */
    public TLSLoginHelper init(Context context, long sdkAppid, int accountType, String appVer) {
        return this;
    }

    /** Null before anyone signed in. */
    public TLSUserInfo getLastUserInfo() {
        String identifier = ImStore.lastUser();
        return identifier == null ? null : new TLSUserInfo(identifier);
    }

    public String getUserSig(String identifier) {
        return ImStore.userSig(identifier);
    }
}
