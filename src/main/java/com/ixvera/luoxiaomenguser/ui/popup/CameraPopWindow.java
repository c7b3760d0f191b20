/*
 * Shows a full-width popup of three options from pop_camera. Picking pictures or video closes the
 * popup and then calls the matching listener method. Cancel only closes it.
 */
package com.ixvera.luoxiaomenguser.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixvera.luoxiaomenguser.R;

/**
 * Asks whether to pick pictures or a video.
 */
public class CameraPopWindow extends PopupWindow {
    private onSelectPictureLisner listener;

    public interface onSelectPictureLisner {
        void onSelectOperating();

        void onSelectOperatingVideo();
    }

    public CameraPopWindow(Activity activity) {
        // The last argument makes the popup focusable, so it takes input while it is shown.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_camera, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background; with focus, it lets back and outside touches close the window.
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        view.findViewById(R.id.tv_picture).setOnClickListener(v -> {
            // The popup closes before the listener runs. setOnSelectPictureLisner must be called
            // before the user can tap an option.
            dismiss();
            listener.onSelectOperating();
        });
        view.findViewById(R.id.tv_video).setOnClickListener(v -> {
            dismiss();
            listener.onSelectOperatingVideo();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnSelectPictureLisner(onSelectPictureLisner listener) {
        this.listener = listener;
    }
}
