/*
 * Binds the view tree inflated from R.layout.pop_edit_jwd to 14 typed final fields, with a
 * ConstraintLayout as root. Both inflate overloads inflate without attaching and hand the root to
 * bind. bind resolves every id against that root before calling the private constructor. A missing
 * id stops it with a NullPointerException that names the id.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class PopEditJwdBinding implements ViewBinding {
  /**
   * Set only from bind's cast of the root view and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView container;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLon;

  @NonNull
  public final LinearLayout hesitoryLl;

  @NonNull
  public final RecyclerView hsRl;

  /**
   * A second RecyclerView beside hsRl; the two are told apart only by id, so code that sets
   * adapters must pick the right field.
   */
  @NonNull
  public final RecyclerView jwdrl;

  /**
   * A LinearLayout here, while the same ll_container id is bound as a ConstraintLayout in the
   * other pop_edit bindings; each layout file decides the type.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvRebuild;

  @NonNull
  public final ConstraintLayout view;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private PopEditJwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull EditText etLat, @NonNull EditText etLon, @NonNull LinearLayout hesitoryLl,
      @NonNull RecyclerView hsRl, @NonNull RecyclerView jwdrl, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llStyle, @NonNull RelativeLayout rlTitleContainer,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvRebuild, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.container = container;
    this.etLat = etLat;
    this.etLon = etLon;
    this.hesitoryLl = hesitoryLl;
    this.hsRl = hsRl;
    this.jwdrl = jwdrl;
    this.llContainer = llContainer;
    this.llStyle = llStyle;
    this.rlTitleContainer = rlTitleContainer;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvRebuild = tvRebuild;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static PopEditJwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditJwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout_* attributes resolve
    // against it, yet still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.pop_edit_jwd, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in alphabetical id order, so et_lat is checked before et_lon and hs_rl
   * before jwdrl; the first absent one decides the error message.
   */
  @NonNull
  public static PopEditJwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.container;
      ImageView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_lat;
      EditText etLat = rootView.findViewById(id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.et_lon;
      EditText etLon = rootView.findViewById(id);
      if (etLon == null) {
        break missingId;
      }

      id = R.id.hesitory_ll;
      LinearLayout hesitoryLl = rootView.findViewById(id);
      if (hesitoryLl == null) {
        break missingId;
      }

      id = R.id.hs_rl;
      RecyclerView hsRl = rootView.findViewById(id);
      if (hsRl == null) {
        break missingId;
      }

      id = R.id.jwdrl;
      RecyclerView jwdrl = rootView.findViewById(id);
      if (jwdrl == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // Declared as LinearLayout, so if the layout gives ll_container another class this line
      // throws ClassCastException.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = rootView.findViewById(id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_rebuild;
      TextView tvRebuild = rootView.findViewById(id);
      if (tvRebuild == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All 14 views are known to exist here; only the root cast can still throw.
      return new PopEditJwdBinding((ConstraintLayout) rootView, container, etLat, etLon, hesitoryLl,
          hsRl, jwdrl, llContainer, llStyle, rlTitleContainer, title, tvCancel, tvComplete,
          tvRebuild, view);
    }
    // The id is still the one whose lookup failed, and its full resource name goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
