/*
 * Extends BaseBean with a list of NewListBean entries and an advertPackageSum string, which the
 * getter converts before returning it.
 */
package com.jaldelor.moumoulook.model.vo;

import com.jaldelor.moumoulook.utils.NumberUtils;

import java.util.List;

public class NewsCycleListBean extends BaseBean {
    private List<NewListBean> newsCycleList;//新闻列表
    private String advertPackageSum;

    public List<NewListBean> getNewsCycleList() {
        return newsCycleList;
    }

    public void setNewsCycleList(List<NewListBean> newsCycleList) {
        this.newsCycleList = newsCycleList;
    }

    /**
     * Parses the stored text, divides it by 100 and formats the result with
     * NumberUtils.doubleFormat; for example, "1250" becomes 12.5 before formatting. The field must
     * hold numeric text, because parseDouble throws on null or non-numeric input.
     */
    public String getAdvertPackageSum() {
        Double dou = Double.parseDouble(advertPackageSum)/100;
         advertPackageSum = NumberUtils.doubleFormat(dou);
        return advertPackageSum;
    }

    public void setAdvertPackageSum(String advertPackageSum) {
        this.advertPackageSum = advertPackageSum;
    }
}
