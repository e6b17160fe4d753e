/*
 * Carries a list of MyCollectionBean entries on top of BaseBean, storing and returning the same
 * list reference, which is null until set.
 */
package com.jaldelor.moumoulook.model.vo;

import java.util.List;

public class CollectionListBean extends BaseBean {

    private List<MyCollectionBean> myCollectList;

    public List<MyCollectionBean> getMyCollectList() {
        return myCollectList;
    }

    public void setMyCollectList(List<MyCollectionBean> myCollectList) {
        this.myCollectList = myCollectList;
    }



}
