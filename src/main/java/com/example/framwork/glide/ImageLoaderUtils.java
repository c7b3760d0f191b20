/*
 * Loads images into image views with Glide, tied to the given context, from a URL or a drawable
 * resource; the overloads differ only in the placeholder and the crop.
 */
package com.example.framwork.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        // The placeholder shows while loading and stays when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url) {
        // No placeholder or error image is set.
        Glide.with(context).load(url).into(imageView);
    }

    public static void display(Context context, ImageView imageView, int resId) {
        // Loads a local drawable resource rather than a URL.
        Glide.with(context).load(resId).into(imageView);
    }

    /** Loads the image cropped to fill the view. */
    public static void displayfit(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).centerCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }
}
