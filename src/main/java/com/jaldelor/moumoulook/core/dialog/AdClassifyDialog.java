/*
 * Shows a dialog with a grid of single-choice categories that JsonFileReader loads from
 * classfy_data.json. Callers chain init(activity).get(), which inflates the views, then setData,
 * which binds the grid, before showing the dialog. The selection is stored in each Classfy
 * object's selected flag, so rebuilt rows show the correct state. The inner dialog and adapter
 * share the outer fields btn_sure, iv_close_dialog and content. On confirm, the selected entry
 * goes to the OnClassifyClickListener, which must be set first.
 */
package com.jaldelor.moumoulook.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.listener.OnClassifyClickListener;
import com.jaldelor.moumoulook.model.vo.Classfy;
import com.jaldelor.moumoulook.utils.JsonFileReader;

import java.util.List;

public class AdClassifyDialog {
    private LayoutInflater mInflater;
    private Activity mContext;
    ImageView iv_close_dialog;
    TextView btn_sure;
    /**
     * Holds the text of the most recently checked entry. The adapter's check listener writes it,
     * and the confirm handler passes it on.
     */
    String content;

    private OnClassifyClickListener classifyClickListener;

    public void setOnClassifyClickListener(OnClassifyClickListener listener){
        classifyClickListener = listener;
    }

    public AdClassifyDialog(Activity context) {
        mContext = context;
    }

    public static AdClassifyDialog init(Activity context) {
        return new AdClassifyDialog(context);
    }

    /**
     * Each call builds a new dialog, which re-inflates the layout and overwrites btn_sure and
     * iv_close_dialog with its own views.
     */
    public AdDialog get() {
        return new AdDialog();
    }

    public class AdDialog extends Dialog {
        private View root;
        private GridView gridView;

        int width, height;

        public AdDialog width(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The views are inflated in the constructor so that setData can bind the grid before
         * show() triggers onCreate.
         */
        public AdDialog() {
            super(mContext, R.style.senddialog);
            mInflater = getLayoutInflater();
            root = mInflater.inflate(R.layout.item_show_classify, null);
            gridView = (GridView) root.findViewById(R.id.gdv_classify);
            btn_sure = (TextView) root.findViewById(R.id.btn_sure);
            iv_close_dialog = (ImageView) root.findViewById(R.id.iv_close_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(root);
            Window w = getWindow();
            w.setContentView(root);
        }

        /**
         * The adapter keeps a reference to this same parsed list. As a result, the selection flags
         * set by the rows are exactly what the confirm handler scans.
         */
        public AdDialog setData() {
            List<Classfy> lists = JSON.parseArray(JsonFileReader.toJsonString(mContext, "classfy_data.json"), Classfy.class);

            final MyAdapter arrayAdapter = new MyAdapter(mContext, R.layout.item_classfy, R.id.checkbox, lists);
            JSON.toJSONString(lists);
            gridView.setAdapter(arrayAdapter);
            arrayAdapter.notifyDataSetChanged();
            return this;
        }

        /**
         * The alpha is reset to 1 when a dismiss listener is registered, not when the dialog
         * closes. The listener itself is passed on unchanged.
         */
        @Override
        public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
            super.setOnDismissListener(listener);
            backgroundAlpha(1f);
        }

        /**
         * This changes the host activity's window, not the dialog's own window, so it dims or
         * restores the screen behind the dialog.
         */
        public void backgroundAlpha(float bgAlpha) {
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            mContext.getWindow().setAttributes(lp);
        }


        class MyAdapter extends ArrayAdapter<Classfy> {
            private List<Classfy> lists;

            public MyAdapter(Context context, int resourceId, int textViewResourceId, List<Classfy> classfies) {
                super(context, resourceId, textViewResourceId, classfies);
                lists = classfies;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                // A fresh row is inflated on every call instead of reusing convertView, and its
                // button is always set from the Classfy flag.
                final Classfy classfy = getItem(position);
                View view = getLayoutInflater().inflate(R.layout.item_classfy, null);
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.radioButton);
                if (classfy.isSelected()) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }
                radioButton.setText(classfy.getContent());
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // For example, checking row 2 of 4 sets the flag on index 2, clears
                        // indices 0, 1 and 3, and stores row 2's text. The redraw that follows
                        // then shows the other buttons unchecked. Unchecking a button only
                        // triggers the redraw.
                        if (isChecked) {
                            for (int i = 0; i < lists.size(); i++) {
                                Classfy classfy = lists.get(i);
                                if (position == i) {
                                    content = classfy.getContent();
                                    classfy.setSelected(true);
                                } else {
                                    classfy.setSelected(false);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                });

                // This listener is reassigned every time a row is bound, and the last one set
                // wins; all of them read the same list. Confirm dismisses the dialog, restores the
                // alpha, and reports only the first selected entry. If nothing is selected,
                // nothing is reported.
                btn_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdDialog.this.dismiss();
                        AdDialog.this.backgroundAlpha(1f);
                        for (Classfy c : lists) {
                            if (c.isSelected()) {
                                // Throws a NullPointerException if setOnClassifyClickListener was
                                // never called.
                                classifyClickListener.onClassifyClick(content, c);
                                break;
                            }
                        }
                    }
                });

                iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdDialog.this.dismiss();
                        AdDialog.this.backgroundAlpha(1f);
                    }
                });

                return view;
            }
        }


    }
}
