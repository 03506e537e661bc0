/*
 * Plain mutable holder for one feature entry of an app's details: a name, id and description plus
 * optional screenshots and an optional video with its cover. Nothing ties the fields together; the
 * picture count, the picture list and the existence flags are each set separately and no getter
 * derives one from another, so callers must keep them consistent themselves.
 */
package com.meizu.flyme.sdkstage.data.model;

import java.util.List;

public class AppDetailsItemModel {

    private String name; // 功能名字
    private int featureId; // 功能ID(功能编号)
    /**
     * Stored as given; it is not checked against the size of pictureInfos.
     */
    private int pictureCounts; // 截图数量
    private String content; // 功能描述
    private List<PictureInfoModel> pictureInfos; // 图片信息
    /**
     * Independent of pictureInfos; an entry can claim pictures while the list is null or empty, so
     * readers should check both.
     */
    private boolean existedPicture; // 是否有图
    private String vedioCoverUrl;// 视频封面图URL
    private long vedioCoverSize;// 视频封面图尺寸
    /**
     * Likewise set on its own, not derived from whether vedioUrl is null.
     */
    private boolean existedVedio; // 是否有视频
    private String vedioUrl; // 视频URL地址
    private long vedioSize; // 视频大小
    private String packageName; // 应用包名

    public String getContent() {
        return content;
    }

    public int getFeatureId() {
        return featureId;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPictureCounts() {
        return pictureCounts;
    }

    public List<PictureInfoModel> getPictureInfos() {
        // Returns the stored list itself, so changes made by the caller show in this model.
        return pictureInfos;
    }

    public long getVedioCoverSize() {
        return vedioCoverSize;
    }

    public String getVedioCoverUrl() {
        return vedioCoverUrl;
    }

    public long getVedioSize() {
        return vedioSize;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public boolean isExistedPicture() {
        return existedPicture;
    }

    public boolean isExistedVedio() {
        return existedVedio;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExistedPicture(boolean existedPicture) {
        this.existedPicture = existedPicture;
    }

    public void setExistedVedio(boolean existedVedio) {
        this.existedVedio = existedVedio;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPictureCounts(int pictureCounts) {
        this.pictureCounts = pictureCounts;
    }

    public void setPictureInfos(List<PictureInfoModel> pictureInfos) {
        this.pictureInfos = pictureInfos;
    }

    public void setVedioCoverSize(long vedioCoverSize) {
        this.vedioCoverSize = vedioCoverSize;
    }

    public void setVedioCoverUrl(String vedioCoverUrl) {
        this.vedioCoverUrl = vedioCoverUrl;
    }

    public void setVedioSize(long vedioSize) {
        this.vedioSize = vedioSize;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }
}
