// Stand-in for com.tencent.imsdk.TIMOfflinePushSettings of the Tencent IM SDK (served, but it
// needs native libraries). Offline push needs the vendor push services; the in-process IM keeps
// the settings it is given.
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {
    private boolean enabled;
    private Uri c2cMsgRemindSound;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setC2cMsgRemindSound(Uri sound) {
        this.c2cMsgRemindSound = sound;
    }
}
