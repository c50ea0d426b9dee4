/*
 * Binds the item_weather_with_icon layout: three image views, iv_bg, iv_select and iv_weather,
 * inside a ConstraintLayout root. inflate creates the tree and hands the root to bind. bind checks
 * the three IDs in that order and fails on the first one missing. The returned binding holds all
 * three views in final fields, so callers can switch the background, the selection mark and the
 * icon without repeated lookups.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ItemWeatherWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Private. bind calls it only after all three views are found.
   */
  private ItemWeatherWithIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivSelect, @NonNull ImageView ivWeather) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.ivWeather = ivWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, and the flag below decides whether to
    // attach. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weather_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherWithIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // findViewById searches the whole subtree, so these image views may be nested.
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      return new ItemWeatherWithIconBinding((ConstraintLayout) rootView, ivBg, ivSelect, ivWeather);
    }
    // For example, if iv_bg and iv_select exist but iv_weather does not, id holds R.id.iv_weather
    // at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
