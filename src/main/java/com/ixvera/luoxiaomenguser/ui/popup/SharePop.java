/*
 * Shows a share sheet. setShareContent loads the share text from the server, and share sends it
 * through the system chooser. Report hands control to the listener. Block first posts the author's
 * id, then closes the sheet and tells the listener. Failures from the server only show a toast,
 * and the sheet stays open.
 */
package com.ixvera.luoxiaomenguser.ui.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.HttpRequest;
import com.example.framwork.utils.JSONUtils;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.common.Constants;

import razerdp.basepopup.BasePopupWindow;

/**
 * The share sheet of a dynamic, a live room or a product: shares its title and link, reports it,
 * or blocks its author.
 */
public class SharePop extends BasePopupWindow {
    private final OnSelectListener listener;
    private final View pullBlack;
    /**
     * Stays null until the GET_SHARE answer arrives; share does nothing before that.
     */
    private String userId;
    private String shareData;

    public interface OnSelectListener {
        void onReportClick();

        void onPullBlackClick();
    }

    public SharePop(Activity activity, boolean showPullBlack, OnSelectListener listener) {
        super(activity);
        this.listener = listener;
        setContentView(R.layout.pop_share);
        pullBlack = findViewById(R.id.tv_pull_black);
        // The constructor flag sets the block row's first visibility; setPullBlack can change it
        // later and supplies the user id.
        pullBlack.setVisibility(showPullBlack ? View.VISIBLE : View.GONE);
        pullBlack.setOnClickListener(v -> pullBlack());
        findViewById(R.id.tv_share).setOnClickListener(v -> share());
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
            listener.onReportClick();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /** Loads what is shared of the item: model is "word" (a dynamic), "live" or "goods". */
    public void setShareContent(String model, String id) {
        HttpRequest.post(Constants.GET_SHARE, HttpRequest.params("model", model, "id", id), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                shareData = bean.getData();
            }
        });
    }

    public void setPullBlack(boolean show, String userId) {
        this.userId = userId;
        pullBlack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void share() {
        // A tap before the content loads, or after loading failed, does nothing and leaves the
        // sheet open.
        if (shareData == null) return;
        // The shared text is the title and the url, read from the stored JSON and joined by one
        // space.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                JSONUtils.getNoteJson(shareData, "title") + " " + JSONUtils.getNoteJson(shareData, "url"));
        getContext().startActivity(Intent.createChooser(intent, "分享到"));
        dismiss();
    }

    private void pullBlack() {
        // The id comes from setPullBlack; if that was never called, it is sent as null.
        HttpRequest.post(Constants.PULL_BLACK, HttpRequest.params("user_id", userId), new Callback() {
            @Override
            public void onSuccess(BaseResponseBean bean) {
                Toast.makeText(getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                // The sheet is closed before the listener runs, so the listener works with it
                // already gone.
                dismiss();
                listener.onPullBlackClick();
            }
        });
    }

    private abstract class Callback implements HttpRequest.HttpCallback {
        @Override
        public void onFailed(String msg) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
