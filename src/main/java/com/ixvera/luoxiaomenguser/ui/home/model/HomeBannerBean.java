/*
 * A banner item: getThumb meets SimpleImageBanner.ImageItem so the banner can load its picture,
 * while href and name are plain data with setters for filling them in.
 */
package com.ixvera.luoxiaomenguser.ui.home.model;

import com.example.framwork.banner.SimpleImageBanner;

/**
 * 轮播图: its picture, the link a tap opens and its name.
 */
public class HomeBannerBean implements SimpleImageBanner.ImageItem {
    private String thumb;
    private String href;
    private String name;

    @Override
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
