/*
 * Shows a dialog of navigation choices built from a list of app labels given to the constructor.
 * The list is read once, during construction, to decide which option views are visible. Callers
 * attach their own click handling through the two getters, while the cancel view only dismisses.
 */
package com.jaldelor.moumoulook.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;

import java.util.ArrayList;
import java.util.List;

public class NavigationDialog extends Dialog {

    TextView negativeButton;
    TextView tv_gaode;
    TextView tv_baidu;
    TextView tv_null;
    LinearLayout lay_apps;
    ImageView tv_line;
    Context mContext;

    // Names of the navigation apps to offer
    List<String> mAmap = new ArrayList<>();

    /**
     * The list must be non-null, since init reads its size right after it is stored.
     */
    public NavigationDialog(Context context,List<String> amap) {
        super(context);
        this.mContext = context;
        this.mAmap =amap;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_native);
        // A transparent window background leaves only the layout's own drawing visible, not the
        // default dialog background.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        negativeButton = (TextView) findViewById(R.id.negativeButton);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_gaode = (TextView) findViewById(R.id.tv_gaode);
        tv_baidu = (TextView) findViewById(R.id.tv_baidu);
        tv_null = (TextView)findViewById(R.id.tv_null);
        lay_apps = (LinearLayout)findViewById(R.id.lay_apps);
        tv_line = (ImageView)findViewById(R.id.tv_line);


        // With no labels, an empty-state text replaces the app row.
        if (mAmap.size()==0){
            tv_null.setVisibility(View.VISIBLE);
            lay_apps.setVisibility(View.GONE);
        }

        if (mAmap.size()==1){
            lay_apps.setVisibility(View.VISIBLE);
            // With one label, an exact match on this string shows tv_baidu; any other label shows
            // tv_gaode.
            if (mAmap.get(0).equals("百度地图导航")){
                tv_baidu.setVisibility(View.VISIBLE);
                tv_gaode.setVisibility(View.GONE);
            }else {
                tv_baidu.setVisibility(View.GONE);
                tv_gaode.setVisibility(View.VISIBLE);
            }
        }

        // With two labels, both options and the divider show, whatever their order.
        if (mAmap.size()==2){
            tv_line.setVisibility(View.VISIBLE);
            lay_apps.setVisibility(View.VISIBLE);
            tv_gaode.setVisibility(View.VISIBLE);
            tv_baidu.setVisibility(View.VISIBLE);
        }

    }
    /**
     * The getters return views so callers can set click listeners after construction.
     */
    public View getGaode(){
        return tv_gaode;
    }
    public View getBaidu(){
        return tv_baidu;
    }

}
