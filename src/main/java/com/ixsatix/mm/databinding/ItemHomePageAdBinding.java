/*
 * Binds the item_home_page_ad layout: a ConstraintLayout root with three ConstraintLayout children
 * and four TextViews. inflate turns the layout resource into a view tree, adds it to the parent
 * only when attachToParent is true, and always finishes in bind. bind checks the seven IDs in a
 * fixed order and throws on the first absent one, so callers never receive a partly filled
 * binding.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ItemHomePageAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final ConstraintLayout clDismiss;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  private ItemHomePageAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCount, @NonNull ConstraintLayout clCountDown,
      @NonNull ConstraintLayout clDismiss, @NonNull TextView tvCountDay, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.clCountDown = clCountDown;
    this.clDismiss = clDismiss;
    this.tvCountDay = tvCountDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the root parent-specific layout params
    // while leaving it detached until the optional addView.
    View root = inflater.inflate(R.layout.item_home_page_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageAdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup runs on rootView, and findViewById searches that view and all its descendants,
    // so nested children are found too.
    missingId: {
      id = R.id.cl_count;
      ConstraintLayout clCount = rootView.findViewById(id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_count_down;
      ConstraintLayout clCountDown = rootView.findViewById(id);
      if (clCountDown == null) {
        break missingId;
      }

      id = R.id.cl_dismiss;
      ConstraintLayout clDismiss = rootView.findViewById(id);
      if (clDismiss == null) {
        break missingId;
      }

      id = R.id.tv_count_day;
      TextView tvCountDay = rootView.findViewById(id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_sec is absent, the six views already found are
      // discarded, id still holds R.id.tv_sec, and the message names it.
      id = R.id.tv_sec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      return new ItemHomePageAdBinding((ConstraintLayout) rootView, clCount, clCountDown, clDismiss,
          tvCountDay, tvHour, tvMin, tvSec);
    }
    // getResourceName maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
