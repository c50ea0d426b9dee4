/*
 * Binds the item_setting layout: a ClickTransparentImage, iv_setting, and a text view, tv_setting,
 * under a ConstraintLayout root. inflate builds the tree, then bind resolves both IDs in that
 * order. If either is missing, bind stops with a NullPointerException naming the first absent ID.
 * Otherwise it returns the binding, whose final public fields keep the two views for the caller to
 * configure.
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
import com.ixsatix.mm.widget.ClickTransparentImage;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickTransparentImage ivSetting;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private, so the only way in is bind, after both views have been found.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickTransparentImage ivSetting, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller must add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root parent-based layout params without attaching it
    // yet.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_setting;
      // If the view with iv_setting is not a ClickTransparentImage, the implicit cast from
      // findViewById throws ClassCastException.
      ClickTransparentImage ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root cast works only if the layout's top element is a ConstraintLayout.
      return new ItemSettingBinding((ConstraintLayout) rootView, ivSetting, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Both failure cases end here. Only the first missing ID is reported, because the second
    // lookup does not run after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
