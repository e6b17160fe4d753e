/*
 * Helpers that parse an advert's JSON content into a PicJson for its first photo and its text, and
 * map numeric state and publish-type codes to fixed display labels.
 */
package com.jaldelor.moumoulook.core;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.model.vo.PicJson;

public class BussHistory {
    /**
     * The JSON is parsed again on every call. Returns the first photo path, or an empty string
     * when the photo array has length zero.
     */
    public static String image(String  advatContent){
        PicJson picJson = JSON.parseObject(advatContent, PicJson.class);
        String s="";
        if (picJson.getPhoto().length!=0){
            s=picJson.getPhoto()[0];
        }
      return s;
    }
    public static String content(String  advatContent){
        PicJson picJson = JSON.parseObject(advatContent, PicJson.class);
       return picJson.getContent();
    }
    /**
     * Only states 1 and 3 produce a label; every other value, negatives included, yields an empty
     * string.
     */
    public static String zhuangtai(int  state){
        if (state==0){
            return "";
        }else if(state==1){
            return "投放中";
        }else if(state==2){
            return "";
        }else if(state==3){
            return "已下线";
        }else if(state==4){
            return "";
        }
       return "";
    }
    /**
     * Types 1 to 3 map to coupon labels; any other value gives an empty string.
     */
    public static String leixing(int publishType){

            if (publishType==1){
                return "现金券";
            }else if(publishType==2){
                return "折扣券";
            }else if(publishType==3){
                return "实物券";
            }
        return "";
    }

}
