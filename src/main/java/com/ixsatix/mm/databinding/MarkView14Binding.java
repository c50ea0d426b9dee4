/*
 * Binds the mark_view_14 layout to a root ConstraintLayout and nine required children. They are
 * background, line and VIP images, a RecyclerView, four FontTextViews for clock, date, small title
 * and title, and a StrokeTextView with id tv_title_stroke. inflate builds the tree and hands it to
 * bind, which looks up each child by id before calling the private constructor. A returned binding
 * therefore has no null fields, and a missing child aborts with an exception naming its id.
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
import com.ixsatix.mm.widget.StrokeTextView;

public final class MarkView14Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView tvClock;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvSmallTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Unlike the other text fields this one is typed StrokeTextView, so the view with id
   * tv_title_stroke must be that class or a subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvTitleStroke;

  private MarkView14Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLine, @NonNull ImageView ivVip, @NonNull RecyclerView rv,
      @NonNull FontTextView tvClock, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvSmallTitle, @NonNull FontTextView tvTitle,
      @NonNull StrokeTextView tvTitleStroke) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.ivVip = ivVip;
    this.rv = rv;
    this.tvClock = tvClock;
    this.tvDate = tvDate;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
    this.tvTitleStroke = tvTitleStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent before bind runs,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mark_view_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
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

      id = R.id.tv_clock;
      FontTextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      FontTextView tvSmallTitle = rootView.findViewById(id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of nine lookups; reaching it means the eight earlier ids all resolved, and a miss
      // here leaves id at R.id.tv_title_stroke for the message.
      id = R.id.tv_title_stroke;
      StrokeTextView tvTitleStroke = rootView.findViewById(id);
      if (tvTitleStroke == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not the missing-id error.
      return new MarkView14Binding((ConstraintLayout) rootView, ivBg, ivLine, ivVip, rv, tvClock,
          tvDate, tvSmallTitle, tvTitle, tvTitleStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
