/*
 * Wraps the item_lower_right_select layout so callers get typed, non-null references to its eight
 * child views plus the ConstraintLayout root. Either inflate overload builds the view tree and
 * passes it to bind, while bind alone serves a tree that already exists. bind resolves every child
 * by id before the private constructor runs, so a returned instance never holds a missing view. A
 * layout lacking any of the ids makes bind throw instead of returning.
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
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.lowerright.LowerRightView;

public final class ItemLowerRightSelectBinding implements ViewBinding {
  /**
   * The root is private; callers reach it through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectNo;

  @NonNull
  public final TextView tvUsername;

  /**
   * LowerRightView comes from this app's lowerright package; bind assigns the found view to this
   * type, so the layout must declare that class for view_lower_right or a ClassCastException
   * follows.
   */
  @NonNull
  public final LowerRightView viewLowerRight;

  private ItemLowerRightSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull ImageView ivDelete, @NonNull ImageView ivPic,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelectNo, @NonNull TextView tvUsername,
      @NonNull LowerRightView viewLowerRight) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.ivSelectNo = ivSelectNo;
    this.tvUsername = tvUsername;
    this.viewLowerRight = viewLowerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowerRightSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowerRightSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but passing parent still lets it build layout params
    // from that parent. Attaching is done by hand below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_lower_right_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowerRightSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a null result breaks out of the labelled
    // block, id names exactly the view that was missing. Checks run in field order and only the
    // first gap is reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_no;
      ImageView ivSelectNo = rootView.findViewById(id);
      if (ivSelectNo == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_lower_right;
      LowerRightView viewLowerRight = rootView.findViewById(id);
      if (viewLowerRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires rootView itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemLowerRightSelectBinding((ConstraintLayout) rootView, ivAdd, ivBg, ivDelete,
          ivPic, ivSelect, ivSelectNo, tvUsername, viewLowerRight);
    }
    // Converts the numeric id to its resource name. For example, if iv_bg is absent, id still
    // holds R.id.iv_bg and the message ends with that view's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
