/*
 * Loads an image with Glide and turns it into a circle with a white ring. loadCircleImg converts
 * the ring width from dp to pixels and hands it to CircleBorderTransform. The transform crops the
 * centre square, paints it as a circle and strokes the ring.
 */
package com.jaldelor.moumoulook.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaldelor.moumoulook.R;

/**
 * Loads pictures into image views.
 */
public class ImgLoadUtils {

    /**
     * Loads a round picture with a white ring borderWidth dp wide; a missing or failed picture
     * shows the default avatar.
     */
    public static void loadCircleImg(ImageView imageView, String url, int borderWidth) {
        Context context = imageView.getContext();
        // Converts dp to pixels: 2 dp on a density of 3 gives 6 px.
        float border = borderWidth * context.getResources().getDisplayMetrics().density;
        Glide.with(context)
                .load(url)
                .bitmapTransform(new CircleBorderTransform(context, border))
                .placeholder(R.mipmap.moren1)
                .error(R.mipmap.moren1)
                .into(imageView);
    }

    /**
     * Crops the middle square to a circle and draws the ring over its edge.
     */
    private static class CircleBorderTransform extends BitmapTransformation {
        private float border;

        CircleBorderTransform(Context context, float border) {
            super(context);
            this.border = border;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // For a 300x200 source, size is 200 and the crop starts at x = 50, y = 0.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // The result is size x size, not outWidth x outHeight; the pool may have no bitmap of
            // that size, which is why the fallback below exists.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (border > 0) {
                Paint borderPaint = new Paint();
                borderPaint.setAntiAlias(true);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setColor(Color.WHITE);
                borderPaint.setStrokeWidth(border);
                // A stroke is centred on its path, so a radius of r - border/2 keeps the ring
                // inside the bitmap: with r = 100 and border 6 the ring spans 94 to 100.
                canvas.drawCircle(r, r, r - border / 2, borderPaint);
            }
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id to tell transformations apart in its cache; including border
            // keeps the results for different ring widths separate.
            return getClass().getName() + border;
        }
    }
}
