/*
 * Supports fuzzy friend-search list items: xingbie turns a sex code into a gender icon id that the
 * "searchsex" binding adapter puts on an ImageView, and two boolean checks decide what an item
 * shows.
 */
package com.jaldelor.moumoulook.core;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.jaldelor.moumoulook.R;

/**
 * 模糊搜索好友：
 * 是否显示逻辑：
 * 1. type    是否显示
 * 2. hasBinded 是否是绑定好友状态
 */

public class SearchFriends {
    /**
     * Only 0 and 1 map to icons; any other code returns 0, which sets no image.
     */
    public static int xingbie(int sex) {   //性别
        int bg = 0;
        if (sex == 0) {
            bg = R.mipmap.gender_man;
        }
        if (sex == 1) {
            bg = R.mipmap.gender_woman;
        }
        return bg;
    }

    @BindingAdapter({"searchsex"})   //性别
    public static void setBackgroundsex(View view, int type) {
        int resIds = SearchFriends.xingbie(type);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resIds);
        }
    }
    /**
     * The id does not change the result, because String.valueOf never returns null; the flag is
     * true for every tpye except 1.
     */
    public static boolean state(long id,int tpye){  //模糊搜索好友 tpye=1 不显示
        boolean flag= false;
        if(String.valueOf(id)!=null){
            if(tpye!=1){   // 当返回值是1的时候不显示
                flag=true;
            }
        }
        return flag;
    }
    /**
     * Equivalent to hasBinded && state, so it is false if either input is false.
     */
    public static boolean btnstate(boolean hasBinded,boolean state){  //隐藏  查看详情
        boolean flag1= false;
        if(hasBinded){
            if(state){
                flag1=true;
            }
        }
        return flag1;
    }
}
