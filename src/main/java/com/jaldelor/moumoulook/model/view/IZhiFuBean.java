/*
 * Callback interface whose one method receives a ZhifuBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.ZhifuBean;

public interface IZhiFuBean {
    void zhifuBean(ZhifuBean zhifuBean);
}
