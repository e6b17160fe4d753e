/*
 * Stand-in for com.hj.compress (an image-compression module, not served here): a working replacement.
 * Decodes the image scaled down to fit the output box, then writes it as JPEG at falling quality until
 * it is no larger than the KB limit. An image that cannot be read gives a result with no output path.
 */
package com.hj.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Compressor {
    private final File outDir;

    public Compressor(File outDir) {
        this.outDir = outDir;
    }

    public static class CompressResult implements Parcelable {
        private final String srcPath;
        private final String outPath;

        public CompressResult(String srcPath, String outPath) {
            this.srcPath = srcPath;
            this.outPath = outPath;
        }

        protected CompressResult(Parcel in) {
            srcPath = in.readString();
            outPath = in.readString();
        }

        public static final Creator<CompressResult> CREATOR = new Creator<CompressResult>() {
            @Override
            public CompressResult createFromParcel(Parcel in) {
                return new CompressResult(in);
            }

            @Override
            public CompressResult[] newArray(int size) {
                return new CompressResult[size];
            }
        };

        public String getSrcPath() {
            return srcPath;
        }

        public String getOutPath() {
            return outPath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(srcPath);
            dest.writeString(outPath);
        }
    }

    public CompressResult compress(CompressParam param) {
        String src = param.getSrcImageUri();
        String path = src != null && src.startsWith("file:") ? Uri.parse(src).getPath() : src;
        if (path == null || !new File(path).isFile()) {
            return new CompressResult(src, null);
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return new CompressResult(src, null);
            }
            float scale = Math.min(1f, Math.min(param.getOutWidth() / (float) options.outWidth,
                    param.getOutHeight() / (float) options.outHeight));
            int width = Math.max(1, Math.round(options.outWidth * scale));
            int height = Math.max(1, Math.round(options.outHeight * scale));
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return new CompressResult(src, null);
            }
            if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (bytes.size() > param.getMaxFileSize() * 1024 && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            outDir.mkdirs();
            File out = new File(outDir, "compress_" + System.nanoTime() + ".jpg");
            FileOutputStream stream = new FileOutputStream(out);
            try {
                bytes.writeTo(stream);
            } finally {
                stream.close();
            }
            return new CompressResult(src, out.getAbsolutePath());
        } catch (Exception e) {
            return new CompressResult(src, null);
        }
    }
}
