/*
 * Gives typed access to the views of the mark_view_15 layout. Either inflate builds a fresh view
 * tree, or bind is given an existing one; bind then looks up six child views by ID and passes
 * them, with the root, to the private constructor. The object keeps references to the views found
 * at bind time, in final fields. Every child is required, so bind throws before any object is
 * built if one is absent.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView15Binding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the given view to ConstraintLayout, so a layout whose top element is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView ftAddress;

  @NonNull
  public final FontTextView ftHour;

  @NonNull
  public final FontTextView ftTime;

  @NonNull
  public final FontTextView ftWeekWeather;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against null.
   */
  private MarkView15Binding(@NonNull ConstraintLayout rootView, @NonNull FontTextView ftAddress,
      @NonNull FontTextView ftHour, @NonNull FontTextView ftTime,
      @NonNull FontTextView ftWeekWeather, @NonNull ImageView ivVip,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ftAddress = ftAddress;
    this.ftHour = ftHour;
    this.ftTime = ftTime;
    this.ftWeekWeather = ftWeekWeather;
    this.ivVip = ivVip;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mark_view_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView15Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so after a break, id names the first missing view
    // in this order. For example, if ft_hour and ll_container are both absent, only ft_hour is
    // reported.
    missingId: {
      id = R.id.ft_address;
      FontTextView ftAddress = rootView.findViewById(id);
      if (ftAddress == null) {
        break missingId;
      }

      id = R.id.ft_hour;
      FontTextView ftHour = rootView.findViewById(id);
      if (ftHour == null) {
        break missingId;
      }

      id = R.id.ft_time;
      FontTextView ftTime = rootView.findViewById(id);
      if (ftTime == null) {
        break missingId;
      }

      id = R.id.ft_week_weather;
      FontTextView ftWeekWeather = rootView.findViewById(id);
      if (ftWeekWeather == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new MarkView15Binding((ConstraintLayout) rootView, ftAddress, ftHour, ftTime,
          ftWeekWeather, ivVip, llContainer);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
