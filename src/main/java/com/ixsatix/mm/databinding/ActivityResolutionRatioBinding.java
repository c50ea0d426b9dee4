/*
 * Binds the activity_resolution_ratio layout: a ConstraintLayout root with two ImageViews, a
 * TextView, a RecyclerView and a StatusBarLayout. inflate creates the layout and hands it to bind.
 * bind resolves the five children by id in order and returns a binding only if each one is found;
 * otherwise it throws, naming the first id that was missing.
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
import com.ixsatix.mm.widget.StatusBarLayout;

public final class ActivityResolutionRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed TextView, so the view under iv_tips must be a TextView or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivTips;

  /**
   * Only the RecyclerView reference is kept and no adapter or layout manager is set here, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarLayout statusBar;

  private ActivityResolutionRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull TextView ivTips,
      @NonNull RecyclerView rv, @NonNull StatusBarLayout statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivTips = ivTips;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolutionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; the optional
    // parent only supplies layout params before the explicit addView.
    View root = inflater.inflate(R.layout.activity_resolution_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionRatioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed; if
    // iv_back is present but iv_bg is not, the message names iv_bg.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      TextView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      return new ActivityResolutionRatioBinding((ConstraintLayout) rootView, ivBack, ivBg, ivTips,
          rv, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
