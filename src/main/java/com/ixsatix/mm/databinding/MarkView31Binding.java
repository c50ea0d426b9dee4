/*
 * Binds R.layout.mark_view_31, holding its image view, a ConstraintLayout container and three
 * RecyclerViews as final fields. The inflate overloads produce the tree and then call bind. bind
 * checks the five ids in a fixed order and either builds the holder or throws naming the first
 * absent id. Callers take the root from getRoot and fill the three lists through their fields,
 * since nothing here configures them.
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

public final class MarkView31Binding implements ViewBinding {
  /**
   * This is the object passed to bind, narrowed to ConstraintLayout, so bind throws
   * ClassCastException if the layout's root is another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * The constructor is private, so holders come only from bind, once each of the five views has
   * been found.
   */
  private MarkView31Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout llContainer, @NonNull RecyclerView rvBottom,
      @NonNull RecyclerView rvCenter, @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.llContainer = llContainer;
    this.rvBottom = rvBottom;
    this.rvCenter = rvCenter;
    this.rvTitle = rvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MarkView31Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MarkView31Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the next step. A given parent only supplies the root's layout
    // params during inflation.
    View root = inflater.inflate(R.layout.mark_view_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MarkView31Binding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // The found view is cast to ConstraintLayout on assignment, so a view of another class with
      // this id throws ClassCastException instead of taking the null branch.
      ConstraintLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      // The three RecyclerViews are looked up one after another, and each id must resolve for the
      // holder to exist.
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView rvCenter = rootView.findViewById(id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // All five lookups have returned non-null here, so every NonNull field holds a view from
      // this tree.
      return new MarkView31Binding((ConstraintLayout) rootView, ivVip, llContainer, rvBottom,
          rvCenter, rvTitle);
    }
    // Example: if iv_vip and ll_container are found but rv_bottom is not, id holds R.id.rv_bottom,
    // and that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
