package com.jaldelor.moumoulook.model.vo;

/**
 * Agent status and the order data of an agent payment. role is "USER", "SUPER" or the agent role
 * name; back names where the H5 page returns ("gobackShare" or "gobackApp").
 */
public class AgentBean extends BaseBean {
    private String agentApply;
    private String back;
    private String flag;
    private int money;
    private String notifyUrl;
    private String payNo;
    private String role;
    private int type;

    public String getAgentApply() {
        return agentApply;
    }

    public void setAgentApply(String agentApply) {
        this.agentApply = agentApply;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
