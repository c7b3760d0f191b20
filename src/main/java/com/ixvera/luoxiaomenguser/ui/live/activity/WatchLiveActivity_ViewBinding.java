/*
 * Connects WatchLiveActivity to its views. The constructor looks up each required view by id,
 * stores it in the matching activity field, and gives each clickable view a debounced listener
 * that forwards to the activity's single onClick. unbind reverses this by clearing the activity
 * fields and removing every listener, after which this object can no longer be used. Binding must
 * happen after the activity's content view is set, since every lookup throws if its view is
 * missing.
 */
package com.ixvera.luoxiaomenguser.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixvera.luoxiaomenguser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds WatchLiveActivity's fields to the views of its layout and its clicks to onClick.
 */
public class WatchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a second unbind is detected.
   */
  private WatchLiveActivity target;

  /**
   * The clickable views are also kept here, so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewIvClose;

  private View viewIvHeader;

  private View viewIvZan;

  private View viewIvJubao;

  private View viewIvShare;

  private View viewTvConcern;

  private View viewLlGoodsNum;

  private View viewIvMore;

  private View viewRlytGoods;

  /**
   * Holds the view that is reached only by the raw id 2131362415; it has no activity field, only a
   * click listener.
   */
  private View view2131362415;

  public WatchLiveActivity_ViewBinding(WatchLiveActivity target) {
    // Searches the whole window's decor view, so each id may be anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WatchLiveActivity_ViewBinding(final WatchLiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view has the wrong type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", View.class);
    // For a clickable view, the view is found once, cast into the field, kept for unbind and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    viewIvHeader = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same onClick, which must tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onClick'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    viewTvConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llGoodsNum and rlytGoods are layout containers that take clicks as well as holding child
    // views.
    view = Utils.findRequiredView(source, R.id.ll_goods_num, "field 'llGoodsNum' and method 'onClick'");
    target.llGoodsNum = Utils.castView(view, R.id.ll_goods_num, "field 'llGoodsNum'", LinearLayout.class);
    viewLlGoodsNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLookFansNum = Utils.findRequiredViewAsType(source, R.id.tv_look_fans_num, "field 'tvLookFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_goods, "field 'rlytGoods' and method 'onClick'");
    target.rlytGoods = Utils.castView(view, R.id.rlyt_goods, "field 'rlytGoods'", RelativeLayout.class);
    viewRlytGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here down to etMsg get fields but no listeners.
    target.ivCar3 = Utils.findRequiredViewAsType(source, R.id.iv_car3, "field 'ivCar3'", ImageView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    // The field rvChatMsg comes from the id rv_char_msg; if the id is renamed in the layout, this
    // line must change too.
    target.rvChatMsg = Utils.findRequiredViewAsType(source, R.id.rv_char_msg, "field 'rvChatMsg'", RecyclerView.class);
    target.ivCar4 = Utils.findRequiredViewAsType(source, R.id.iv_car4, "field 'ivCar4'", ImageView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClick'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    viewIvZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jubao, "field 'ivJubao' and method 'onClick'");
    target.ivJubao = Utils.castView(view, R.id.iv_jubao, "field 'ivJubao'", ImageView.class);
    viewIvJubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPopTips = Utils.findRequiredViewAsType(source, R.id.ll_pop_tips, "field 'llPopTips'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // This view is looked up by a number rather than an R constant and gets no field;
    // findRequiredView throws if no view in source carries that id.
    view = Utils.findRequiredView(source, 2131362415, "method 'onClick'");
    view2131362415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared through it after this.target
    // is nulled.
    WatchLiveActivity target = this.target;
    // unbind works only once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity stops holding the view tree after unbind.
    target.videoView = null;
    target.viewTop = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvConcern = null;
    target.llName = null;
    target.ivClose = null;
    target.llGoodsNum = null;
    target.tvLookFansNum = null;
    target.rlytGoods = null;
    target.ivCar3 = null;
    target.ivGoodsImg = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvGoodsName = null;
    target.tvSaleNumber = null;
    target.rvChatMsg = null;
    target.ivCar4 = null;
    target.etMsg = null;
    target.ivZan = null;
    target.ivJubao = null;
    target.ivShare = null;
    target.ivMore = null;
    target.llPopTips = null;
    target.tvGoodsNum = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // activity as its target.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewIvZan.setOnClickListener(null);
    viewIvZan = null;
    viewIvJubao.setOnClickListener(null);
    viewIvJubao = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvConcern.setOnClickListener(null);
    viewTvConcern = null;
    viewLlGoodsNum.setOnClickListener(null);
    viewLlGoodsNum = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewRlytGoods.setOnClickListener(null);
    viewRlytGoods = null;
    view2131362415.setOnClickListener(null);
    view2131362415 = null;
  }
}
