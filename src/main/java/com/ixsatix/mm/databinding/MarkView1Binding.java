/*
 * Gives typed access to the mark_view_1 layout. It covers three image views, a RecyclerView, a
 * plain TextView, a FontTextView and the ConstraintLayout root. inflate produces a tree and hands
 * it to bind. bind resolves each child by ID in a fixed order and then builds the immutable
 * binding through the private constructor. A missing child stops the process with an exception, so
 * no partly filled binding ever exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView1Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgClock;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  /**
   * Declared as a plain TextView. The lookup in bind accepts any TextView subclass under that ID.
   */
  @NonNull
  public final TextView tvClick;

  /**
   * Declared as FontTextView, a narrower type than tvClick. If the element with ID tv_title is not
   * a FontTextView, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FontTextView tvTitle;

  private MarkView1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgClock,
      @NonNull ImageView ivBgTitle, @NonNull ImageView ivVip, @NonNull RecyclerView rv,
      @NonNull TextView tvClick, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivBgClock = ivBgClock;
    this.ivBgTitle = ivBgTitle;
    this.ivVip = ivVip;
    this.rv = rv;
    this.tvClick = tvClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. Layout attributes on the root therefore get no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attachment is done by addView so that it
    // happens at most once.
    View root = inflater.inflate(R.layout.mark_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The findViewById result is cast to each local's declared type. A wrong class under an ID
    // surfaces as a ClassCastException rather than through this block's null check.
    missingId: {
      id = R.id.iv_bg_clock;
      ImageView ivBgClock = rootView.findViewById(id);
      if (ivBgClock == null) {
        break missingId;
      }

      id = R.id.iv_bg_title;
      ImageView ivBgTitle = rootView.findViewById(id);
      if (ivBgTitle == null) {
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

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MarkView1Binding((ConstraintLayout) rootView, ivBgClock, ivBgTitle, ivVip, rv,
          tvClick, tvTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
