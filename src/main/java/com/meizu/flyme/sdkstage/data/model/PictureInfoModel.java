/*
 * Describes one screenshot or video frame for a feature: the full picture and its thumbnail each
 * by size, remote URL, local resource id or assets path, plus an optional video URL and a
 * rectangle given by x, y, width and height. It can travel between components through a Parcel or
 * through Java serialization. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR is how the platform rebuilds instances from a Parcel.
 */
package com.meizu.flyme.sdkstage.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PictureInfoModel implements Parcelable, Serializable {

    /**
     * Parcelable lookups use this exact public static field name; without it, unmarshalling this
     * class from a Parcel fails.
     */
    public final static Creator<PictureInfoModel> CREATOR =
            new Creator<PictureInfoModel>() {

                @Override
                public PictureInfoModel createFromParcel(Parcel source) {
                    // Delegates to the constructor that reads the fields back in write order.
                    return new PictureInfoModel(source);
                }

                @Override
                public PictureInfoModel[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new PictureInfoModel[size];
                }
            };
    private int pictureSize; // 图片尺寸
    private String pictureUrl; // 图片URL地址
    private int localPictureId; // 本地资源id
    private String localAssetsPicturePath;  // assets资源路径
    private int littlePictureSize; // 缩略图尺寸
    private String littlePictureUrl;// 缩略图URL地址
    private int localLittlePictureId; // 本地缩略图资源id
    private String localLittleAssetsPicturePath; // Assets下的本地缩略图路径

    private String vedioUrl;// 视频URL地址

    /**
     * Rectangle fields; they travel at the end of the parcel in the order height, width, x, y
     * rather than in declaration order.
     */
    private int x;
    private int y;
    private int width;
    private int height;

    public PictureInfoModel() {
    }

    /**
     * Each read must match the type and position of the corresponding write in writeToParcel;
     * swapping two reads of the same type silently assigns values to the wrong fields, and a type
     * mismatch misreads the rest of the parcel.
     */
    protected PictureInfoModel(Parcel in) {
        pictureSize = in.readInt();
        pictureUrl = in.readString();
        localPictureId = in.readInt();
        localAssetsPicturePath = in.readString();
        littlePictureSize = in.readInt();
        littlePictureUrl = in.readString();
        localLittlePictureId = in.readInt();
        localLittleAssetsPicturePath = in.readString();
        vedioUrl = in.readString();
        // Height comes before width here, matching the write order, not the field order.
        height = in.readInt();
        width = in.readInt();
        x = in.readInt();
        y = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public int getHeight() {
        return height;
    }

    public int getLittlePictureSize() {
        return littlePictureSize;
    }

    public String getLittlePictureUrl() {
        return littlePictureUrl;
    }

    public String getLocalAssetsPicturePath() {
        return localAssetsPicturePath;
    }

    public String getLocalLittleAssetsPicturePath() {
        return localLittleAssetsPicturePath;
    }

    public int getLocalLittlePictureId() {
        return localLittlePictureId;
    }

    public int getLocalPictureId() {
        return localPictureId;
    }

    public int getPictureSize() {
        return pictureSize;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLittlePictureSize(int littlePictureSize) {
        this.littlePictureSize = littlePictureSize;
    }

    public void setLittlePictureUrl(String littlePictureUrl) {
        this.littlePictureUrl = littlePictureUrl;
    }

    public void setLocalAssetsPicturePath(String localAssetsPicturePath) {
        this.localAssetsPicturePath = localAssetsPicturePath;
    }

    public void setLocalLittleAssetsPicturePath(String localLittleAssetsPicturePath) {
        this.localLittleAssetsPicturePath = localLittleAssetsPicturePath;
    }

    public void setLocalLittlePictureId(int localLittlePictureId) {
        this.localLittlePictureId = localLittlePictureId;
    }

    public void setLocalPictureId(int localPictureId) {
        this.localPictureId = localPictureId;
    }

    public void setPictureSize(int pictureSize) {
        this.pictureSize = pictureSize;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout; any new field must be appended here and read at
        // the same position in the Parcel constructor.
        dest.writeInt(pictureSize);
        dest.writeString(pictureUrl);
        dest.writeInt(localPictureId);
        dest.writeString(localAssetsPicturePath);
        dest.writeInt(littlePictureSize);
        dest.writeString(littlePictureUrl);
        dest.writeInt(localLittlePictureId);
        dest.writeString(localLittleAssetsPicturePath);
        // Strings may be null; Parcel writes null strings and reads them back as null.
        dest.writeString(vedioUrl);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(x);
        dest.writeInt(y);
    }
}
