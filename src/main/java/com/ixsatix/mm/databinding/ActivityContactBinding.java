/*
 * Binds the activity_contact layout, whose root is a LinearLayout, to six typed view fields, one
 * of them the custom StatusBarLayout. inflate inflates the layout and passes its root to bind.
 * bind searches for each required view in turn and either builds the binding or throws, so every
 * field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.widget.StatusBarLayout;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEr;

  @NonNull
  public final StatusBarLayout statusbar;

  @NonNull
  public final TextView tvClickSave;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only way to get an instance, so all six views are known to be present.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEr, @NonNull StatusBarLayout statusbar, @NonNull TextView tvClickSave,
      @NonNull TextView tvSaveImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEr = ivEr;
    this.statusbar = statusbar;
    this.tvClickSave = tvClickSave;
    this.tvSaveImage = tvSaveImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view, and adds root to parent only on request. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id first, so a break carries the missing ID out of the block.
    // All six must resolve before the return is reached.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_er;
      ImageView ivEr = rootView.findViewById(id);
      if (ivEr == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarLayout statusbar = rootView.findViewById(id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.tv_click_save;
      TextView tvClickSave = rootView.findViewById(id);
      if (tvClickSave == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = rootView.findViewById(id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityContactBinding((LinearLayout) rootView, ivBack, ivEr, statusbar,
          tvClickSave, tvSaveImage, tvTitle);
    }
    // Reached only after a break. It converts the failed ID to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
