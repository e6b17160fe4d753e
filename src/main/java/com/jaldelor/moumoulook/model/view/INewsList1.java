package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.NewListBean;

import java.util.List;

/**
 * Delivers the news list plus the extra together string in one call.
 */
public interface INewsList1 {
    void getNewsContent(List<NewListBean> newsList, String together);
}
