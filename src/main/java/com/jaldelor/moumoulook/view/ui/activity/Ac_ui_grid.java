/*
 * initData resets the shared ImagePicker selection, subscribes to its changes, reads the Camera
 * and video extras, loads the MediaStore pictures into images and shows them through GridAdapter.
 * With the camera cell on, every grid position is shifted by one, and position 0 is the camera. A
 * tap returns at once in single mode, toggles a mark in multi mode up to the limit, or starts
 * RecordVideo. Its answer in onActivityResult either returns a video directly or adds the photo to
 * the selection and returns that. onImageSelected keeps the complete button and the marks in step
 * with the selection, and onDestroy unsubscribes and clears the shared selection.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.model.vo.VideoInfo;
import com.jaldelor.moumoulook.utils.T;
import com.jaldelor.moumoulook.videos.RecordVideo;

import java.io.File;
import java.util.ArrayList;

/**
 * The image picker: the phone's pictures (MediaStore) in a grid. ImagePicker decides single or
 * multi mode and the limit. Picked pictures go back with result code 1003 (RESULT_CODE_ITEMS) as
 * an ArrayList<ImageItem> under "extra_result_items". With the "Camera" extra the first cell opens
 * the camera (RecordVideo): a photo goes back like a picked picture; with the "video" extra it can
 * also record, and a video goes back with RESULT_OK, its file under "filePath" and a VideoInfo
 * under "videoItem".
 */
public class Ac_ui_grid extends Ac_base implements ImagePicker.OnImageSelectedListener {

    /**
     * Request code for RecordVideo; onActivityResult ignores any answer without it.
     */
    private static final int REQUEST_CAMERA = 1001;
    // RecordVideo offers "拍照" only; otherwise "拍照" and "录像".
    private static final int ONLY_CAPTURE = 257;

    /**
     * The order matters: loadImages reads the columns by index, 0 the name through 6 the date
     * added.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED};

    private ImagePicker imagePicker;
    /**
     * Only pictures with a path. Index i here is grid position i, or i + 1 when the camera cell is
     * shown.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Read once from the extras; both default to false.
     */
    private boolean showCamera;
    private boolean showVideo;
    private GridView gridView;
    private TextView tvComplete;
    private GridAdapter adapter;

    @Override
    public void initData() {
        setContentView(R.layout.activity_ui_grid);
        imagePicker = ImagePicker.getInstance();
        // ImagePicker is a single shared instance, so any earlier selection is cleared before this
        // screen adds to it; onDestroy clears it again.
        imagePicker.clearSelectedImages();
        imagePicker.addOnImageSelectedListener(this);
        showCamera = getIntent().getBooleanExtra("Camera", false);
        showVideo = getIntent().getBooleanExtra("video", false);

        gridView = findViewById(R.id.ui_grid_images);
        tvComplete = findViewById(R.id.ui_grid_complete);
        // Single mode returns on the first tap, so the button only shows in multi mode.
        tvComplete.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
        loadImages();
        adapter = new GridAdapter();
        gridView.setAdapter(adapter);
        // With the camera cell the grid always has one cell, so the empty notice only shows
        // without it.
        if (images.isEmpty() && !showCamera) {
            findViewById(R.id.ui_grid_empty).setVisibility(View.VISIBLE);
        }
        // Called once by hand to set the button text for the current zero count; the adapter is
        // already set, so it also redraws.
        onImageSelected(0, null, false);
    }

