/*
 * Gives typed access to the views of the activity_edit_size layout, whose root is a LinearLayout.
 * The inflate overloads build the layout and delegate to bind. bind resolves the seven required
 * ids in order and either returns a binding or throws, naming the first id missing from the tree.
 * Callers use the fields for individual views and getRoot for the tree to show.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ActivityEditSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barLl;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout markFl;

  @NonNull
  public final SeekBar sbX;

  @NonNull
  public final LinearLayout sbXLl;

  @NonNull
  public final TextView tvReset;

  /**
   * Called only from bind once every lookup has succeeded, so no field is null and each is set
   * exactly once.
   */
  private ActivityEditSizeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout barLl,
      @NonNull TextView btComplete, @NonNull ImageView ivBack, @NonNull RelativeLayout markFl,
      @NonNull SeekBar sbX, @NonNull LinearLayout sbXLl, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.barLl = barLl;
    this.btComplete = btComplete;
    this.ivBack = ivBack;
    this.markFl = markFl;
    this.sbX = sbX;
    this.sbXLl = sbXLl;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root and uses
    // parent only for layout params. If attachToParent is true, parent must not be null, since the
    // next line calls addView on it.
    View root = inflater.inflate(R.layout.activity_edit_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left either by the return at its end or by a break, with id set to the lookup
    // that returned null; the throw after it runs only in the second case.
    missingId: {
      id = R.id.bar_ll;
      ConstraintLayout barLl = rootView.findViewById(id);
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

      id = R.id.sb_x;
      // sb_x and sb_x_ll are separate ids: the first must resolve to a SeekBar, the second to a
      // LinearLayout.
      SeekBar sbX = rootView.findViewById(id);
      if (sbX == null) {
        break missingId;
      }

      id = R.id.sb_x_ll;
      LinearLayout sbXLl = rootView.findViewById(id);
      if (sbXLl == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Casting the root comes last, so a root of the wrong type shows up as ClassCastException
      // only after all seven ids have been found.
      return new ActivityEditSizeBinding((LinearLayout) rootView, barLl, btComplete, ivBack,
          markFl, sbX, sbXLl, tvReset);
    }
    // The message uses the resource name, not the number. If bar_ll and tv_reset were both absent,
    // only bar_ll would be reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
