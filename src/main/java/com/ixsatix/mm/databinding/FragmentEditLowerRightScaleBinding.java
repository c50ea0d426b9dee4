/*
 * Binds the fragment_edit_lower_right_scale layout. bind finds a SeekBar sb_x and TextViews tv_big
 * and tv_small under a ConstraintLayout root and stores them in final fields. inflate only builds
 * the tree and delegates, so every instance has passed the same lookups, and a missing child ends
 * creation with a NullPointerException carrying its resource name.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class FragmentEditLowerRightScaleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private FragmentEditLowerRightScaleBinding(@NonNull ConstraintLayout rootView, @NonNull SeekBar sbX,
                                               @NonNull TextView tvBig, @NonNull TextView tvSmall) {
        this.rootView = rootView;
        this.sbX = sbX;
        this.tvBig = tvBig;
        this.tvSmall = tvSmall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent leaves the root without generated LayoutParams and unattached.
     */
    @NonNull
    public static FragmentEditLowerRightScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the root is returned for binding; addView attaches it afterwards,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentEditLowerRightScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_lower_right_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLowerRightScaleBinding bind(@NonNull View rootView) {
        // Checks run sb_x, tv_big, tv_small, with id set first each time. If sb_x and tv_big are
        // found but tv_small is missing, the break leaves tv_small's ID and the message names it.
        int id;
        missingId:
        {
            id = R.id.sb_x;
            // The generic findViewById casts here, so a view with this ID that is not a SeekBar
            // throws ClassCastException instead of reaching the null check.
            SeekBar sbX = rootView.findViewById(id);
            if (sbX == null) {
                break missingId;
            }

            id = R.id.tv_big;
            TextView tvBig = rootView.findViewById(id);
            if (tvBig == null) {
                break missingId;
            }

            id = R.id.tv_small;
            TextView tvSmall = rootView.findViewById(id);
            if (tvSmall == null) {
                break missingId;
            }

            return new FragmentEditLowerRightScaleBinding((ConstraintLayout) rootView, sbX, tvBig,
                    tvSmall);
        }
        // Reached only by break; getResourceName gives the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final SeekBar sbX;
    public final TextView tvBig;
    public final TextView tvSmall;
}
