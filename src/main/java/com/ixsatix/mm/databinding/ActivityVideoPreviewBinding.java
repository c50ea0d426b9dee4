/*
 * Binds the activity_video_preview layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, a ClickTransparentImage, two ClickTransparentTextViews and an AGVideoCustom.
 * inflate inflates the layout detached, optionally adds it to a parent and calls bind. bind
 * resolves the five children by id in order and returns a binding only if all exist, throwing with
 * the name of the first missing id otherwise.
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
import com.ixsatix.mm.page.video.AGVideoCustom;
import com.ixsatix.mm.widget.ClickTransparentImage;
import com.ixsatix.mm.widget.ClickTransparentTextView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPreview;

  /**
   * These fields use the app's own widget classes, so each view under these ids must be of that
   * class or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ClickTransparentImage ivSure;

  @NonNull
  public final ClickTransparentTextView tvRephotograph;

  @NonNull
  public final ClickTransparentTextView tvShare;

  @NonNull
  public final AGVideoCustom videoViewer;

  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreview, @NonNull ClickTransparentImage ivSure,
      @NonNull ClickTransparentTextView tvRephotograph, @NonNull ClickTransparentTextView tvShare,
      @NonNull AGVideoCustom videoViewer) {
    this.rootView = rootView;
    this.clPreview = clPreview;
    this.ivSure = ivSure;
    this.tvRephotograph = tvRephotograph;
    this.tvShare = tvShare;
    this.videoViewer = videoViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is passed to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_preview;
      ConstraintLayout clPreview = rootView.findViewById(id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ClickTransparentImage ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_rephotograph;
      ClickTransparentTextView tvRephotograph = rootView.findViewById(id);
      if (tvRephotograph == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ClickTransparentTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // video_viewer is checked last, so a layout missing only this view still runs the four
      // earlier lookups before the throw names it.
      id = R.id.video_viewer;
      AGVideoCustom videoViewer = rootView.findViewById(id);
      if (videoViewer == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, clPreview, ivSure,
          tvRephotograph, tvShare, videoViewer);
    }
    // The message carries the full resource name, for example ending in :id/video_viewer when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
