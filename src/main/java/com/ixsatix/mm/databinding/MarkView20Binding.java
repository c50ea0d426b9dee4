/*
 * Gives typed access to the mark_view_20 layout. inflate builds the tree, and bind looks up four
 * required children by ID. Those children and the ConstraintLayout root are stored in final fields
 * through the private constructor. Any missing child makes bind throw instead of returning a
 * binding.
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

public final class MarkView20Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftAddress;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVip;

  /**
   * Reachable only from bind, which supplies non-null views.
   */
  private MarkView20Binding(@NonNull ConstraintLayout rootView, @NonNull FontTextView ftAddress,
      @NonNull FontTextView ftTime, @NonNull ImageView ivLocation, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ftAddress = ftAddress;
    this.ftTime = ftTime;
    this.ivLocation = ivLocation;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView20Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. With attachToParent true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.mark_view_20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order. The first null breaks out with id naming that view. For
    // example, if iv_location is missing, ft_address and ft_time were already found, and iv_vip is
    // never looked up.
    missingId: {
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

      // Reached only after every lookup has returned non-null.
      return new MarkView20Binding((ConstraintLayout) rootView, ftAddress, ftTime, ivLocation,
          ivVip);
    }
    // Maps the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
