/*
 * Shows either a swipeable image gallery or a looping video, chosen by the intent's "tag" extra.
 * With "1" the pager is filled from the serialized "extra_image_items" list, and with "2" the
 * "isVideoUrl" address is played through the application's caching proxy. Image taps toggle the
 * top bar and counter. A long press opens a bottom popup whose download button fetches the image
 * on a worker thread and writes it into the external-storage folder "GlideMou". That thread then
 * posts message 1 to the main-thread handler, which shows a toast. Taps on the video go through a
 * gesture detector to videoStopAndPlay, which pauses or resumes playback and shows or hides the
 * play icon.
 */
package com.jaldelor.moumoulook.view.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.jaldelor.moumoulook.MoAplication;
import com.jaldelor.moumoulook.R;
import com.jaldelor.moumoulook.model.vo.ImageItem;
import com.jaldelor.moumoulook.view.ui.adapter.ImagePageAdapter;
import com.jaldelor.moumoulook.view.ui.fragment.Frag_person;
import com.jaldelor.moumoulook.view.widget.FullScreenVideoView;
import com.jaldelor.moumoulook.view.widget.ViewPagerFixed;
import com.jaldelor.moumoulook.utils.T;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * 大图浏览界面 1:图片预览 2:视频预览
 */
public class Ac_pImgPreview extends Ac_base
  {

    /**
     * Filled only in image mode ("tag" "1"); it stays null when a video is shown.
     */
    private ArrayList<ImageItem> images;
    private ViewPagerFixed mViewPager;
    protected ImagePageAdapter mAdapter;
    private TextView tvCount;
    protected View topBar;
    protected View content;

    private ImageView btn_back;
    private TextView preview_text;
    private PopupWindow popupWindow;
    private ImageView img_isplaying;
    View mView;

    /**
     * True while the top bar and counter are visible; onImageSingleTap flips it on each tap.
     */
    private boolean flag = true;

    /**
     * Index of the page shown, starting at 0; the counter displays it plus one against
     * images.size().
     */
    protected int mCurrentPosition = 0;

    private FullScreenVideoView videoView;
    private FrameLayout frameLayout;
    private FrameLayout mF;
    /**
     * Built on the first touch of the video view and kept for all later touches.
     */
    private GestureDetector mGesture;

    //代理服务器
    private HttpProxyCacheServer proxy;

    //代理后的视频地址
    private String proxyUrl;

    @Override
    public void initData()
      {
        // mView is a second inflation of the same layout and is never attached to the window. It
        // is not used as the popup anchor.
        mView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_circle_img_preview, null);
        setContentView(R.layout.activity_circle_img_preview);
        // Obtained before the branches because the video branch rewrites its URL through this
        // proxy.
        proxy = MoAplication.getProxy(this);

        content = findViewById(R.id.content);
        preview_text = (TextView) findViewById(R.id.preview_text);
        frameLayout = (FrameLayout) findViewById(R.id.mFrame);
        mF = (FrameLayout) findViewById(R.id.mF);
        img_isplaying = (ImageView) findViewById(R.id.img_isplaying);
        videoView = (FullScreenVideoView) findViewById(R.id.mFullScreenVideo);
        mViewPager = (ViewPagerFixed) findViewById(R.id.viewpager);
        tvCount = (TextView) findViewById(R.id.tv_count);
        topBar = findViewById(R.id.top_bar);
        btn_back = (ImageView) findViewById(R.id.btn_back);

        Intent intent = getIntent();

        // A tag other than "1" or "2" leaves both containers at their layout defaults, and only
        // the listeners below are attached.
        if (intent.getStringExtra("tag").equals("1"))
          {
            preview_text.setText("图片预览");
            mF.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            images = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_image_items");
            mAdapter = new ImagePageAdapter(this, images,1);
            mAdapter.setPhotoViewClickListener(new ImagePageAdapter.PhotoViewClickListener()
              {
                @Override
                public void OnPhotoTapListener(View view, float v, float v2)
                  {
                    onImageSingleTap();
                  }
              });
            mAdapter.setViewOnLongClickListener(new ImagePageAdapter.PhotoViewLongClickListener()
              {
                @Override
                public void OnLongClickListener(View view, final int position)
                  {
                    // The long-pressed page's path is used as the download URL, and its last path
                    // segment becomes the saved file name.
                    String url = images.get(position).path;
                    initPopupWindow(R.layout.download_pic, url);
                  }
              });
            mViewPager.setAdapter(mAdapter);
            // mCurrentPosition is still 0 here, so the gallery opens on the first image; with 5
            // images the counter is formatted with 1 and 5.
            mViewPager.setCurrentItem(mCurrentPosition, false);
            tvCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, images.size()));
          }
        else if (intent.getStringExtra("tag").equals("2"))
          {
            preview_text.setText("视频预览");
            frameLayout.setVisibility(View.GONE);
            mF.setVisibility(View.VISIBLE);
            String isVideo = getIntent().getStringExtra("isVideoUrl");
            // The remote URL is mapped to an address served by the cache server, so replaying the
            // video reads bytes that are already cached.
            proxyUrl = proxy.getProxyUrl(isVideo);
            videoView.setVideoPath(proxyUrl);
            videoView.start();
          }

        // Attached in both modes. When playback ends, the same proxy URL is set again and started,
        // which loops the video; in image mode the video container is GONE.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
          {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer)
              {
                if (videoView != null)
                  {
                    videoView.setVideoPath(proxyUrl);
                    videoView.start();
                  }
              }
          });

        videoView.setOnTouchListener(new View.OnTouchListener()
          {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
              {
                // onDown returns true so the detector keeps receiving the rest of each gesture and
                // can later confirm single taps.
                if (mGesture == null)
                  {
                    mGesture = new GestureDetector(Ac_pImgPreview.this,
                        new GestureDetector.SimpleOnGestureListener()
                          {
                            @Override
                            public boolean onDown(MotionEvent e)
                              {
                                return true;
                              }

                            @Override
                            public void onLongPress(MotionEvent e)
                              {
                                super.onLongPress(e);
                              }

                            @Override
                            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
                              {
                                return super.onScroll(e1, e2, distanceX, distanceY);
                              }
                          });
                  }
                // Re-set on every touch event. Only a confirmed single tap, one not followed by a
                // second tap, toggles playback; double taps are consumed with no action.
                mGesture.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener()
                  {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e)
                      {

                        videoStopAndPlay();

                        return true;
                      }

                    @Override
                    public boolean onDoubleTap(MotionEvent e)
                      {
                        return true;
                      }

                    @Override
                    public boolean onDoubleTapEvent(MotionEvent e)
                      {
                        return false;
                      }
                  });
                // The detector's result becomes the touch result, so the view consumes the event
                // stream from the first down event onward.
                return mGesture.onTouchEvent(motionEvent);
              }
          });
      }

    @Override
    public void initListener()
      {

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
          {
            @Override
            public void onPageSelected(int position)
              {
                // Keeps mCurrentPosition in step with swipes; swiping to index 2 of 5 formats the
                // counter with 3 and 5.
                mCurrentPosition = position;
                tvCount.setText(getString(R.string.preview_image_count, mCurrentPosition + 1, images.size()));
              }
          });
        btn_back.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View view)
              {
                finish();
              }
          });
      }

    /**
     * Alternates the visibility of the top bar and counter. INVISIBLE keeps their layout space, so
     * the image does not shift when they hide.
     */
    public void onImageSingleTap()
      {
        if (flag == true)
          {
            topBar.setVisibility(View.INVISIBLE);
            tvCount.setVisibility(View.INVISIBLE);
            flag = false;
          }
        else
          {
            topBar.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.VISIBLE);
            flag = true;
          }
      }

    @Override
    public void onResume()
      {
        super.onResume();
        // Paired with the onPause call so the analytics library can time this screen.
        MobclickAgent.onResume(this);
      }

    @Override
    public void onPause()
      {
        super.onPause();
        MobclickAgent.onPause(this);
      }

    //保存图片
    public void SaveImage(Bitmap bmp, File file)
      {
        // The inner finally closes the stream even if compress throws, so the catch block can then
        // delete the partial file.
        try
          {
            // JPEG at quality 100. A null bitmap from a failed download throws inside the try, is
            // logged and the file removed, so no scan broadcast is sent from here.
            FileOutputStream fos = new FileOutputStream(file);
            try
              {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
              }
            finally
              {
                fos.close();
              }
            // Reached only after the write succeeds, asking the media scanner to index the new
            // file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
          }
        catch (Exception e)
          {

            e.printStackTrace();
            file.delete();
          }
      }

    //根据图片网络地址获取Bitmap

    public Bitmap GetImageInputStream(String imageurl)
      {
        // Returns null when any step fails (a bad URL, a timeout, a non-image body), and SaveImage
        // receives that null.
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try
          {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            // Only the connect phase is limited to 6 seconds; no read timeout is set here.
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            // decodeStream also returns null when the bytes do not form a decodable image.
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
          }
        catch (Exception e)
          {
            e.printStackTrace();
          }
        return bitmap;
      }

    /**
     * Created while the activity is constructed on the main thread, so messages sent from the
     * download thread run handleMessage on the main looper; only what == 1 is acted on.
     */
    Handler handler = new Handler()
      {
        @Override
        public void handleMessage(Message msg)
          {
            super.handleMessage(msg);
            switch (msg.what)
              {
                case 1:
                  T.showLong(Ac_pImgPreview.this, "保存成功");
                  break;
              }
          }
      };


    /**
     * Not reassigned anywhere in this class, so the bottom animation applies only when
     * Frag_person.Location.BOTTOM's ordinal equals this initial value.
     */
    private int from = 0;

    protected void initPopupWindow(int popupWindowId, final String url)
      {
        View contentView = getLayoutInflater().inflate(popupWindowId, null);
        // The last argument makes the popup focusable, so it takes touches and the back key until
        // it is dismissed.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        if (Frag_person.Location.BOTTOM.ordinal() == from)
          {
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
          }
        // Shown on the decor view at the bottom, centred horizontally, with no offset.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView download = (TextView) contentView.findViewById(R.id.tv_download_pic);
        TextView tv_close = (TextView) contentView.findViewById(R.id.tv_close);

        download.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View view)
              {
                // Network and disk work run off the main thread; the success toast comes back
                // through handler.
                new Thread()
                  {
                    @Override
                    public void run()
                      {
                        /**
                         * 这个是存储卡的file位置
                         */
                        File appDir = new File(Environment.getExternalStorageDirectory(), "GlideMou");
                        if (!appDir.exists())
                          {
                            appDir.mkdir();
                          }

                        /**
                         * 取出原始url中名字
                         */
                        String fileName = url.substring(url.lastIndexOf("/"), url.length());
                        File file = new File(appDir, fileName);

                        SaveImage(GetImageInputStream(url), file);

                        Message message = new Message();
                        message.what = 1;
                        // Message 1 is sent after SaveImage returns, only if the file was kept.
                        if (file.exists())
                          {
                            handler.sendEmptyMessage(1);
                          }

                        /**
                         * 通知图库更新
                         */
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath()));
                        sendBroadcast(intent);

                      }
                  }.start();
                // Runs on the UI thread right after the thread starts, so the popup closes while
                // the download continues.
                popupWindow.dismiss();
              }
          });

        tv_close.setOnClickListener(new View.OnClickListener()
          {
            @Override
            public void onClick(View view)
              {
                popupWindow.dismiss();
              }
          });
      }

    /**
     * When playing, pauses and shows the play icon. Otherwise it hides the icon: at position 0 it
     * just starts; at any other position it saves the position, resumes, seeks back and starts, so
     * playback continues from the pause point.
     */
    public void videoStopAndPlay()
      {
        if (videoView.isPlaying())
          {
            img_isplaying.setVisibility(View.VISIBLE);
            img_isplaying.setImageResource(R.mipmap.play);
            videoView.pause();
          }
        else
          {
            img_isplaying.setVisibility(View.GONE);
            if (videoView.getCurrentPosition() == 0)
              {
                videoView.start();
              }
            else
              {
                // Read before resume and reapplied with seekTo afterward, so playback lands at the
                // paused position.
                int pausedPosition = videoView.getCurrentPosition();
                videoView.resume();
                videoView.seekTo(pausedPosition);
                videoView.start();
              }
          }
      }
  }
