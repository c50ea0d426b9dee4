/*
 * Binds R.layout.pop_edit_time to 16 typed fields, seven of them WheelView from the
 * com.contrarywind library. inflate builds the tree and passes its root to bind, which looks up
 * every id before the private constructor runs. The first id that cannot be found is named in a
 * NullPointerException, and no partial binding is ever returned.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.ixsatix.mm.R;

public final class PopEditTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout hourContainer;

  /**
   * Bound as a plain View, so any view class with id indicator_1 satisfies the lookup; indicator2
   * works the same way.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView rdHour;

  @NonNull
  public final TextView rdYear;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  /**
   * A child ConstraintLayout with id top, separate from the private root even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView week;

  @NonNull
  public final WheelView year;

  @NonNull
  public final LinearLayout yearContainer;

  /**
   * Reached only from bind, with all 16 views already checked for null.
   */
  private PopEditTimeBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout hourContainer, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView rdHour, @NonNull TextView rdYear, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull ConstraintLayout top, @NonNull TextView tvConfirm,
      @NonNull WheelView week, @NonNull WheelView year, @NonNull LinearLayout yearContainer) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.hourContainer = hourContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.min = min;
    this.month = month;
    this.rdHour = rdHour;
    this.rdYear = rdYear;
    this.second = second;
    this.timepicker = timepicker;
    this.top = top;
    this.tvConfirm = tvConfirm;
    this.week = week;
    this.year = year;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied until the caller
   * adds the view with its own params.
   */
  @NonNull
  public static PopEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root as the return value even when a parent is given.
    View root = inflater.inflate(R.layout.pop_edit_time, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked alphabetically: day, hour, hour_container, indicator_1 and so on up to
   * year_container. If min and week are both missing, the error names min.
   */
  @NonNull
  public static PopEditTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.day;
      // The layout must use the library's WheelView, or a subclass of it, for this id; any other
      // class throws ClassCastException here.
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_container;
      LinearLayout hourContainer = rootView.findViewById(id);
      if (hourContainer == null) {
        break missingId;
      }

      id = R.id.indicator_1;
      View indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = rootView.findViewById(id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rd_hour;
      TextView rdHour = rootView.findViewById(id);
      if (rdHour == null) {
        break missingId;
      }

      id = R.id.rd_year;
      TextView rdYear = rootView.findViewById(id);
      if (rdYear == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.week;
      WheelView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_container;
      LinearLayout yearContainer = rootView.findViewById(id);
      if (yearContainer == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root class shows up only when every
      // child id is present.
      return new PopEditTimeBinding((ConstraintLayout) rootView, day, hour, hourContainer,
          indicator1, indicator2, min, month, rdHour, rdYear, second, timepicker, top, tvConfirm,
          week, year, yearContainer);
    }
    // The reported name comes from the last id assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
