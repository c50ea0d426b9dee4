/*
 * Binds R.layout.mark_view_2 and exposes seven of its children: a top ConstraintLayout, two image
 * views, two RecyclerViews, a FontTextClockView and a plain TextView title. The inflate overloads
 * create the view tree and hand it to bind. bind checks each id in declaration order and either
 * constructs the holder or throws a NullPointerException that names the first missing id. No state
 * is shared beyond the final references, which point into the one tree that getRoot returns.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextClockView;

public final class MarkView2Binding implements ViewBinding {
  /**
   * This is the root passed to bind. It must itself be a ConstraintLayout, because bind casts it
   * before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  /**
   * rvBlue is looked up separately from rv, so the two ids must name different views for the
   * holder to reference two lists.
   */
  @NonNull
  public final RecyclerView rvBlue;

  @NonNull
  public final FontTextClockView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind can create a holder, after it has checked every child
   * for null.
   */
  private MarkView2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivSign, @NonNull ImageView ivVip, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvBlue, @NonNull FontTextClockView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivSign = ivSign;
    this.ivVip = ivVip;
    this.rv = rv;
    this.rvBlue = rvBlue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the caller must attach the root
    // later.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A given parent only shapes the
    // root's layout params here.
    View root = inflater.inflate(R.layout.mark_view_2, parent, false);
    // When the flag is true, the root is added as the parent's last child before bind runs, so the
    // caller gets an already attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView2Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_top;
      // findViewById covers rootView and every descendant, so cl_top may sit at any depth.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_blue;
      RecyclerView rvBlue = rootView.findViewById(id);
      if (rvBlue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under tv_time fails with ClassCastException instead of returning null.
      FontTextClockView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the seven lookups has returned non-null by the time control gets here.
      return new MarkView2Binding((ConstraintLayout) rootView, clTop, ivSign, ivVip, rv, rvBlue,
          tvTime, tvTitle);
    }
    // Example: if cl_top, iv_sign and iv_vip are all found but rv is not, id holds R.id.rv and the
    // exception names rv, whether or not rv_blue is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
