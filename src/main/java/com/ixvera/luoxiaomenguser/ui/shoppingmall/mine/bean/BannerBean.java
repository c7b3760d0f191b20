package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine.bean;

/**
 * 商品详情轮播的一页: a video (url, with videoImg as its cover) or an image (url).
 */
public class BannerBean {
    private boolean vedio;
    private String url;
    private String videoImg;

    public boolean isVedio() {
        return vedio;
    }

    public void setVedio(boolean vedio) {
        this.vedio = vedio;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }
}
