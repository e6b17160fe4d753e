/*
 * Serializable pair of an agent level and its amount, both ints with plain accessors, so the
 * amount holds whole units only, for example 299 but not 299.5.
 */
package com.jaldelor.moumoulook.model.vo;

import java.io.Serializable;

/**
 * One agent level and its price in yuan.
 */
public class TemplateVos implements Serializable {
    private int agentAmount;
    private int agentLevel;

    public int getAgentAmount() {
        return agentAmount;
    }

    public void setAgentAmount(int agentAmount) {
        this.agentAmount = agentAmount;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }
}
