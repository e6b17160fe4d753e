/*
 * Two callbacks: ranktop receives a RankTopBean, and ranklist receives a list of RankBean.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.RankBean;
import com.jaldelor.moumoulook.model.vo.RankTopBean;

import java.util.List;

public interface IRankView {
    void ranktop(RankTopBean rankTopBean);
    void ranklist(List<RankBean> rankBeans);
}
