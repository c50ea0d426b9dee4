/*
 * Binds the mark_view_13 layout to a root ConstraintLayout and eleven required children. They are
 * a clock background image, a VIP image, two LinearLayoutCompat rows, a RecyclerView, and three
 * hour and three year FontTextViews. The inflate overloads inflate the layout and pass the tree to
 * bind, and bind can also wrap a tree inflated elsewhere. bind resolves each child in declaration
 * order and constructs the binding only once all are found, so any returned instance has every
 * field set.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.FontTextView;

public final class MarkView13Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgClock;

  @NonNull
  public final ImageView ivVip;

  /**
   * Declared as LinearLayoutCompat, so the view with id ll_hour must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llHour;

  @NonNull
  public final LinearLayoutCompat llHourClock;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView tvHour1;

  @NonNull
  public final FontTextView tvHour2;

  @NonNull
  public final FontTextView tvHour3;

  @NonNull
  public final FontTextView tvYear1;

  @NonNull
  public final FontTextView tvYear2;

  @NonNull
  public final FontTextView tvYear3;

  private MarkView13Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgClock,
      @NonNull ImageView ivVip, @NonNull LinearLayoutCompat llHour,
      @NonNull LinearLayoutCompat llHourClock, @NonNull RecyclerView rv,
      @NonNull FontTextView tvHour1, @NonNull FontTextView tvHour2, @NonNull FontTextView tvHour3,
      @NonNull FontTextView tvYear1, @NonNull FontTextView tvYear2, @NonNull FontTextView tvYear3) {
    this.rootView = rootView;
    this.ivBgClock = ivBgClock;
    this.ivVip = ivVip;
    this.llHour = llHour;
    this.llHourClock = llHourClock;
    this.rv = rv;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvHour3 = tvHour3;
    this.tvYear1 = tvYear1;
    this.tvYear2 = tvYear2;
    this.tvYear3 = tvYear3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkView13Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkView13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mark_view_13, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind, so if bind
    // throws it remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkView13Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for instance, if tv_hour_3 is missing, the break leaves id
    // at R.id.tv_hour_3 and the three year views that follow are skipped.
    missingId: {
      id = R.id.iv_bg_clock;
      ImageView ivBgClock = rootView.findViewById(id);
      if (ivBgClock == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      LinearLayoutCompat llHour = rootView.findViewById(id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_hour_clock;
      LinearLayoutCompat llHourClock = rootView.findViewById(id);
      if (llHourClock == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_hour_1;
      FontTextView tvHour1 = rootView.findViewById(id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_2;
      FontTextView tvHour2 = rootView.findViewById(id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hour_3;
      FontTextView tvHour3 = rootView.findViewById(id);
      if (tvHour3 == null) {
        break missingId;
      }

      id = R.id.tv_year_1;
      FontTextView tvYear1 = rootView.findViewById(id);
      if (tvYear1 == null) {
        break missingId;
      }

      id = R.id.tv_year_2;
      FontTextView tvYear2 = rootView.findViewById(id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = R.id.tv_year_3;
      FontTextView tvYear3 = rootView.findViewById(id);
      if (tvYear3 == null) {
        break missingId;
      }

      // All eleven children were found; only now is the root cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new MarkView13Binding((ConstraintLayout) rootView, ivBgClock, ivVip, llHour,
          llHourClock, rv, tvHour1, tvHour2, tvHour3, tvYear1, tvYear2, tvYear3);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
