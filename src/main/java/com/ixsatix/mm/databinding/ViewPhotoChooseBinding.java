/*
 * Gives typed access to the six views of view_photo_choose under a ConstraintLayout root: close
 * and background images, two RecyclerViews, a ClickTransparentTextView and a
 * MediaHeaderChooseView. inflate creates the layout and passes it to bind. bind looks up the six
 * views in a fixed order and constructs the binding only when all of them are present; otherwise
 * it throws with the resource name of the first absent ID. No adapters or listeners are set here,
 * since the binding only holds references.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;
import com.ixsatix.mm.media.MediaHeaderChooseView;
import com.ixsatix.mm.widget.ClickTransparentTextView;

public final class ViewPhotoChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTransparentBg;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * ClickTransparentTextView and MediaHeaderChooseView are app classes, so the views with IDs
   * tv_next and view_media_header must be of these classes or subclasses, or the local assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ClickTransparentTextView tvNext;

  @NonNull
  public final MediaHeaderChooseView viewMediaHeader;

  /**
   * Private so that the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ViewPhotoChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTransparentBg, @NonNull RecyclerView rvHead,
      @NonNull RecyclerView rvMedia, @NonNull ClickTransparentTextView tvNext,
      @NonNull MediaHeaderChooseView viewMediaHeader) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTransparentBg = ivTransparentBg;
    this.rvHead = rvHead;
    this.rvMedia = rvMedia;
    this.tvNext = tvNext;
    this.viewMediaHeader = viewMediaHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params; adding to it is decided by
    // attachToParent below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoChooseBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if rv_head and tv_next are both missing, the break at
    // rv_head makes the message name rv_head.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_transparent_bg;
      ImageView ivTransparentBg = rootView.findViewById(id);
      if (ivTransparentBg == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RecyclerView rvHead = rootView.findViewById(id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickTransparentTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_media_header;
      MediaHeaderChooseView viewMediaHeader = rootView.findViewById(id);
      if (viewMediaHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException after all lookups succeed.
      return new ViewPhotoChooseBinding((ConstraintLayout) rootView, ivClose, ivTransparentBg,
          rvHead, rvMedia, tvNext, viewMediaHeader);
    }
    // The numeric ID of the failed lookup becomes a package:type/entry name, so the exception
    // points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
