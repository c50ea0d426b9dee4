/*
 * Binds the item_guide_one layout: a ConstraintLayout root holding an arrow container, an arrow
 * image and three text views. inflate creates the tree from the layout resource, attaches it to
 * the parent only when asked, and passes the root to bind. bind resolves the five children by ID
 * in declaration order and builds the binding only when all of them are present.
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

public final class ItemGuideOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private ItemGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ImageView ivArrow, @NonNull TextView tvJump,
      @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.ivArrow = ivArrow;
    this.tvJump = tvJump;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false. attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideOneBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Worked case: with cl_arrow and iv_arrow present but tv_jump absent, the break leaves id set
    // to R.id.tv_jump. tv_know and tv_title are never looked up, and the exception names tv_jump.
    missingId: {
      id = R.id.cl_arrow;
      ConstraintLayout clArrow = rootView.findViewById(id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all
      // children were found.
      return new ItemGuideOneBinding((ConstraintLayout) rootView, clArrow, ivArrow, tvJump, tvKnow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
