package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One choice in a check list; select is the list's own tick state.
 */
public class CheckBeans implements Serializable {
    private String content;
    private int id;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
