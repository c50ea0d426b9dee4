/*
 * Holds typed references to the views of the mark_view_9 layout so callers avoid repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id and stops at the first absent one with a NullPointerException that names
 * it. Otherwise it hands every child to the private constructor, and the fields never change after
 * that.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class MarkView9Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns it so the
   * caller can attach or show the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ivBgTitle;

  @NonNull
  public final ImageView ivPingpai;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout pingpaiContainer;

  @NonNull
  public final ImageView pingpaiPoint;

  @NonNull
  public final RecyclerView rvBlue;

  @NonNull
  public final RecyclerView rvGray;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked for null there.
   */
  private MarkView9Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ivBgTitle,
      @NonNull ImageView ivPingpai, @NonNull TextView ivTitle, @NonNull ImageView ivVip,
      @NonNull LinearLayout pingpaiContainer, @NonNull ImageView pingpaiPoint,
      @NonNull RecyclerView rvBlue, @NonNull RecyclerView rvGray) {
    this.rootView = rootView;
    this.ivBgTitle = ivBgTitle;
    this.ivPingpai = ivPingpai;
    this.ivTitle = ivTitle;
    this.ivVip = ivVip;
    this.pingpaiContainer = pingpaiContainer;
    this.pingpaiPoint = pingpaiPoint;
    this.rvBlue = rvBlue;
    this.rvGray = rvGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView9Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // rather than the parent; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.mark_view_9, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView9Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_bg_title;
      LinearLayout ivBgTitle = rootView.findViewById(id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.iv_pingpai;
      ImageView ivPingpai = rootView.findViewById(id);
      if (ivPingpai == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.pingpai_container;
      LinearLayout pingpaiContainer = rootView.findViewById(id);
      if (pingpaiContainer == null) {
        break missingId;
      }

      id = R.id.pingpai_point;
      ImageView pingpaiPoint = rootView.findViewById(id);
      if (pingpaiPoint == null) {
        break missingId;
      }

      id = R.id.rv_blue;
      RecyclerView rvBlue = rootView.findViewById(id);
      if (rvBlue == null) {
        break missingId;
      }

      id = R.id.rv_gray;
      RecyclerView rvGray = rootView.findViewById(id);
      if (rvGray == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException, after every lookup has succeeded.
      return new MarkView9Binding((ConstraintLayout) rootView, ivBgTitle, ivPingpai, ivTitle, ivVip,
          pingpaiContainer, pingpaiPoint, rvBlue, rvGray);
    }
    // For example, if iv_pingpai is absent, id still holds R.id.iv_pingpai, the message ends with
    // that resource's name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
