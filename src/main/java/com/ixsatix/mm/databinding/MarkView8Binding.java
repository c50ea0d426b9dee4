/*
 * Binds the mark_view_8 layout, whose root is a LinearLayout, to typed fields including the custom
 * FontTextView and FontTextClockView widgets. inflate creates the tree from R.layout.mark_view_8
 * and bind looks up nine children by id in a fixed order before calling the private constructor. A
 * missing child makes bind throw a NullPointerException naming the first missing id, so a returned
 * binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextClockView;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView8Binding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a LinearLayout, and bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView imprintLlTv;

  @NonNull
  public final ImageView ivImprint;

  /**
   * Holds the LinearLayout found under iv_imprint_ll, not an ImageView.
   */
  @NonNull
  public final LinearLayout ivImprintLl;

  @NonNull
  public final ImageView ivPingpai;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView text1;

  @NonNull
  public final FontTextView tvRemark;

  @NonNull
  public final FontTextClockView tvTime;

  /**
   * Called only from bind, once all nine views were found.
   */
  private MarkView8Binding(@NonNull LinearLayout rootView, @NonNull FontTextView imprintLlTv,
      @NonNull ImageView ivImprint, @NonNull LinearLayout ivImprintLl, @NonNull ImageView ivPingpai,
      @NonNull ImageView ivVip, @NonNull RecyclerView rl, @NonNull TextView text1,
      @NonNull FontTextView tvRemark, @NonNull FontTextClockView tvTime) {
    this.rootView = rootView;
    this.imprintLlTv = imprintLlTv;
    this.ivImprint = ivImprint;
    this.ivImprintLl = ivImprintLl;
    this.ivPingpai = ivPingpai;
    this.ivVip = ivVip;
    this.rl = rl;
    this.text1 = text1;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the returned root is detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static MarkView8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.mark_view_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView8Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the failure path can name it.
    int id;
    missingId: {
      // findViewById is generic, so assigning to a custom widget type throws ClassCastException if
      // the view under that id is a different class. A null breaks to the throw instead.
      id = R.id.imprint_ll_tv;
      FontTextView imprintLlTv = rootView.findViewById(id);
      if (imprintLlTv == null) {
        break missingId;
      }

      id = R.id.iv_imprint;
      ImageView ivImprint = rootView.findViewById(id);
      if (ivImprint == null) {
        break missingId;
      }

      id = R.id.iv_imprint_ll;
      LinearLayout ivImprintLl = rootView.findViewById(id);
      if (ivImprintLl == null) {
        break missingId;
      }

      id = R.id.iv_pingpai;
      ImageView ivPingpai = rootView.findViewById(id);
      if (ivPingpai == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      FontTextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextClockView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new MarkView8Binding((LinearLayout) rootView, imprintLlTv, ivImprint, ivImprintLl,
          ivPingpai, ivVip, rl, text1, tvRemark, tvTime);
    }
    // Turns the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
