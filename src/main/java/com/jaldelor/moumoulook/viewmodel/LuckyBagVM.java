package com.jaldelor.moumoulook.viewmodel;

/**
 * 福袋vm
 */

public class LuckyBagVM {

    /**
     * Every field is a String, including amounts and counts. The class does not extend
     * BaseObservable, so it never notifies bound views.
     */
    private String advertName;
    private String type;

    private String advertType;
    private String adverConditionCity;
    private String adverConditionArea;
    private String adverConditionProvince;
    private String adverCondtionDistance;
    private String adverCondtionSex;
    private String adverCondtionAageScope;
    private String video;
    private String websiteName;
    private String website;
    private String salaryScope;
    private String timeScope;
    private String married;
    private String redEnvelopeType;
    private String redEnvelopeAmount;
    private String redEnvelopeCount;
    private String advertContent;
    private String timeStamp;

}
