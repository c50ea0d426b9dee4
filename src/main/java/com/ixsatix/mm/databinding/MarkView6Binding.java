/*
 * Binds the mark_view_6 layout to typed fields. inflate creates the tree from
 * R.layout.mark_view_6; bind then looks up eight children by id and gives them to the private
 * constructor, and it throws a NullPointerException naming the first id it fails to find. The root
 * is held as a ConstraintLayout and exposed through getRoot.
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

public final class MarkView6Binding implements ViewBinding {
  /**
   * bind casts the tree's root to this type, so mark_view_6 must have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPingpai;

  @NonNull
  public final LinearLayout llMiddle;

  /**
   * Holds the RecyclerView found under id rl.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvHhMm;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only bind reaches this, once all eight views were found.
   */
  private MarkView6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPingpai,
      @NonNull LinearLayout llMiddle, @NonNull RecyclerView rl, @NonNull LinearLayout topLl,
      @NonNull TextView tvHhMm, @NonNull TextView tvMiddle, @NonNull TextView tvTime,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivPingpai = ivPingpai;
    this.llMiddle = llMiddle;
    this.rl = rl;
    this.topLl = topLl;
    this.tvHhMm = tvHhMm;
    this.tvMiddle = tvMiddle;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned detached and its layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static MarkView6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mark_view_6, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView6Binding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the failure path can report it.
    int id;
    // A null from any lookup breaks to the throw; with iv_pingpai and tv_week both missing,
    // iv_pingpai is reported because it is checked first.
    missingId: {
      id = R.id.iv_pingpai;
      ImageView ivPingpai = rootView.findViewById(id);
      if (ivPingpai == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_hh_mm;
      TextView tvHhMm = rootView.findViewById(id);
      if (tvHhMm == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new MarkView6Binding((ConstraintLayout) rootView, ivPingpai, llMiddle, rl, topLl,
          tvHhMm, tvMiddle, tvTime, tvWeek);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
