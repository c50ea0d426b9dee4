/*
 * Binds the activity_photo_choose layout, whose ConstraintLayout root holds a StatusBarLayout and
 * a MediaChooseView. The inflate overloads inflate the layout and delegate to bind, which finds
 * both children by id and either returns a binding or throws naming the first missing id.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.media.MediaChooseView;
import com.ixsatix.mm.widget.StatusBarLayout;

public final class ActivityPhotoChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusBarLayout statusBar;

  @NonNull
  public final MediaChooseView viewMedia;

  private ActivityPhotoChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusBarLayout statusBar, @NonNull MediaChooseView viewMedia) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.viewMedia = viewMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, because attachToRoot true would return
    // parent instead of the layout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.statusBar;
      // statusBar is looked up before view_media, so if both are missing only statusBar is named.
      StatusBarLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_media;
      MediaChooseView viewMedia = rootView.findViewById(id);
      if (viewMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPhotoChooseBinding((ConstraintLayout) rootView, statusBar, viewMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
