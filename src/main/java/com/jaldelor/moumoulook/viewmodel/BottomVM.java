/*
 * Holds five independent boolean flags, ck1 to ck5, for data binding, and each starts as false.
 * Each setter stores its value and then calls notifyPropertyChanged with the matching generated BR
 * id, so a layout bound to that getter reads it again. Setting one flag leaves the other four
 * unchanged.
 */
package com.jaldelor.moumoulook.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BottomVM extends BaseObservable {
    private boolean ck1;
    private boolean ck2;
    private boolean ck3;
    private boolean ck4;
    private boolean ck5;

    @Bindable
    public boolean isCk1() {
        return ck1;
    }

    public void setCk1(boolean ck1) {
        this.ck1 = ck1;
        // The notice comes after the assignment so that bound views read the new value. The same
        // order holds in the four setters below, and none of them skips the notice when the value
        // is unchanged.
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.ck1);
    }

    @Bindable
    public boolean isCk2() {
        return ck2;
    }

    public void setCk2(boolean ck2) {
        this.ck2 = ck2;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.ck2);
    }

    @Bindable
    public boolean isCk3() {
        return ck3;
    }

    public void setCk3(boolean ck3) {
        this.ck3 = ck3;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.ck3);
    }

    @Bindable
    public boolean isCk4() {
        return ck4;
    }

    public void setCk4(boolean ck4) {
        this.ck4 = ck4;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.ck4);
    }

    @Bindable
    public boolean isCk5() {
        return ck5;
    }

    public void setCk5(boolean ck5) {
        this.ck5 = ck5;
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.ck5);
    }
}
