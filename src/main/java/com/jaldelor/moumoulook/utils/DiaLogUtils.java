/*
 * Builds and shows the app's prompt dialogs and sizes their windows. Each builder inflates a
 * layout and sets its text. It creates a senddialog-styled Dialog, or an AlertDialog for the
 * sending prompt, and shows it. It then passes the dialog to a matching alphaMethod helper, which
 * rewrites the window's width, height and alpha. Dialogs are kept in public static fields so other
 * code can reach them, for example to dismiss them, and each new call replaces the earlier
 * reference.
 */
package com.jaldelor.moumoulook.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

/**
 * 对话框工具类
 */

public class DiaLogUtils {
    /**
     * 提示正在发送
     */
    public static AlertDialog dialogsend;

    /**
     * 提示发送成功
     */
    public static Dialog dialoghome;

    /**
     * 提示安装微信
     */
    public static Dialog dialogwx;

    /**
     * 提示正在压缩图片
     */
    public static Dialog dialogimage;
    /**
     * 提示压缩图片层的大小和透明度
     */
    public static void alphaMethodImage(final Dialog dialogimage, Context context){
        //获得Dialog的window窗口
        Window window = dialogimage.getWindow();
        //获得窗口的属性
        WindowManager.LayoutParams lp   = window.getAttributes();
        //设置窗口宽度
        lp.width  = (int) context.getResources().getDimension(R.dimen.dim350);
        //设置窗口高度
        lp.height = (int)context.getResources().getDimension(R.dimen.dim100);
        //设置窗口透明度为0.7
        lp.alpha  = 0.7f;
        //将属性设置给窗口
        window.setAttributes(lp);
    }
    /**
     * 提示安装微信层的大小和透明度
     */
    public static void alphaMethodWx(final Dialog dialogtoast, Context context){
        //获得Dialog的window窗口
        Window window = dialogtoast.getWindow();
        //获得窗口的属性
        WindowManager.LayoutParams lp   = window.getAttributes();
        //设置窗口宽度
        lp.width  = (int) context.getResources().getDimension(R.dimen.dim300);
        //设置窗口高度
        lp.height = (int)context.getResources().getDimension(R.dimen.dim200);
        //设置窗口透明度为0.7
        lp.alpha  = 0.7f;
        //将属性设置给窗口
        window.setAttributes(lp);
    }
    /**
     * 首页提示透明度
     * @param dialogtoast
     * @param activity
     */
    public static void alphaMethodHome(final Dialog dialogtoast, Activity activity){
        // Width is 80% of the default display's pixel width, truncated by the int cast: a
        // 1080-pixel display gives 864. Height is left as the window already had it.
        Display display= activity.getWindowManager().getDefaultDisplay();
        //获得Dialog的window窗口
        Window window = dialogtoast.getWindow();
        //获得窗口的属性
        WindowManager.LayoutParams lp   = window.getAttributes();
        //设置窗口宽度为屏幕宽度的80%
        lp.width  = (int)(display.getWidth()*0.8);
        //设置窗口透明度为0.7
        lp.alpha  = 0.7f;
        //将属性设置给窗口
        window.setAttributes(lp);
    }
    /**
     * Like alphaMethodHome but narrower and more see-through: half the display width using integer
     * division (1081 gives 540) and alpha 0.5.
     */
    public static void alphaMethodHome1(final Dialog dialogtoast, Activity activity){
        Display display= activity.getWindowManager().getDefaultDisplay();
        //获得Dialog的window窗口
        Window window = dialogtoast.getWindow();
        //获得窗口的属性
        WindowManager.LayoutParams lp   = window.getAttributes();
        //设置窗口宽度为屏幕宽度的一半
        lp.width  = display.getWidth()/2;
        //设置窗口透明度为0.5
        lp.alpha  = 0.5f;
        //将属性设置给窗口
        window.setAttributes(lp);
    }
    /**
     * 安装微信提示的Dialog
     */
    public static void  wXDialog(Context context ,String title) {
        // Overwrites any earlier dialogwx reference; an earlier dialog that is still showing is
        // not closed here.
        dialogwx = new Dialog(context, R.style.senddialog);
        View view = LayoutInflater.from(context).inflate(R.layout.weixin_dialog, null);
        // The inflated layout must hold a TextView with id weixin_dialog, or findViewById returns
        // null and setText throws.
        TextView text=(TextView) view.findViewById(R.id.weixin_dialog);
        text.setText(title);
        dialogwx.setContentView(view);
        dialogwx.show();
        // Sized after show() to the dim300 by dim200 dimensions at alpha 0.7.
        alphaMethodWx(dialogwx,context);
    }
    /**
     * 图片正在压缩提示Dialog
     */
    public static void imageDialog(Context context,String dialog) {
        View view = LayoutInflater.from(context).inflate(R.layout.yasuo_dialog, null);
        dialogimage = new Dialog(context, R.style.senddialog);
        TextView text_dialog=(TextView) view.findViewById(R.id.text_dialog);
        text_dialog.setText(dialog);
        dialogimage.setContentView(view);
        // Touches outside the window do not close the compression prompt; it can be dismissed
        // through dialogimage.
        dialogimage.setCanceledOnTouchOutside(false);
        dialogimage.show();
        alphaMethodImage(dialogimage,context);
    }

    /**
     * 发送中
     *
     * @param context
     */
    public static void sendingDialog(Context context) {
        // A plain AlertDialog rather than a styled Dialog, kept in dialogsend so it can be
        // dismissed later.
        dialogsend = new AlertDialog .Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.sendingdialog,null);
        dialogsend.setView(view);
        dialogsend.show();
        Window window = dialogsend.getWindow();
        // Once the dialog is shown, the window content is replaced with a fresh sendingdialog
        // layout, so this new layout, not the view passed to setView, is what ends up displayed.
        window.setContentView(R.layout.sendingdialog);
    }

}
