/*
 * Holds typed references to the eight child views of the item_edit_mark layout under its
 * ConstraintLayout root. inflate creates the tree from the layout, optionally attaches it, and
 * always ends in bind. bind resolves each child by ID in a fixed order and fails on the first one
 * it cannot find, so every field of a returned instance is non-null. Code that already has an
 * inflated view can call bind directly.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ItemEditMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView pqtAdd;

  @NonNull
  public final SwitchCompat switchLanguage;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPinpai;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View v1Se;

  private ItemEditMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivMore, @NonNull ImageView pqtAdd,
      @NonNull SwitchCompat switchLanguage, @NonNull TextView tvKey, @NonNull TextView tvPinpai,
      @NonNull TextView tvValue, @NonNull View v1Se) {
    this.rootView = rootView;
    this.container = container;
    this.ivMore = ivMore;
    this.pqtAdd = pqtAdd;
    this.switchLanguage = switchLanguage;
    this.tvKey = tvKey;
    this.tvPinpai = tvPinpai;
    this.tvValue = tvValue;
    this.v1Se = v1Se;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that fit that
    // parent; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_edit_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMarkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the lookup that failed. For
    // example, if container and iv_more are found but pqt_add is not, the message names pqt_add
    // and none of the later IDs are tried.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.pqt_add;
      ImageView pqtAdd = rootView.findViewById(id);
      if (pqtAdd == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      // findViewById is generic, so its result is cast to SwitchCompat on assignment; a view with
      // this ID of another type throws ClassCastException rather than giving null.
      SwitchCompat switchLanguage = rootView.findViewById(id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_pinpai;
      TextView tvPinpai = rootView.findViewById(id);
      if (tvPinpai == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_1_se;
      View v1Se = rootView.findViewById(id);
      if (v1Se == null) {
        break missingId;
      }

      return new ItemEditMarkBinding((ConstraintLayout) rootView, container, ivMore, pqtAdd,
          switchLanguage, tvKey, tvPinpai, tvValue, v1Se);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
