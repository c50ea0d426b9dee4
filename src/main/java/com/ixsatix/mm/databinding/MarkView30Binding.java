/*
 * Wraps a view tree inflated from R.layout.mark_view_30 and keeps typed references to ten of its
 * children: a nested ConstraintLayout, four image views, a RecyclerView and four TextViews.
 * Creation always runs through bind, either directly on an existing view or through the inflate
 * overloads, which inflate first and then bind. bind resolves the children one id at a time in the
 * order the fields are declared. It stops at the first one that is absent, so a holder exists only
 * when all ten are present. getRoot returns the outer layout, which all the fields point into.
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

public final class MarkView30Binding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to ConstraintLayout, so a layout with a different root
   * class causes a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImportant;

  @NonNull
  public final ImageView ivClockBg;

  @NonNull
  public final ImageView ivPingpai;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivYellowLine;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike some sibling layouts, the clock text here is bound as a plain TextView; the lookup
   * casts to that type on assignment.
   */
  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvImportantValue;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor is private, so no holder can be built with missing children; bind is the only
   * caller.
   */
  private MarkView30Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImportant, @NonNull ImageView ivClockBg,
      @NonNull ImageView ivPingpai, @NonNull ImageView ivVip, @NonNull ImageView ivYellowLine,
      @NonNull RecyclerView rv, @NonNull TextView tvClock, @NonNull TextView tvImportantValue,
      @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clImportant = clImportant;
    this.ivClockBg = ivClockBg;
    this.ivPingpai = ivPingpai;
    this.ivVip = ivVip;
    this.ivYellowLine = ivYellowLine;
    this.rv = rv;
    this.tvClock = tvClock;
    this.tvImportantValue = tvImportantValue;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView30Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and no attachment, so
    // the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView30Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and a non-null parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.mark_view_30, parent, false);
    // Attaching here, before bind, means a failed lookup still leaves the inflated root inside the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView30Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_important;
      // findViewById searches rootView and its whole subtree, so cl_important may be nested at any
      // depth.
      ConstraintLayout clImportant = rootView.findViewById(id);
      if (clImportant == null) {
        break missingId;
      }

      id = R.id.iv_clock_bg;
      ImageView ivClockBg = rootView.findViewById(id);
      if (ivClockBg == null) {
        break missingId;
      }

      id = R.id.iv_pingpai;
      ImageView ivPingpai = rootView.findViewById(id);
      if (ivPingpai == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_yellow_line;
      ImageView ivYellowLine = rootView.findViewById(id);
      if (ivYellowLine == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_important_value;
      TextView tvImportantValue = rootView.findViewById(id);
      if (tvImportantValue == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Control gets here only after all ten lookups have returned non-null views.
      return new MarkView30Binding((ConstraintLayout) rootView, clImportant, ivClockBg, ivPingpai,
          ivVip, ivYellowLine, rv, tvClock, tvImportantValue, tvWeek, tvYear);
    }
    // Example: if the first nine views exist and only tv_year is missing, nine lookups succeed, id
    // ends as R.id.tv_year, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
