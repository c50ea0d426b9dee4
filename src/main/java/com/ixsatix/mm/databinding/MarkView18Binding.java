/*
 * Gives typed access to the four named views of the mark_view_18 layout and to its
 * ConstraintLayout root. The inflate overloads create the view tree and then call bind. bind
 * checks each required ID in turn and builds the immutable binding only when every lookup
 * succeeds; otherwise it throws.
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

public final class MarkView18Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so any other root
   * type is rejected with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftHhMm;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVip;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private MarkView18Binding(@NonNull ConstraintLayout rootView, @NonNull FontTextView ftHhMm,
      @NonNull FontTextView ftTime, @NonNull ImageView ivTime, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.ftHhMm = ftHhMm;
    this.ftTime = ftTime;
    this.ivTime = ivTime;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to addView. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.mark_view_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView18Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. The first null jumps out of the block with id still set to
    // the failing ID, and later IDs are never checked.
    missingId: {
      id = R.id.ft_hh_mm;
      FontTextView ftHhMm = rootView.findViewById(id);
      if (ftHhMm == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FontTextView ftTime = rootView.findViewById(id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null.
      return new MarkView18Binding((ConstraintLayout) rootView, ftHhMm, ftTime, ivTime, ivVip);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
