/*
 * Binds the mark_view_7 layout, whose two required children are an ImageView under iv_vip and a
 * RecyclerView under rl. inflate creates the tree and bind checks both ids in turn, throwing a
 * NullPointerException that names the first one it does not find.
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

public final class MarkView7Binding implements ViewBinding {
  /**
   * bind casts the tree's root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rl;

  private MarkView7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rl = rl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, if asked for, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mark_view_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView7Binding bind(@NonNull View rootView) {
    int id;
    // If iv_vip is missing, rl is never looked up and the message names iv_vip.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new MarkView7Binding((ConstraintLayout) rootView, ivVip, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
