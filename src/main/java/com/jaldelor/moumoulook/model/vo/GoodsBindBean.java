/*
 * Holds display data for six goods slots, numbered first to sixth. Each slot has a picture URL,
 * title, item title, official price, sale price, monthly sales, freight price and link URL. Data
 * binding reads each value through its @Bindable getter. When a setter stores a value, it then
 * calls notifyPropertyChanged with that property's BR id, so anything bound to that property is
 * told to read the getter again. Until set, the fields hold null strings and zero numbers, and the
 * class is Serializable so a filled instance can be written out with its values.
 */
package com.jaldelor.moumoulook.model.vo;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Bindable goods data; each setter passes its generated binding property id to notifyPropertyChanged.
 */
public class GoodsBindBean extends BaseObservable implements Serializable {
    /**
     * Slot one's fields. Every slot repeats the same set of eight values. The link URLs for slots
     * two, three, five and six are declared further down, away from their slot's other fields.
     */
    private String  firstGoodsPicUrl;
    private String  firstGoodsTitle;
    private String  firstGoodsItemTitle;
    /**
     * Prices are floats, so a value such as 19.9 is held only to float precision. This class
     * neither rounds them nor checks that the sale price is at or below the official price.
     */
    private float  firstOfficialPrice;
    private float  firstSalePrice;
    /**
     * Monthly sales is an int, and no setter checks its range, so a negative or very large count
     * is stored exactly as passed.
     */
    private int  firstMonthlySales;
    private float  firstFreightPrice;
    private String firstLinkUrl;
    private String  secondGoodsPicUrl;
    private String  secondGoodsTitle;
    private String  secondGoodsItemTitle;
    private float  secondOfficialPrice;
    private float  secondSalePrice;
    private int  secondMonthlySales;
    private float  secondFreightPrice;
    private String  thirdGoodsPicUrl;
    private String  thirdGoodsTitle;
    private String  thirdGoodsItemTitle;
    private float  thirdOfficialPrice;
    private float  thirdSalePrice;
    private int  thirdMonthlySales;
    private float  thirdFreightPrice;
    /**
     * Declared after the slot three fields. Declaration order has no effect here, because binding
     * ties each property to its getter's name.
     */
    private String secondLinkUrl;
    private String thirdLinkUrl;

    /**
     * Slots four to six use the same eight-value layout as the first three, with each slot's link
     * URL declared after that slot's other fields.
     */
    private String  fourthGoodsPicUrl;
    private String  fourthGoodsTitle;
    private String  fourthGoodsItemTitle;
    private float  fourthOfficialPrice;
    private float  fourthSalePrice;
    private int  fourthMonthlySales;
    private float  fourthFreightPrice;
    private String fourthLinkUrl;
    private String  fifthGoodsPicUrl;
    private String  fifthGoodsTitle;
    private String  fifthGoodsItemTitle;
    private float  fifthOfficialPrice;
    private float  fifthSalePrice;
    private int  fifthMonthlySales;
    private float  fifthFreightPrice;
    private String  sixthGoodsPicUrl;
    private String  sixthGoodsTitle;
    private String  sixthGoodsItemTitle;
    private float  sixthOfficialPrice;
    private float  sixthSalePrice;
    private int  sixthMonthlySales;
    private float  sixthFreightPrice;
    private String fifthLinkUrl;
    private String sixthLinkUrl;


    @Bindable
    public String getFirstLinkUrl() {
        return firstLinkUrl;
    }

    /**
     * Assigns the field before notifying, so whatever a listener reads back through
     * getFirstLinkUrl during the callback is already the new value.
     */
    public void setFirstLinkUrl(String firstLinkUrl) {
        this.firstLinkUrl = firstLinkUrl;
        // No equality check guards this call, so setting the same URL twice fires two change
        // notifications.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstLinkUrl);
    }

    @Bindable
    public String getSecondLinkUrl() {
        return secondLinkUrl;
    }

