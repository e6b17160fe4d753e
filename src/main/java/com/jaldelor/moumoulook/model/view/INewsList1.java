package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.NewListBean;

import java.util.List;

/**
 * Delivers the news list plus the advert package sum in one call.
 */
public interface INewsList1 {
    void getNewsContent(List<NewListBean> newsList, String advertPackageSum);
}
