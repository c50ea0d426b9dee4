/*
 * Gives typed access to the mark_view_19 layout. The inflate overloads create the tree and then
 * bind it, while bind alone can attach to a tree inflated elsewhere. bind finds five children by
 * ID, one of them a nested ConstraintLayout, and passes them with the root to the private
 * constructor. Fields are final, so a binding keeps pointing at the views it found. It fails with
 * an exception rather than leaving any field null.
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

public final class MarkView19Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the plain View given to bind, so the layout's top element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by ID below the root. It is not the same object as rootView
   * unless the root itself carries that ID.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView ftAddress;

  @NonNull
  public final FontTextView ftHour;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final ImageView ivVip;

  private MarkView19Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView ftAddress,
      @NonNull FontTextView ftHour, @NonNull FontTextView ftTime, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ftAddress = ftAddress;
    this.ftHour = ftHour;
    this.ftTime = ftTime;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView19Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching happens separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mark_view_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView19Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById is what lets the code after the block name the exact
    // view that failed. For example, a missing ft_time leaves id equal to R.id.ft_time.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ft_address;
      FontTextView ftAddress = rootView.findViewById(id);
      if (ftAddress == null) {
        break missingId;
      }

      id = R.id.ft_hour;
      FontTextView ftHour = rootView.findViewById(id);
      if (ftHour == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FontTextView ftTime = rootView.findViewById(id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup has passed.
      return new MarkView19Binding((ConstraintLayout) rootView, clContainer, ftAddress, ftHour,
          ftTime, ivVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
