/*
 * Backs a data-bound title bar. The title, the right-side text and a show-back flag are bindable,
 * and each setter stores its value and then calls notifyPropertyChanged so that bound views
 * refresh. The goback method closes the Activity that was passed to the constructor.
 */
package com.jaldelor.moumoulook.model.vo;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TitleBean extends BaseObservable{
    private String title;
    private String title_right;

    private boolean isShowBack;

    @Bindable
    public boolean isShowBack() {
        return isShowBack;
    }

    /**
     * Named setShowBack so that the binding property is showBack, which matches the BR id notified
     * below.
     */
    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
        // generated binding id for showBack
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.showBack);
    }

    /**
     * Kept for the bean's whole lifetime. If it is null, goback does nothing.
     */
    private Activity mActivity;

    public TitleBean(Activity mActivity){
        this.mActivity = mActivity;
    }


    @Bindable
    public String getTitle_right() {
        return title_right;
    }

    public void setTitle_right(String title_right) {
        this.title_right = title_right;
        // generated binding id for title_right
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.title_right);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // generated binding id for title
        notifyPropertyChanged(com.jaldelor.moumoulook.BR.title);
    }
    public void goback(){
        if (mActivity != null) {
            mActivity.finish();
        }
    }

}
