package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * A live room just opened.
 */
public class SendLiveBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The room's id and the address to push the stream to.
     */
    public static class DataBean implements Serializable {
        private String roomId;
        private String safeUrl;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSafeUrl() {
            return safeUrl;
        }

        public void setSafeUrl(String safeUrl) {
            this.safeUrl = safeUrl;
        }
    }
}
