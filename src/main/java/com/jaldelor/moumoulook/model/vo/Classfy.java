package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One advert class: its label and value; selected is the dialog's own state.
 */
public class Classfy implements Serializable {
    private String content;
    private int value;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
