/*
 * Binds the mark_view_42 layout to typed fields. inflate builds the view tree from
 * R.layout.mark_view_42 and passes its root to bind. bind looks up every required child by id and
 * hands them all to the private constructor. The fields are final and set once, so a binding keeps
 * pointing at the same views for its whole life. If any id is absent from the tree, bind stops
 * with a NullPointerException naming that id, so callers never receive a partly filled binding.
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

public final class MarkView42Binding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the tree's root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgClock;

  @NonNull
  public final ImageView ivHour1;

  @NonNull
  public final ImageView ivHour2;

  @NonNull
  public final ImageView ivHour3;

  @NonNull
  public final ImageView ivHour4;

  @NonNull
  public final ImageView ivHour5;

  @NonNull
  public final ImageView ivHour6;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivYear1;

  @NonNull
  public final ImageView ivYear2;

  @NonNull
  public final ImageView ivYear3;

  @NonNull
  public final ImageView ivYear4;

  @NonNull
  public final ImageView ivYear5;

  @NonNull
  public final ImageView ivYear6;

  @NonNull
  public final ImageView ivYear7;

  @NonNull
  public final ImageView ivYear8;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rv;

  private MarkView42Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgClock,
      @NonNull ImageView ivHour1, @NonNull ImageView ivHour2, @NonNull ImageView ivHour3,
      @NonNull ImageView ivHour4, @NonNull ImageView ivHour5, @NonNull ImageView ivHour6,
      @NonNull ImageView ivVip, @NonNull ImageView ivYear1, @NonNull ImageView ivYear2,
      @NonNull ImageView ivYear3, @NonNull ImageView ivYear4, @NonNull ImageView ivYear5,
      @NonNull ImageView ivYear6, @NonNull ImageView ivYear7, @NonNull ImageView ivYear8,
      @NonNull LinearLayout llDate, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivBgClock = ivBgClock;
    this.ivHour1 = ivHour1;
    this.ivHour2 = ivHour2;
    this.ivHour3 = ivHour3;
    this.ivHour4 = ivHour4;
    this.ivHour5 = ivHour5;
    this.ivHour6 = ivHour6;
    this.ivVip = ivVip;
    this.ivYear1 = ivYear1;
    this.ivYear2 = ivYear2;
    this.ivYear3 = ivYear3;
    this.ivYear4 = ivYear4;
    this.ivYear5 = ivYear5;
    this.ivYear6 = ivYear6;
    this.ivYear7 = ivYear7;
    this.ivYear8 = ivYear8;
    this.llDate = llDate;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes get no
   * container to resolve against; the caller places the returned root itself.
   */
  @NonNull
  public static MarkView42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below so that inflate returns the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.mark_view_42, parent, false);
    // A true attachToParent needs a non-null parent, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView42Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and the error path reports it.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below; only the
    // return inside the block avoids it. Lookups run in the listed order, so if both iv_hour_3 and
    // iv_year_2 are absent the message names iv_hour_3.
    missingId: {
      id = R.id.iv_bg_clock;
      ImageView ivBgClock = rootView.findViewById(id);
      if (ivBgClock == null) {
        break missingId;
      }

      id = R.id.iv_hour_1;
      ImageView ivHour1 = rootView.findViewById(id);
      if (ivHour1 == null) {
        break missingId;
      }

      id = R.id.iv_hour_2;
      ImageView ivHour2 = rootView.findViewById(id);
      if (ivHour2 == null) {
        break missingId;
      }

      id = R.id.iv_hour_3;
      ImageView ivHour3 = rootView.findViewById(id);
      if (ivHour3 == null) {
        break missingId;
      }

      id = R.id.iv_hour_4;
      ImageView ivHour4 = rootView.findViewById(id);
      if (ivHour4 == null) {
        break missingId;
      }

      id = R.id.iv_hour_5;
      ImageView ivHour5 = rootView.findViewById(id);
      if (ivHour5 == null) {
        break missingId;
      }

      id = R.id.iv_hour_6;
      ImageView ivHour6 = rootView.findViewById(id);
      if (ivHour6 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_year_1;
      ImageView ivYear1 = rootView.findViewById(id);
      if (ivYear1 == null) {
        break missingId;
      }

      id = R.id.iv_year_2;
      ImageView ivYear2 = rootView.findViewById(id);
      if (ivYear2 == null) {
        break missingId;
      }

      id = R.id.iv_year_3;
      ImageView ivYear3 = rootView.findViewById(id);
      if (ivYear3 == null) {
        break missingId;
      }

      id = R.id.iv_year_4;
      ImageView ivYear4 = rootView.findViewById(id);
      if (ivYear4 == null) {
        break missingId;
      }

      id = R.id.iv_year_5;
      ImageView ivYear5 = rootView.findViewById(id);
      if (ivYear5 == null) {
        break missingId;
      }

      id = R.id.iv_year_6;
      ImageView ivYear6 = rootView.findViewById(id);
      if (ivYear6 == null) {
        break missingId;
      }

      id = R.id.iv_year_7;
      ImageView ivYear7 = rootView.findViewById(id);
      if (ivYear7 == null) {
        break missingId;
      }

      id = R.id.iv_year_8;
      ImageView ivYear8 = rootView.findViewById(id);
      if (ivYear8 == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new MarkView42Binding((ConstraintLayout) rootView, ivBgClock, ivHour1, ivHour2,
          ivHour3, ivHour4, ivHour5, ivHour6, ivVip, ivYear1, ivYear2, ivYear3, ivYear4, ivYear5,
          ivYear6, ivYear7, ivYear8, llDate, rv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
