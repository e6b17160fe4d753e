/*
 * Callback interface whose one method receives a CollectionListBean value.
 */
package com.jaldelor.moumoulook.model.view;

import com.jaldelor.moumoulook.model.vo.CollectionListBean;

public interface ICollectionList {
    void collectionList(CollectionListBean collectionListBean);
}
