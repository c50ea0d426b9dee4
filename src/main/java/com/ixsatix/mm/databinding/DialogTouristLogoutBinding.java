/*
 * Wraps the dialog_tourist_logout layout. inflate builds the view tree and passes its root to
 * bind, which looks up five required children by ID and stores them, together with the
 * ConstraintLayout root, in final fields. Callers get an instance only through inflate or bind,
 * then read the public fields or getRoot(); nothing is reassigned after construction. If a child
 * is absent, binding stops with a NullPointerException that names the missing ID.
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

public final class DialogTouristLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind creates instances, and bind calls this only after every lookup has
     * returned non-null.
     */
    private DialogTouristLogoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivBg,
                                       @NonNull TextView iv_content,
                                       @NonNull TextView tv_cancel,
                                       @NonNull TextView tv_sure,
                                       @NonNull TextView tv_title) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivContent = iv_content;
        this.tvCancel = tv_cancel;
        this.tvSure = tv_sure;
        this.tvTitle = tv_title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTouristLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed so that the root's layout_ attributes are resolved against it, but
     * attachToRoot stays false so the inflated root, not the parent, comes back. Attaching is then
     * done by addView, so a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static DialogTouristLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tourist_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTouristLogoutBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so after a break it holds the ID that failed. For
        // example, if iv_bg and iv_content are found but tv_cancel is not, the message names
        // tv_cancel's resource entry. Checks run in this order, so only the first missing view is
        // reported.
        int id;
        missingId:
        {
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_content;
            TextView iv_content = rootView.findViewById(id);
            if (iv_content == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tv_cancel = rootView.findViewById(id);
            if (tv_cancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tv_sure = rootView.findViewById(id);
            if (tv_sure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tv_title = rootView.findViewById(id);
            if (tv_title == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogTouristLogoutBinding((ConstraintLayout) rootView, ivBg, iv_content,
                    tv_cancel, tv_sure, tv_title);
        }
        // Reached only through a break. getResourceName turns the int ID into its full resource
        // name for the message; the local String may share the label's name because labels have
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ImageView ivBg;

    public final TextView ivContent;
    public final TextView tvCancel;
    public final TextView tvSure;
    public final TextView tvTitle;
}
