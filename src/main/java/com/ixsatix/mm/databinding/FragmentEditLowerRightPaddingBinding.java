/*
 * Binds the fragment_edit_lower_right_padding layout. bind looks up four ImageViews (iv_down,
 * iv_left, iv_right, iv_up) and two TextViews (tv_left_right, tv_up_down) under a ConstraintLayout
 * root, then hands all of them to the private constructor. The inflate overloads only create the
 * view tree and call bind, so an instance always holds six non-null children. The first absent ID
 * stops binding with a NullPointerException naming that resource.
 */
package com.ixsatix.mm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsatix.mm.R;

public final class FragmentEditLowerRightPaddingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Constructor argument order must match the call in bind: four ImageViews, then the two
     * TextViews.
     */
    private FragmentEditLowerRightPaddingBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView ivDown,
                                                 @NonNull ImageView ivLeft,
                                                 @NonNull ImageView ivRight,
                                                 @NonNull ImageView ivUp,
                                                 @NonNull TextView tvLeftRight,
                                                 @NonNull TextView tvUpDown) {
        this.rootView = rootView;
        this.ivDown = ivDown;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivUp = ivUp;
        this.tvLeftRight = tvLeftRight;
        this.tvUpDown = tvUpDown;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is inflated without a parent, so its layout_ attributes are not applied until the
     * caller adds it with its own params.
     */
    @NonNull
    public static FragmentEditLowerRightPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's layout params because attachToRoot is false;
     * addView attaches it when requested, and that path requires parent to be non-null.
     */
    @NonNull
    public static FragmentEditLowerRightPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_lower_right_padding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditLowerRightPaddingBinding bind(@NonNull View rootView) {
        // id is updated before each of the six lookups, so a break leaves exactly the ID that
        // returned null. For example, if the four ImageViews exist but tv_left_right does not, the
        // message names tv_left_right and tv_up_down is not checked. Reordering these blocks
        // changes which missing view gets reported.
        int id;
        missingId:
        {
            id = R.id.iv_down;
            ImageView ivDown = rootView.findViewById(id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_up;
            ImageView ivUp = rootView.findViewById(id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.tv_left_right;
            TextView tvLeftRight = rootView.findViewById(id);
            if (tvLeftRight == null) {
                break missingId;
            }

            id = R.id.tv_up_down;
            TextView tvUpDown = rootView.findViewById(id);
            if (tvUpDown == null) {
                break missingId;
            }

            // Cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentEditLowerRightPaddingBinding((ConstraintLayout) rootView, ivDown,
                    ivLeft, ivRight, ivUp, tvLeftRight, tvUpDown);
        }
        // Only reached through a break; the int ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ImageView ivDown;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivUp;
    public final TextView tvLeftRight;
    public final TextView tvUpDown;
}
