/*
 * Holds the views of the mark_view_38 layout: a ConstraintLayout root, two images and three text
 * views. Two of the text views are FontTextView and tv_content is a plain TextView. inflate
 * creates the tree and delegates to bind. bind finds each child by id in a fixed order and throws
 * on the first one that is missing, so a binding that is returned holds five non-null views.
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
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView38Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final FontTextView tvClock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontTextView tvHello;

  private MarkView38Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDottedLine,
      @NonNull ImageView ivSun, @NonNull FontTextView tvClock, @NonNull TextView tvContent,
      @NonNull FontTextView tvHello) {
    this.rootView = rootView;
    this.ivDottedLine = ivDottedLine;
    this.ivSun = ivSun;
    this.tvClock = tvClock;
    this.tvContent = tvContent;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView38Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree without a parent; the caller attaches it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching so the layout root comes back and can be bound. Attaching
    // happens on the next lines only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.mark_view_38, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView38Binding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_dotted_line;
      ImageView ivDottedLine = rootView.findViewById(id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = rootView.findViewById(id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      FontTextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      FontTextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new MarkView38Binding((ConstraintLayout) rootView, ivDottedLine, ivSun, tvClock,
          tvContent, tvHello);
    }
    // The lookup order decides which id is reported. For example, if both tv_clock and tv_hello
    // are missing, the search stops at tv_clock, so only tv_clock is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
