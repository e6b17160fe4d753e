/*
 * Stand-in for com.hj.compress (an image-compression module, not served here): what to compress and how
 * far: the output box in pixels and the largest output file in KB.
 */
package com.hj.compress;

import android.os.Parcel;
import android.os.Parcelable;

public class CompressParam implements Parcelable {
    private String srcImageUri;
    private int outWidth;
    private int outHeight;
    private int maxFileSize;

    public CompressParam() {
    }

    protected CompressParam(Parcel in) {
        srcImageUri = in.readString();
        outWidth = in.readInt();
        outHeight = in.readInt();
        maxFileSize = in.readInt();
    }

    public static final Creator<CompressParam> CREATOR = new Creator<CompressParam>() {
        @Override
        public CompressParam createFromParcel(Parcel in) {
            return new CompressParam(in);
        }

        @Override
        public CompressParam[] newArray(int size) {
            return new CompressParam[size];
        }
    };

    public String getSrcImageUri() {
        return srcImageUri;
    }

    public void setSrcImageUri(String srcImageUri) {
        this.srcImageUri = srcImageUri;
    }

    public int getOutWidth() {
        return outWidth;
    }

    public void setOutWidth(int outWidth) {
        this.outWidth = outWidth;
    }

    public int getOutHeight() {
        return outHeight;
    }

    public void setOutHeight(int outHeight) {
        this.outHeight = outHeight;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(srcImageUri);
        dest.writeInt(outWidth);
        dest.writeInt(outHeight);
        dest.writeInt(maxFileSize);
    }
}
