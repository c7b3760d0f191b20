/*
 * Opens the PictureSelector gallery for pictures or a single video, with Glide drawing every
 * thumbnail. The result does not return here: PictureSelector delivers the chosen files to the
 * activity's onActivityResult under the request code given.
 */
package com.ixvera.luoxiaomenguser.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Opens the picture picker; the screen gets the picked files in onActivityResult.
 */
public class PhotoSelectSingleUtile {
    /** The picker's thumbnails, through Glide. */
    private static final ImageEngine GLIDE = new ImageEngine() {
        // Every other loading method below delegates to this one, so the picker's grid, folder
        // covers and previews all go through the same plain Glide load.
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            // The long-image view and the completion callback are not touched; the picture goes
            // into the ordinary ImageView.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    };

    /** Up to maxNum files of the kind, for request {@link PictureConfig#CHOOSE_REQUEST}. */
    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selected, int maxNum) {
        // With more than one allowed file the picker is in multiple mode; for example, maxNum 9
        // gives MULTIPLE and maxNum 1 gives SINGLE. There is no camera tile. The files in selected
        // start out ticked, so reopening keeps earlier choices.
        PictureSelector.create(activity).openGallery(mimeType).imageEngine(GLIDE).maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE).isCamera(false)
                .selectionData(selected).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Unlike selectPhoto, the caller picks the request code, so one screen can tell several video
     * pickers apart in onActivityResult.
     */
    public static void selectSingleVideo(Activity activity, List<LocalMedia> selected, int requestCode) {
        // Limited to one video in single mode, with the earlier choice pre-ticked and no camera
        // tile.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo()).imageEngine(GLIDE).maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE).isCamera(false).selectionData(selected).forResult(requestCode);
    }
}
