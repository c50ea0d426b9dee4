/*
 * Binds the activity_select_level layout, whose ConstraintLayout root contains another
 * ConstraintLayout, a LinearLayout, a RecyclerView, two ImageViews and two TextViews. inflate
 * builds the layout without attaching it, optionally adds it to a parent, then calls bind. bind
 * finds the seven children by id and returns a binding only when all are present; otherwise it
 * throws with the first missing id.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class ActivitySelectLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final RecyclerView rl;

  /**
   * Typed ConstraintLayout like the root; bind would also accept the root itself here if the root
   * carried the top_container id, since findViewById checks the view it is called on.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNote;

  private ActivitySelectLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSave, @NonNull LinearLayout llNote,
      @NonNull RecyclerView rl, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvLocation, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.llNote = llNote;
    this.rl = rl;
    this.topContainer = topContainer;
    this.tvLocation = tvLocation;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the root is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_level, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, since parent is
    // used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLevelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in the return, so leaving it happens only by break, and that always leads to
    // the throw below with id set to the failed lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // All seven lookups returned non-null by this point; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySelectLevelBinding((ConstraintLayout) rootView, ivClose, ivSave, llNote,
          rl, topContainer, tvLocation, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
