package com.jaldelor.moumoulook.view.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.view.ui.adapter.ImagePageAdapter;

import java.util.ArrayList;

/**
 * Previews the picked pictures, which can be deleted: the pictures come in under
 * "extra_image_items" with the page to open under "selected_image_position"; on the way back
 * (back button or key, or the last picture deleted) the remaining list goes back under
 * "extra_image_items" with result code 1004 (RESULT_CODE_BACK).
 */
public class Ac_ui_preview_del extends Ac_base {

    private ArrayList<ImageItem> images;
    private ViewPager mViewPager;
    private TextView tvCount;
    private int mCurrentPosition;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ui_preview_del);
        // A copy, so the caller's own list is only replaced through the result.
        images = new ArrayList<>((ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS));
        mCurrentPosition = getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        mViewPager = findViewById(R.id.preview_del_pager);
        tvCount = findViewById(R.id.preview_del_count);
        showImages();
    }

    @Override
    public void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                showCount();
            }
        });
        findViewById(R.id.preview_del_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.preview_del_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Ac_ui_preview_del.this)
                        .setMessage(R.string.screens_preview_delete_ask)
                        .setNegativeButton(R.string.screens_cancel, null)
                        .setPositiveButton(R.string.screens_sure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                images.remove(mCurrentPosition);
                                if (images.isEmpty()) {
                                    onBackPressed();
                                } else {
                                    showImages();
                                }
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The pager is rebuilt after a delete, so no page shows a removed picture.
     */
    private void showImages() {
        if (mCurrentPosition >= images.size()) {
            mCurrentPosition = images.size() - 1;
        }
        mViewPager.setAdapter(new ImagePageAdapter(this, images, 1));
        mViewPager.setCurrentItem(mCurrentPosition, false);
        showCount();
    }

    private void showCount() {
        tvCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, images.size()));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images);
        setResult(ImagePicker.RESULT_CODE_BACK, intent);
        finish();
    }
}
