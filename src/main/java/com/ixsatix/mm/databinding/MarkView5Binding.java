/*
 * Binds the mark_view_5 layout to typed fields. inflate creates the tree from
 * R.layout.mark_view_5, and bind checks for fourteen child views by id before building the binding
 * through the private constructor. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name, so a returned binding always has every field filled. The
 * root is kept as a ConstraintLayout and exposed only through getRoot.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class MarkView5Binding implements ViewBinding {
  /**
   * bind casts the tree's root to ConstraintLayout, so mark_view_5 must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found under cl_content inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivYinhao;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that instances come only from bind, after all fourteen views were found.
   */
  private MarkView5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivTopLine, @NonNull ImageView ivVip, @NonNull ImageView ivYinhao,
      @NonNull LinearLayout llClock, @NonNull RecyclerView rv, @NonNull TextView tvTitle,
      @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBottomLine = ivBottomLine;
    this.ivTopLine = ivTopLine;
    this.ivVip = ivVip;
    this.ivYinhao = ivYinhao;
    this.llClock = llClock;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so nothing is attached and the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static MarkView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.mark_view_5, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView5Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds that failed id for the error
    // message.
    int id;
    // Any null result breaks out of this block to the throw; the order of lookups decides which id
    // is reported when several are missing, for example cl_content before tv_year.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_yinhao;
      ImageView ivYinhao = rootView.findViewById(id);
      if (ivYinhao == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayout llClock = rootView.findViewById(id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast fails with ClassCastException if the root
      // is another type.
      return new MarkView5Binding((ConstraintLayout) rootView, clContent, iv1, iv2, iv3, iv4,
          ivBottomLine, ivTopLine, ivVip, ivYinhao, llClock, rv, tvTitle, tvWeek, tvYear);
    }
    // The resource name of the first missing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
