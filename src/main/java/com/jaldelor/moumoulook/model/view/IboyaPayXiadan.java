/*
 * Callback interface whose one method receives a boyaBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.boyaBean;

public interface IboyaPayXiadan {
    void boyaPayXiadan(boyaBean boyaBean);
}
