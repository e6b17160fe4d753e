/*
 * Callback interface whose one method receives a JjBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.JjBean;

public interface IJingjia {
    void getjingjia(JjBean jjBean);
}
