/*
 * Gives typed access to the mark_view_22 layout. It covers a LinearLayout container, three
 * FontTextViews, two image views and the ConstraintLayout root. inflate produces the tree and then
 * delegates to bind. bind finds each required child by ID and constructs the immutable binding
 * only if all are present. Otherwise it throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView22Binding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the element with ID cl_container must be a LinearLayout or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final FontTextView ftAddress;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final FontTextView ftTitle;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVip;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private MarkView22Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clContainer,
      @NonNull FontTextView ftAddress, @NonNull FontTextView ftTime, @NonNull FontTextView ftTitle,
      @NonNull ImageView ivLocation, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ftAddress = ftAddress;
    this.ftTime = ftTime;
    this.ftTitle = ftTitle;
    this.ivLocation = ivLocation;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView22Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done once by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mark_view_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView22Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup so the code after the block can report it. With ft_title
    // absent, for example, the message names ft_title, and iv_location and iv_vip are never looked
    // up.
    missingId: {
      id = R.id.cl_container;
      LinearLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ft_address;
      FontTextView ftAddress = rootView.findViewById(id);
      if (ftAddress == null) {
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

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The root cast happens only after all six children are confirmed present.
      return new MarkView22Binding((ConstraintLayout) rootView, clContainer, ftAddress, ftTime,
          ftTitle, ivLocation, ivVip);
    }
    // The break path. Resolves the stored ID to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
