// Stand-in for tencent.tls.platform.TLSUserInfo of the Tencent TLS account SDK (not served here):
// a signed-in account.
package tencent.tls.platform;

public class TLSUserInfo {
    public String identifier;

    public TLSUserInfo(String identifier) {
        this.identifier = identifier;
    }
}
