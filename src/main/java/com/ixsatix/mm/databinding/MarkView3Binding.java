/*
 * Holds the views of the mark_view_3 layout: a root ConstraintLayout and thirteen children. These
 * are a nested ConstraintLayout, four FontTextViews, three ImageViews, a plain View, three
 * LinearLayouts and a RecyclerView. inflate builds the tree and passes it to bind. bind looks up
 * all thirteen ids in a fixed order and builds the binding only when every one resolves. Any null
 * reference therefore ends in an exception instead of a binding with missing views.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView ftHhMm;

  @NonNull
  public final FontTextView ftInput;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final FontTextView ftTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed only as View, so the lookup accepts any view class for line1, and callers get just View
   * methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A RecyclerView that still needs a layout manager and an adapter from the caller before it
   * shows any items; bind gives it neither.
   */
  @NonNull
  public final RecyclerView rl;

  /**
   * Takes the fourteen views in the same order bind passes them; as every parameter has the same
   * few types, a swapped argument would still compile.
   */
  private MarkView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView ftHhMm,
      @NonNull FontTextView ftInput, @NonNull FontTextView ftTime, @NonNull FontTextView ftTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivTop, @NonNull ImageView ivVip,
      @NonNull View line1, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ftHhMm = ftHhMm;
    this.ftInput = ftInput;
    this.ftTime = ftTime;
    this.ftTitle = ftTitle;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.ivVip = ivVip;
    this.line1 = line1;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.rl = rl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root comes back rather than the parent. Attaching is done
    // separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mark_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView3Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ft_hh_mm;
      FontTextView ftHhMm = rootView.findViewById(id);
      if (ftHhMm == null) {
        break missingId;
      }

      id = R.id.ft_input;
      FontTextView ftInput = rootView.findViewById(id);
      if (ftInput == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FontTextView ftTime = rootView.findViewById(id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.ft_title;
      FontTextView ftTitle = rootView.findViewById(id);
      if (ftTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line1;
      // Any view class matches here, since the field is typed as View.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl;
      // The last and most costly check: if all twelve earlier ids resolve but rl is missing, the
      // whole tree has been searched before the exception is thrown.
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout, or it throws ClassCastException; the child casts
      // are done by findViewById's generic return type.
      return new MarkView3Binding((ConstraintLayout) rootView, clContainer, ftHhMm, ftInput, ftTime,
          ftTitle, ivBg, ivTop, ivVip, line1, llBottom, llMiddle, llTop, rl);
    }
    // id names the first missing view in lookup order. For example, if ft_input and iv_bg are both
    // absent, the search stops at ft_input, and iv_bg is never reached or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
