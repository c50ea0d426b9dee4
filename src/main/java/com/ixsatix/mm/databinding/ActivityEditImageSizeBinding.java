/*
 * Binds the activity_edit_image_size layout, with a LinearLayout root, to eight typed view fields,
 * including two SeekBars and three RelativeLayouts. inflate creates the hierarchy and hands its
 * root to bind. bind checks each required ID in a fixed order and either returns a complete
 * binding or throws. Every public field is final and non-null after construction.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ActivityEditImageSizeBinding implements ViewBinding {
  /**
   * The LinearLayout root; getRoot returns it so callers can set it as the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barLl;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout markFl;

  @NonNull
  public final SeekBar sbW;

  @NonNull
  public final SeekBar sbX;

  @NonNull
  public final RelativeLayout sbXLl;

  @NonNull
  public final RelativeLayout sbYLl;

  /**
   * Reachable only from bind, once all eight views have been found.
   */
  private ActivityEditImageSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barLl, @NonNull TextView btComplete, @NonNull ImageView ivBack,
      @NonNull RelativeLayout markFl, @NonNull SeekBar sbW, @NonNull SeekBar sbX,
      @NonNull RelativeLayout sbXLl, @NonNull RelativeLayout sbYLl) {
    this.rootView = rootView;
    this.barLl = barLl;
    this.btComplete = btComplete;
    this.ivBack = ivBack;
    this.markFl = markFl;
    this.sbW = sbW;
    this.sbX = sbX;
    this.sbXLl = sbXLl;
    this.sbYLl = sbYLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityEditImageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and attaching is an explicit addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_image_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break tells the code below which view was
    // missing. Lookups stop at the first null, and the order runs from bar_ll to sb_y_ll.
    missingId: {
      id = R.id.bar_ll;
      LinearLayout barLl = rootView.findViewById(id);
      if (barLl == null) {
        break missingId;
      }

      id = R.id.bt_complete;
      TextView btComplete = rootView.findViewById(id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mark_fl;
      RelativeLayout markFl = rootView.findViewById(id);
      if (markFl == null) {
        break missingId;
      }

      id = R.id.sb_w;
      SeekBar sbW = rootView.findViewById(id);
      if (sbW == null) {
        break missingId;
      }

      id = R.id.sb_x;
      SeekBar sbX = rootView.findViewById(id);
      if (sbX == null) {
        break missingId;
      }

      id = R.id.sb_x_ll;
      RelativeLayout sbXLl = rootView.findViewById(id);
      if (sbXLl == null) {
        break missingId;
      }

      id = R.id.sb_y_ll;
      RelativeLayout sbYLl = rootView.findViewById(id);
      if (sbYLl == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityEditImageSizeBinding((LinearLayout) rootView, barLl, btComplete, ivBack,
          markFl, sbW, sbX, sbXLl, sbYLl);
    }
    // Turns the remembered ID into its resource name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
