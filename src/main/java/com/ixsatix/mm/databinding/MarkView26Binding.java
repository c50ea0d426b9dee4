/*
 * Gives typed access to the mark_view_26 layout. It covers two image views, three FontTextViews
 * and the ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * each child by ID in a fixed order and stores them with the root in final fields through the
 * private constructor. If any child is absent, bind throws and no binding is returned.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView26Binding implements ViewBinding {
  /**
   * Backs getRoot. bind requires the top element to be a ConstraintLayout and casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVip;

  /**
   * Must be a FontTextView in the layout. bind's assignment casts to this type and throws a
   * ClassCastException on any other class.
   */
  @NonNull
  public final FontTextView tvMonth;

  @NonNull
  public final FontTextView tvWeek;

  @NonNull
  public final FontTextView tvYear;

  /**
   * Called only from bind once all five lookups have returned non-null.
   */
  private MarkView26Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivVip, @NonNull FontTextView tvMonth, @NonNull FontTextView tvWeek,
      @NonNull FontTextView tvYear) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivVip = ivVip;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView26Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to it by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mark_view_26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView26Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and the first null ends the search. For example, if tv_month and
    // tv_year are both missing, id stays R.id.tv_month and only that ID is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_month;
      FontTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      FontTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      FontTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new MarkView26Binding((ConstraintLayout) rootView, ivBg, ivVip, tvMonth, tvWeek,
          tvYear);
    }
    // Turns the failing ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
