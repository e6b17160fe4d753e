/*
 * Callback interface whose one method receives a BaseBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.BaseBean;

public interface IboyaPay {
    void boyaPay(BaseBean baseBean);
}
