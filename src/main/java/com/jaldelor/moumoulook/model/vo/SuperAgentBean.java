/*
 * Extends BaseBean with a list of TemplateVos and one UserVo, both behind plain accessors. The
 * list is stored as given, not copied, and either may be null.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

/**
 * The agent levels on offer and my user record.
 */
public class SuperAgentBean extends BaseBean {
    private List<TemplateVos> templateVos;
    private UserVo userVo;

    public List<TemplateVos> getTemplateVos() {
        return templateVos;
    }

    public void setTemplateVos(List<TemplateVos> templateVos) {
        this.templateVos = templateVos;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
