/*
 * Callback interface whose one method receives a PingLuBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.PingLuBean;

public interface ICommentAdver {
    void commentAdver(PingLuBean pingLuBean);
}
