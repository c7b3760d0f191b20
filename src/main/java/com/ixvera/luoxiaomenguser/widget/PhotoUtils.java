package com.ixvera.luoxiaomenguser.widget;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PhotoUtils {

    /** The file path of the first picked picture or video. */
    public static String getPhotoUri(Context context, List<LocalMedia> list) {
        LocalMedia media = list.get(0);
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
