/*
 * Holds one DeleteBean under baseResultVo; unlike most classes here, it extends neither BaseBean
 * nor ResultBean.
 */
package com.jaldelor.moumoulook.model.vo;

/**
 * 删除实体类
 */

public class DeleteBeans {


    private DeleteBean baseResultVo;

    public DeleteBean getBaseResultVo() {
        return baseResultVo;
    }

    public void setBaseResultVo(DeleteBean baseResultVo) {
        this.baseResultVo = baseResultVo;
    }
}