    @Override
    public void initListener() {
        findViewById(R.id.ui_grid_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing picked the button does nothing.
                if (imagePicker.getSelectImageCount() > 0) {
                    returnImages();
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    Intent intent = new Intent(Ac_ui_grid.this, RecordVideo.class);
                    // 0 lets RecordVideo offer both photo and video; ONLY_CAPTURE limits it to
                    // photos.
                    intent.putExtra("features", showVideo ? 0 : ONLY_CAPTURE);
                    startActivityForResult(intent, REQUEST_CAMERA);
                    return;
                }
                // getItem subtracts the camera cell. For example, position 3 with the camera shown
                // gives images[2].
                ImageItem item = adapter.getItem(position);
                if (!imagePicker.isMultiMode()) {
                    // In single mode the tapped picture is selected and returned at once.
                    imagePicker.addSelectedImageItem(position, item, true);
                    returnImages();
                } else if (imagePicker.isSelect(item)) {
                    imagePicker.addSelectedImageItem(position, item, false);
                } else if (imagePicker.getSelectImageCount() >= imagePicker.getSelectLimit()) {
                    T.showShort(Ac_ui_grid.this, getString(R.string.screens_grid_limit, imagePicker.getSelectLimit()));
                } else {
                    imagePicker.addSelectedImageItem(position, item, true);
                }
            }
        });
    }

    /**
     * Loads the phone's pictures, newest first.
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves images empty.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.name = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
            item.path = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
            item.size = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
            item.width = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
            item.height = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
            item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
            item.addTime = cursor.getLong(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
            // Rows without a file path are skipped, so they never reach the grid.
            if (item.path != null) {
                images.add(item);
            }
        }
        cursor.close();
    }

    private void returnImages() {
        Intent data = new Intent();
        // A new ArrayList built from the picker's selection at this moment.
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<ImageItem>(imagePicker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer with data for the camera request counts; a cancelled capture leaves
        // the grid open.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra("path");
        // Type 2 is a video; any other type is handled as a photo.
        if (data.getIntExtra("type", 0) == 2) {
            //拍摄的视频
            Intent intent = new Intent();
            intent.putExtra("filePath", path);
            intent.putExtra("videoItem", (VideoInfo) data.getSerializableExtra("videoItem"));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The photo taken goes back with the pictures already picked.
            if (imagePicker.isMultiMode() && imagePicker.getSelectImageCount() >= imagePicker.getSelectLimit()) {
                T.showShort(Ac_ui_grid.this, getString(R.string.screens_grid_limit, imagePicker.getSelectLimit()));
                return;
            }
            File file = new File(path);
            ImageItem item = new ImageItem();
            item.path = path;
            item.name = file.getName();
            item.size = file.length();
            item.mimeType = "image/jpeg";
            // lastModified is in milliseconds; dividing by 1000 gives seconds, the unit of
            // MediaStore's DATE_ADDED, so both kinds of item share one unit.
            item.addTime = file.lastModified() / 1000;
            imagePicker.addSelectedImageItem(0, item, true);
            returnImages();
        }
    }

    /**
     * The picked count changed: the "完成" button counts, the cells show their marks.
     */
    @Override
    public void onImageSelected(int position, ImageItem item, boolean isAdd) {
        int count = imagePicker.getSelectImageCount();
        if (count > 0) {
            tvComplete.setText(getString(R.string.screens_grid_complete_count, count, imagePicker.getSelectLimit()));
        } else {
            tvComplete.setText(R.string.screens_grid_complete);
        }
        // The listener is registered in initData before the adapter exists, so a call before then
        // only updates the button.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribed before the clear, so clearing does not call back into this closing screen.
        imagePicker.removeOnImageSelectedListener(this);
        imagePicker.clearSelectedImages();
        super.onDestroy();
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera.
            return showCamera ? images.size() + 1 : images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            // Position 0 with the camera shown would index -1, so every caller handles position 0
            // before calling this.
            return images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Ac_ui_grid.this).inflate(R.layout.item_ui_grid, parent, false);
            }
            ImageView ivImage = convertView.findViewById(R.id.ui_grid_item_image);
            ImageView ivCheck = convertView.findViewById(R.id.ui_grid_item_check);
            View camera = convertView.findViewById(R.id.ui_grid_item_camera);
            if (showCamera && position == 0) {
                camera.setVisibility(View.VISIBLE);
                ivCheck.setVisibility(View.GONE);
                // Recycled views may still hold a picture, so the camera cell clears its image.
                ivImage.setImageDrawable(null);
                return convertView;
            }
            camera.setVisibility(View.GONE);
            ImageItem item = getItem(position);
            if (imagePicker.isMultiMode()) {
                ivCheck.setVisibility(View.VISIBLE);
                // A recycled cell gets its mark set on every bind, so it never keeps another
                // picture's state.
                ivCheck.setImageResource(imagePicker.isSelect(item) ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
            } else {
                ivCheck.setVisibility(View.GONE);
            }
            imagePicker.getImageLoader().displaySDcardImage(Ac_ui_grid.this, item.path, ivImage, 0, 0);
            return convertView;
        }
    }
}
