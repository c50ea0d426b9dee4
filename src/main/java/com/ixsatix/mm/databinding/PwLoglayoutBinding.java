/*
 * Binds the pw_loglayout layout: a ConstraintLayout root with four ImageViews, five TextViews and
 * three plain Views, each stored in a final field. Callers either inflate a new tree or bind an
 * existing one, and both routes reach bind. bind looks up the twelve children in a fixed order and
 * hands them to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource instead of returning a partial binding.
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

public final class PwLoglayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivYouke;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvYouke;

  /**
   * Typed as plain View, so any widget at view_qq satisfies the lookup. The same holds for
   * viewTourists and viewWechat.
   */
  @NonNull
  public final View viewQq;

  @NonNull
  public final View viewTourists;

  @NonNull
  public final View viewWechat;

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * found.
   */
  private PwLoglayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivQQ, @NonNull ImageView ivWechat, @NonNull ImageView ivYouke,
      @NonNull TextView tvAgreement, @NonNull TextView tvQQ, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat, @NonNull TextView tvYouke, @NonNull View viewQq,
      @NonNull View viewTourists, @NonNull View viewWechat) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.ivYouke = ivYouke;
    this.tvAgreement = tvAgreement;
    this.tvQQ = tvQQ;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvYouke = tvYouke;
    this.viewQq = viewQq;
    this.viewTourists = viewTourists;
    this.viewWechat = viewWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwLoglayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwLoglayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // returning the layout root itself, which bind needs. addView does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.pw_loglayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwLoglayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to that view. So with
    // iv_check and iv_QQ present and iv_wechat absent, control leaves with id equal to
    // R.id.iv_wechat and no later lookup runs.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_QQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_youke;
      ImageView ivYouke = rootView.findViewById(id);
      if (ivYouke == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_QQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_youke;
      TextView tvYouke = rootView.findViewById(id);
      if (tvYouke == null) {
        break missingId;
      }

      id = R.id.view_qq;
      View viewQq = rootView.findViewById(id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_tourists;
      View viewTourists = rootView.findViewById(id);
      if (viewTourists == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = rootView.findViewById(id);
      if (viewWechat == null) {
        break missingId;
      }

      // All twelve children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout uses another root type.
      return new PwLoglayoutBinding((ConstraintLayout) rootView, ivCheck, ivQQ, ivWechat, ivYouke,
          tvAgreement, tvQQ, tvTitle, tvWechat, tvYouke, viewQq, viewTourists, viewWechat);
    }
    // Using the resource name rather than the raw int makes the message identify which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
