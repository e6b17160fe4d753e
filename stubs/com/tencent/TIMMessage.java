// Stand-in for com.tencent.TIMMessage of the old Tencent IM SDK 2.x (not served here): a message being written, or one sent or received through
// the in-process IM (com.tencent.imsdk.ImStore).
package com.tencent;

import com.tencent.imsdk.ImStore;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();

    static TIMMessage of(ImStore.Msg msg) {
        TIMMessage message = new TIMMessage();
        for (String text : msg.texts) {
            TIMTextElem elem = new TIMTextElem();
            elem.setText(text);
            message.elems.add(elem);
        }
        return message;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TIMElem elem : elems) {
            if (elem instanceof TIMTextElem) {
                texts.add(((TIMTextElem) elem).getText());
            }
        }
        return texts;
    }

    /** 0 on success. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return ImStore.ERR_INVALID_PARAMETERS;
        }
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public long getElementCount() {
        return elems.size();
    }
}
