/*
 * Connects the shopping-mall "mine" fragment's layout to its fields and routes taps on a fixed set
 * of those views to the fragment's single onViewClicked handler. The constructor looks up each id
 * under the source view, checks its type, and stores it on the target fragment. For every
 * clickable view it also keeps its own reference, so the listener can be detached later even after
 * the fragment's field is cleared. unbind undoes all of this in one pass: it clears the fragment's
 * fields, removes each listener, and drops the kept references. It may run only once per instance.
 */
package com.ixvera.luoxiaomenguser.ui.shoppingmall.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomenguser.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment it filled, plus one private reference for each view that got a click
 * listener. Views bound only as fields have nothing to detach, so they are not kept here.
 */
public class ShoppingMallMineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to reject a second
   * call.
   */
  private ShoppingMallMineFragment target;

  /**
   * Each field named view7f0a… holds one clickable view whose listener unbind must remove. The
   * name ties the field to the id it was looked up with; it is not used for any lookup.
   */
  private View view7f0a0275;

  private View view7f0a027c;

  private View view7f0a0274;

  private View view7f0a069e;

  private View view7f0a06df;

  private View view7f0a05a5;

  private View view7f0a0654;

  private View view7f0a0601;

  private View view7f0a05b5;

  private View view7f0a06b1;

  private View view7f0a0438;

  private View view7f0a043a;

  private View view7f0a0439;

  private View view7f0a0436;

  private View view7f0a0434;

  private View view7f0a054f;

  private View view7f0a0583;

  private View view7f0a06d4;

  private View view7f0a05e8;

  private View view7f0a0609;

  private View view7f0a0693;

  private View view7f0a0557;

  /**
   * Precondition: source must contain every id used below. A missing id, or a view of another
   * class, fails the whole bind with an exception whose text is the quoted description, so the
   * fragment never sees a half-bound state.
   */
  public ShoppingMallMineFragment_ViewBinding(final ShoppingMallMineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. Its value is
    // copied into the matching private field before it is overwritten.
    View view;
    // The description names both the field and the method, so an error message says which binding
    // needed this id.
    view = Utils.findRequiredView(source, R.id.iv_cus_header, "field 'ivCusHeader' and method 'onViewClicked'");
    // castView checks that the found view is a CircleImageView. If the layout switches to a plain
    // ImageView, this line fails at bind time rather than later in the fragment.
    target.ivCusHeader = Utils.castView(view, R.id.iv_cus_header, "field 'ivCusHeader'", CircleImageView.class);
    // Kept here as well as in target.ivCusHeader because unbind nulls the fragment's field before
    // it removes the listener.
    view7f0a0275 = view;
    // Taps come through ButterKnife's debouncing listener, which filters a rapid second tap
    // instead of invoking the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same method with the tapped view. The fragment must tell
        // the views apart by clickedView's id, so any new clickable id must also be handled there.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views: they are bound straight to fields with a type check and get no listener,
    // so they need no private reference.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCommanderLevel = Utils.findRequiredViewAsType(source, R.id.tv_commander_level, "field 'tvCommanderLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The class given here must match the element in the layout. Changing the layout's container
    // type means changing this class too, or binding fails.
    target.llytPersonDetial = Utils.findRequiredViewAsType(source, R.id.llyt_person_detial, "field 'llytPersonDetial'", RelativeLayout.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    view7f0a0274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llMineTop = Utils.findRequiredViewAsType(source, R.id.ll_mine_top, "field 'llMineTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f0a069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    view7f0a06df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view7f0a05a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    view7f0a0654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Row containers are bound only as fields. Their child text views, bound separately, carry the
    // click handling.
    target.llFirstline = Utils.findRequiredViewAsType(source, R.id.ll_firstline, "field 'llFirstline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    view7f0a0601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'tvFavorite' and method 'onViewClicked'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", TextView.class);
    view7f0a05b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stores, "field 'tvStores' and method 'onViewClicked'");
    target.tvStores = Utils.castView(view, R.id.tv_stores, "field 'tvStores'", TextView.class);
    view7f0a06b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSecondline = Utils.findRequiredViewAsType(source, R.id.ll_secondline, "field 'llSecondline'", LinearLayout.class);
    // rlOrderAll is bound without a listener. Taps for all orders are wired to tv_all_orders at
    // the end of the constructor instead.
    target.rlOrderAll = Utils.findRequiredViewAsType(source, R.id.rl_order_all, "field 'rlOrderAll'", RelativeLayout.class);
    // Each order-status pair binds an icon as a plain field and its surrounding layout as the
    // clickable view. A tap anywhere in the row reaches onViewClicked with the layout's id, not
    // the icon's.
    target.ivOrderUnpaid = Utils.findRequiredViewAsType(source, R.id.iv_order_unpaid, "field 'ivOrderUnpaid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_unpaid, "field 'rlOrderUnpaid' and method 'onViewClicked'");
    target.rlOrderUnpaid = Utils.castView(view, R.id.rl_order_unpaid, "field 'rlOrderUnpaid'", RelativeLayout.class);
    view7f0a0438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOrderUnshipped = Utils.findRequiredViewAsType(source, R.id.iv_order_unshipped, "field 'ivOrderUnshipped'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_unshipped, "field 'rlOrderUnshipped' and method 'onViewClicked'");
    target.rlOrderUnshipped = Utils.castView(view, R.id.rl_order_unshipped, "field 'rlOrderUnshipped'", RelativeLayout.class);
    view7f0a043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOrderUnreceived = Utils.findRequiredViewAsType(source, R.id.iv_order_unreceived, "field 'ivOrderUnreceived'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_unreceived, "field 'rlOrderUnreceived' and method 'onViewClicked'");
    target.rlOrderUnreceived = Utils.castView(view, R.id.rl_order_unreceived, "field 'rlOrderUnreceived'", RelativeLayout.class);
    view7f0a0439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOrderCompleted = Utils.findRequiredViewAsType(source, R.id.iv_order_completed, "field 'ivOrderCompleted'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_completed, "field 'rlOrderCompleted' and method 'onViewClicked'");
    target.rlOrderCompleted = Utils.castView(view, R.id.rl_order_completed, "field 'rlOrderCompleted'", RelativeLayout.class);
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivOrderAftersales = Utils.findRequiredViewAsType(source, R.id.iv_order_aftersales, "field 'ivOrderAftersales'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_aftersales, "field 'rlOrderAftersales' and method 'onViewClicked'");
    target.rlOrderAftersales = Utils.castView(view, R.id.rl_order_aftersales, "field 'rlOrderAftersales'", RelativeLayout.class);
    view7f0a0434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The orders container is a plain field. Only its inner rows, bound above, are clickable.
    target.llMyOrders = Utils.findRequiredViewAsType(source, R.id.ll_my_orders, "field 'llMyOrders'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0a054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commander, "field 'tvCommander' and method 'onViewClicked'");
    target.tvCommander = Utils.castView(view, R.id.tv_commander, "field 'tvCommander'", TextView.class);
    view7f0a0583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "field 'tvUpgrade' and method 'onViewClicked'");
    target.tvUpgrade = Utils.castView(view, R.id.tv_upgrade, "field 'tvUpgrade'", TextView.class);
    view7f0a06d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitefriends, "field 'tvInvitefriends' and method 'onViewClicked'");
    target.tvInvitefriends = Utils.castView(view, R.id.tv_invitefriends, "field 'tvInvitefriends'", TextView.class);
    view7f0a05e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view7f0a0609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    view7f0a0693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llytMineContent = Utils.findRequiredViewAsType(source, R.id.llyt_mine_content, "field 'llytMineContent'", LinearLayout.class);
    // viewTop is bound as a plain View with no cast, so any view class in the layout is accepted
    // for this id.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    // Bound for its click only. The description names just the method, so no fragment field is
    // set, and this private reference is the only handle on the view.
    view = Utils.findRequiredView(source, R.id.tv_all_orders, "method 'onViewClicked'");
    view7f0a0557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases every view reference and listener this binding set up. A second call throws instead
   * of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled two lines down, before the fragment's fields
    // are cleared through it.
    ShoppingMallMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind fail the check above, even though the rest
    // of this method is still running.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be collected while the fragment object
    // itself lives on.
    target.ivCusHeader = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvCommanderLevel = null;
    target.ivEdit = null;
    target.llytPersonDetial = null;
    target.tvInvite = null;
    target.ivCopy = null;
    target.llMineTop = null;
    target.tvSign = null;
    target.tvWallet = null;
    target.tvDiscount = null;
    target.tvPoints = null;
    target.llFirstline = null;
    target.tvMember = null;
    target.tvFavorite = null;
    target.tvStores = null;
    target.llSecondline = null;
    target.rlOrderAll = null;
    target.ivOrderUnpaid = null;
    target.rlOrderUnpaid = null;
    target.ivOrderUnshipped = null;
    target.rlOrderUnshipped = null;
    target.ivOrderUnreceived = null;
    target.rlOrderUnreceived = null;
    target.ivOrderCompleted = null;
    target.rlOrderCompleted = null;
    target.ivOrderAftersales = null;
    target.rlOrderAftersales = null;
    target.llMyOrders = null;
    target.tvAddress = null;
    target.tvCommander = null;
    target.tvUpgrade = null;
    target.tvInvitefriends = null;
    target.tvMessage = null;
    target.tvService = null;
    target.llytMineContent = null;
    target.viewTop = null;
    target.ivGender = null;

    // Each anonymous listener holds the final target parameter. Removing it stops the view from
    // keeping the fragment reachable, and nulling the field drops this binding's own hold on the
    // view.
    view7f0a0275.setOnClickListener(null);
    view7f0a0275 = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a0274.setOnClickListener(null);
    view7f0a0274 = null;
    view7f0a069e.setOnClickListener(null);
    view7f0a069e = null;
    view7f0a06df.setOnClickListener(null);
    view7f0a06df = null;
    view7f0a05a5.setOnClickListener(null);
    view7f0a05a5 = null;
    view7f0a0654.setOnClickListener(null);
    view7f0a0654 = null;
    view7f0a0601.setOnClickListener(null);
    view7f0a0601 = null;
    view7f0a05b5.setOnClickListener(null);
    view7f0a05b5 = null;
    view7f0a06b1.setOnClickListener(null);
    view7f0a06b1 = null;
    view7f0a0438.setOnClickListener(null);
    view7f0a0438 = null;
    view7f0a043a.setOnClickListener(null);
    view7f0a043a = null;
    view7f0a0439.setOnClickListener(null);
    view7f0a0439 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a0434.setOnClickListener(null);
    view7f0a0434 = null;
    view7f0a054f.setOnClickListener(null);
    view7f0a054f = null;
    view7f0a0583.setOnClickListener(null);
    view7f0a0583 = null;
    view7f0a06d4.setOnClickListener(null);
    view7f0a06d4 = null;
    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
    view7f0a0609.setOnClickListener(null);
    view7f0a0609 = null;
    view7f0a0693.setOnClickListener(null);
    view7f0a0693 = null;
    // Last clickable view. Any new listener added in the constructor needs a matching pair of
    // lines in this block.
    view7f0a0557.setOnClickListener(null);
    view7f0a0557 = null;
  }
}