    public void setSecondLinkUrl(String secondLinkUrl) {
        // Uses BR.secondLinkUrl. A setter copied from another slot that kept its old id would
        // notify the wrong property and leave views bound to the second link unrefreshed.
        this.secondLinkUrl = secondLinkUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondLinkUrl);
    }

    @Bindable
    public String getThirdLinkUrl() {
        return thirdLinkUrl;
    }

    public void setThirdLinkUrl(String thirdLinkUrl) {
        this.thirdLinkUrl = thirdLinkUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdLinkUrl);
    }

    @Bindable
    public String getFourthLinkUrl() {
        return fourthLinkUrl;
    }

    public void setFourthLinkUrl(String fourthLinkUrl) {
        this.fourthLinkUrl = fourthLinkUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthLinkUrl);
    }

    @Bindable
    public String getFifthLinkUrl() {
        return fifthLinkUrl;
    }

    public void setFifthLinkUrl(String fifthLinkUrl) {
        this.fifthLinkUrl = fifthLinkUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthLinkUrl);
    }

    @Bindable
    public String getSixthLinkUrl() {
        return sixthLinkUrl;
    }

    public void setSixthLinkUrl(String sixthLinkUrl) {
        this.sixthLinkUrl = sixthLinkUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthLinkUrl);
    }


    /**
     * Picture URL for slot one. Anything bound before the first set reads null through this
     * getter.
     */
    @Bindable
    public String getFirstGoodsPicUrl() {
        return firstGoodsPicUrl;
    }

    /**
     * Stored without any check, so null or an empty string reaches bound views unchanged.
     */
    public void setFirstGoodsPicUrl(String firstGoodsPicUrl) {
        this.firstGoodsPicUrl = firstGoodsPicUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstGoodsPicUrl);
    }

    @Bindable
    public String getFirstGoodsTitle() {
        return firstGoodsTitle;
    }

    public void setFirstGoodsTitle(String firstGoodsTitle) {
        // Like every setter in this class, the title is stored as passed, with no trimming or
        // length limit, and the notification follows the assignment.
        this.firstGoodsTitle = firstGoodsTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstGoodsTitle);
    }

    @Bindable
    public String getFirstGoodsItemTitle() {
        return firstGoodsItemTitle;
    }

    public void setFirstGoodsItemTitle(String firstGoodsItemTitle) {
        this.firstGoodsItemTitle = firstGoodsItemTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstGoodsItemTitle);
    }

    /**
     * Returns the raw float. Any formatting, such as fixing two decimal places, has to happen
     * wherever the value is displayed.
     */
    @Bindable
    public float getFirstOfficialPrice() {
        return firstOfficialPrice;
    }

    public void setFirstOfficialPrice(float firstOfficialPrice) {
        this.firstOfficialPrice = firstOfficialPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstOfficialPrice);
    }

    @Bindable
    public float getFirstSalePrice() {
        return firstSalePrice;
    }

    public void setFirstSalePrice(float firstSalePrice) {
        this.firstSalePrice = firstSalePrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstSalePrice);
    }

    /**
     * Sales count for slot one. It starts at zero, so a bound view shows 0 until a value is set,
     * not an empty field.
     */
    @Bindable
    public int getFirstMonthlySales() {
        return firstMonthlySales;
    }

    public void setFirstMonthlySales(int firstMonthlySales) {
        this.firstMonthlySales = firstMonthlySales;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstMonthlySales);
    }

    @Bindable
    public float getFirstFreightPrice() {
        return firstFreightPrice;
    }

    /**
     * The int argument widens to float on assignment, so setFirstFreightPrice(8) stores 8.0f, and
     * getFirstFreightPrice then returns 8.0f.
     */
    public void setFirstFreightPrice(int firstFreightPrice) {
        this.firstFreightPrice = firstFreightPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.firstFreightPrice);
    }

    @Bindable
    public String getSecondGoodsPicUrl() {
        return secondGoodsPicUrl;
    }

    public void setSecondGoodsPicUrl(String secondGoodsPicUrl) {
        this.secondGoodsPicUrl = secondGoodsPicUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondGoodsPicUrl);
    }

    @Bindable
    public String getSecondGoodsTitle() {
        return secondGoodsTitle;
    }

    public void setSecondGoodsTitle(String secondGoodsTitle) {
        this.secondGoodsTitle = secondGoodsTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondGoodsTitle);
    }

    @Bindable
    public String getSecondGoodsItemTitle() {
        return secondGoodsItemTitle;
    }

    public void setSecondGoodsItemTitle(String secondGoodsItemTitle) {
        this.secondGoodsItemTitle = secondGoodsItemTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondGoodsItemTitle);
    }

    @Bindable
    public float getSecondOfficialPrice() {
        return secondOfficialPrice;
    }

    public void setSecondOfficialPrice(float secondOfficialPrice) {
        this.secondOfficialPrice = secondOfficialPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondOfficialPrice);
    }

    @Bindable
    public float getSecondSalePrice() {
        return secondSalePrice;
    }

    public void setSecondSalePrice(float secondSalePrice) {
        this.secondSalePrice = secondSalePrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondSalePrice);
    }

    @Bindable
    public int getSecondMonthlySales() {
        return secondMonthlySales;
    }

    /**
     * Notifies BR.secondMonthlySales only, so properties of other slots are not refreshed by this
     * call.
     */
    public void setSecondMonthlySales(int secondMonthlySales) {
        this.secondMonthlySales = secondMonthlySales;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondMonthlySales);
    }

    @Bindable
    public float getSecondFreightPrice() {
        return secondFreightPrice;
    }

    /**
     * As in slot one, the int argument widens to float, for example 5 becomes 5.0f.
     */
    public void setSecondFreightPrice(int secondFreightPrice) {
        this.secondFreightPrice = secondFreightPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.secondFreightPrice);
    }

    /**
     * Slot three begins here and follows the same assign-then-notify pattern with its own BR ids.
     */
    @Bindable
    public String getThirdGoodsPicUrl() {
        return thirdGoodsPicUrl;
    }

    public void setThirdGoodsPicUrl(String thirdGoodsPicUrl) {
        this.thirdGoodsPicUrl = thirdGoodsPicUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdGoodsPicUrl);
    }

    @Bindable
    public String getThirdGoodsTitle() {
        return thirdGoodsTitle;
    }

    public void setThirdGoodsTitle(String thirdGoodsTitle) {
        this.thirdGoodsTitle = thirdGoodsTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdGoodsTitle);
    }

    @Bindable
    public String getThirdGoodsItemTitle() {
        return thirdGoodsItemTitle;
    }

    public void setThirdGoodsItemTitle(String thirdGoodsItemTitle) {
        this.thirdGoodsItemTitle = thirdGoodsItemTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdGoodsItemTitle);
    }

    @Bindable
    public float getThirdOfficialPrice() {
        return thirdOfficialPrice;
    }

    public void setThirdOfficialPrice(float thirdOfficialPrice) {
        this.thirdOfficialPrice = thirdOfficialPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdOfficialPrice);
    }

    @Bindable
    public float getThirdSalePrice() {
        return thirdSalePrice;
    }

    public void setThirdSalePrice(float thirdSalePrice) {
        this.thirdSalePrice = thirdSalePrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdSalePrice);
    }

    @Bindable
    public int getThirdMonthlySales() {
        return thirdMonthlySales;
    }

    /**
     * Stores the int directly. Only a later setter call or a new instance changes it.
     */
    public void setThirdMonthlySales(int thirdMonthlySales) {
        this.thirdMonthlySales = thirdMonthlySales;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdMonthlySales);
    }

    @Bindable
    public float getThirdFreightPrice() {
        return thirdFreightPrice;
    }

    /**
     * The int freight argument widens to float, for example 12 is stored as 12.0f.
     */
    public void setThirdFreightPrice(int thirdFreightPrice) {
        this.thirdFreightPrice = thirdFreightPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.thirdFreightPrice);
    }

    /**
     * Slot four begins here. Its link URL accessors appear earlier, with the other slots' link
     * accessors.
     */
    @Bindable
    public String getFourthGoodsPicUrl() {
        return fourthGoodsPicUrl;
    }

    public void setFourthGoodsPicUrl(String fourthGoodsPicUrl) {
        this.fourthGoodsPicUrl = fourthGoodsPicUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthGoodsPicUrl);
    }

    @Bindable
    public String getFourthGoodsTitle() {
        return fourthGoodsTitle;
    }

    public void setFourthGoodsTitle(String fourthGoodsTitle) {
        this.fourthGoodsTitle = fourthGoodsTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthGoodsTitle);
    }

    @Bindable
    public String getFourthGoodsItemTitle() {
        return fourthGoodsItemTitle;
    }

    public void setFourthGoodsItemTitle(String fourthGoodsItemTitle) {
        this.fourthGoodsItemTitle = fourthGoodsItemTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthGoodsItemTitle);
    }

    @Bindable
    public float getFourthOfficialPrice() {
        return fourthOfficialPrice;
    }

    public void setFourthOfficialPrice(float fourthOfficialPrice) {
        this.fourthOfficialPrice = fourthOfficialPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthOfficialPrice);
    }

    @Bindable
    public float getFourthSalePrice() {
        return fourthSalePrice;
    }

    /**
     * Sale price for slot four. It is independent of the official price, and setting one never
     * changes or notifies the other.
     */
    public void setFourthSalePrice(float fourthSalePrice) {
        this.fourthSalePrice = fourthSalePrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthSalePrice);
    }

    @Bindable
    public int getFourthMonthlySales() {
        return fourthMonthlySales;
    }

    public void setFourthMonthlySales(int fourthMonthlySales) {
        this.fourthMonthlySales = fourthMonthlySales;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthMonthlySales);
    }

    @Bindable
    public float getFourthFreightPrice() {
        return fourthFreightPrice;
    }

    /**
     * The int freight argument widens to float, as in the earlier slots.
     */
    public void setFourthFreightPrice(int fourthFreightPrice) {
        this.fourthFreightPrice = fourthFreightPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fourthFreightPrice);
    }

    /**
     * Slot five begins here, with the same assign-then-notify accessors and BR ids named for the
     * fifth slot.
     */
    @Bindable
    public String getFifthGoodsPicUrl() {
        return fifthGoodsPicUrl;
    }

    public void setFifthGoodsPicUrl(String fifthGoodsPicUrl) {
        this.fifthGoodsPicUrl = fifthGoodsPicUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthGoodsPicUrl);
    }

    @Bindable
    public String getFifthGoodsTitle() {
        return fifthGoodsTitle;
    }

    public void setFifthGoodsTitle(String fifthGoodsTitle) {
        this.fifthGoodsTitle = fifthGoodsTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthGoodsTitle);
    }

    @Bindable
    public String getFifthGoodsItemTitle() {
        return fifthGoodsItemTitle;
    }

    public void setFifthGoodsItemTitle(String fifthGoodsItemTitle) {
        this.fifthGoodsItemTitle = fifthGoodsItemTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthGoodsItemTitle);
    }

    @Bindable
    public float getFifthOfficialPrice() {
        return fifthOfficialPrice;
    }

    public void setFifthOfficialPrice(float fifthOfficialPrice) {
        this.fifthOfficialPrice = fifthOfficialPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthOfficialPrice);
    }

    @Bindable
    public float getFifthSalePrice() {
        return fifthSalePrice;
    }

    public void setFifthSalePrice(float fifthSalePrice) {
        this.fifthSalePrice = fifthSalePrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthSalePrice);
    }

    @Bindable
    public int getFifthMonthlySales() {
        return fifthMonthlySales;
    }

    public void setFifthMonthlySales(int fifthMonthlySales) {
        this.fifthMonthlySales = fifthMonthlySales;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthMonthlySales);
    }

    @Bindable
    public float getFifthFreightPrice() {
        return fifthFreightPrice;
    }

    /**
     * Widens the int argument to float, for example 3 becomes 3.0f.
     */
    public void setFifthFreightPrice(int fifthFreightPrice) {
        this.fifthFreightPrice = fifthFreightPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.fifthFreightPrice);
    }

    /**
     * Slot six, the last slot. Its accessors follow the same pattern, and its BR ids all carry the
     * sixth prefix.
     */
    @Bindable
    public String getSixthGoodsPicUrl() {
        return sixthGoodsPicUrl;
    }

    public void setSixthGoodsPicUrl(String sixthGoodsPicUrl) {
        this.sixthGoodsPicUrl = sixthGoodsPicUrl;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthGoodsPicUrl);
    }

    @Bindable
    public String getSixthGoodsTitle() {
        return sixthGoodsTitle;
    }

    public void setSixthGoodsTitle(String sixthGoodsTitle) {
        this.sixthGoodsTitle = sixthGoodsTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthGoodsTitle);
    }

    @Bindable
    public String getSixthGoodsItemTitle() {
        return sixthGoodsItemTitle;
    }

    public void setSixthGoodsItemTitle(String sixthGoodsItemTitle) {
        this.sixthGoodsItemTitle = sixthGoodsItemTitle;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthGoodsItemTitle);
    }

    @Bindable
    public float getSixthOfficialPrice() {
        return sixthOfficialPrice;
    }

    /**
     * Official price for slot six, stored as passed and then announced through
     * BR.sixthOfficialPrice.
     */
    public void setSixthOfficialPrice(float sixthOfficialPrice) {
        this.sixthOfficialPrice = sixthOfficialPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthOfficialPrice);
    }

    @Bindable
    public float getSixthSalePrice() {
        return sixthSalePrice;
    }

    public void setSixthSalePrice(float sixthSalePrice) {
        this.sixthSalePrice = sixthSalePrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthSalePrice);
    }

    @Bindable
    public int getSixthMonthlySales() {
        return sixthMonthlySales;
    }

    public void setSixthMonthlySales(int sixthMonthlySales) {
        this.sixthMonthlySales = sixthMonthlySales;
        // Notifies with BR.sixthMonthlySales. A mismatched id here would leave views bound to this
        // count showing the old value.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthMonthlySales);
    }

    @Bindable
    public float getSixthFreightPrice() {
        return sixthFreightPrice;
    }

    /**
     * Widens the int argument to float, for example 10 is stored as 10.0f, then notifies
     * BR.sixthFreightPrice.
     */
    public void setSixthFreightPrice(int sixthFreightPrice) {
        this.sixthFreightPrice = sixthFreightPrice;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.sixthFreightPrice);
    }
}
