/*
 * Binds the views of R.layout.mark_view_28: a nested ConstraintLayout, three image views, a
 * RecyclerView and a title FontTextView, each held as a final public field. Either inflate
 * overload ends in bind, which resolves the six ids in a fixed order and builds the holder only
 * when all of them exist. The holder keeps no other state. getRoot returns the outer
 * ConstraintLayout so callers can add it to a screen, and callers set up rv and the other children
 * through the fields.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView28Binding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, so a layout whose root has another
   * type fails with ClassCastException before a holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPingpai;

  @NonNull
  public final ImageView ivVip;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView tvTitle;

  private MarkView28Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLine,
      @NonNull ImageView ivPingpai, @NonNull ImageView ivVip, @NonNull RecyclerView rv,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLine = ivLine;
    this.ivPingpai = ivPingpai;
    this.ivVip = ivVip;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView28Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView28Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The parent, when given, only supplies layout
    // params, and attachment is done in the next step.
    View root = inflater.inflate(R.layout.mark_view_28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView28Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      // Each lookup searches the whole tree under rootView, not only its direct children.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null, which is why the fields
      // can be declared NonNull.
      return new MarkView28Binding((ConstraintLayout) rootView, clContainer, ivLine, ivPingpai,
          ivVip, rv, tvTitle);
    }
    // Example: if cl_container is present and iv_line is absent, the block is left at the second
    // check. getResourceName then turns R.id.iv_line into a name of the form package:id/iv_line
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
