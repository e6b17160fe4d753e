package com.jaldelor.moumoulook.view.widget.redrain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaldelor.moumoulook.R;

/**
 * A friend's bag in the rain: the friend_bag picture with the sender's avatar drawn as a circle
 * on its upper half. The bag shows at once; the avatar follows when its picture has loaded.
 */
public class FriendBagImageView extends ImageView {
    private Bitmap avatar;
    private Paint avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FriendBagImageView(Context context, String avatarUrl) {
        super(context);
        setImageResource(R.mipmap.friend_bag);
        Glide.with(context).load(avatarUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                avatar = resource;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (avatar == null || getWidth() == 0) {
            return;
        }
        // A circle a third of the bag wide, centred at a third of its height.
        float radius = getWidth() / 6f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 3f;
        BitmapShader shader = new BitmapShader(avatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        float scale = 2 * radius / Math.min(avatar.getWidth(), avatar.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(cx - avatar.getWidth() * scale / 2, cy - avatar.getHeight() * scale / 2);
        shader.setLocalMatrix(matrix);
        avatarPaint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, avatarPaint);
    }
}
