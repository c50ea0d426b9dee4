/*
 * Wraps the dialog_vip_purchase layout. bind resolves four required children (an image, a content
 * text and two ClickTransparentTextView instances) and keeps them with the ConstraintLayout root
 * in final fields. The inflate overloads only create the view tree and delegate to bind, so every
 * path ends in the same checks. A binding exists only when all four views were found.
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
import com.ixsatix.mm.widget.ClickTransparentTextView;

/**
 * vip购买的对话框
 */
public final class DialogVipPurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, after all four lookups succeeded, so none of the fields can be null.
     */
    private DialogVipPurchaseBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivTitle,
                                     @NonNull ClickTransparentTextView tvCancel,
                                     @NonNull TextView tvContent,
                                     @NonNull ClickTransparentTextView tvSure) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false here, so the root's layout params come from parent while the inflated
     * root itself is returned. addView then attaches it if requested, which needs a non-null
     * parent.
     */
    @NonNull
    public static DialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vip_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipPurchaseBinding bind(@NonNull View rootView) {
        // Each step sets id first, so a break leaves the failing ID behind for the message; for
        // example, a layout without tv_content stops at the third check and reports that entry.
        int id;
        missingId:
        {
            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // findViewById is generic, so the cast to ClickTransparentTextView happens at this
            // assignment; a view with this ID of another type raises ClassCastException rather
            // than the missing-view error.
            ClickTransparentTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            ClickTransparentTextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            return new DialogVipPurchaseBinding((ConstraintLayout) rootView, ivTitle, tvCancel,
                    tvContent, tvSure);
        }
        // Only reached through a break; the message carries the resolved resource name of the
        // first ID not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ImageView ivTitle;
    public final ClickTransparentTextView tvCancel;

    public final TextView tvContent;
    public final ClickTransparentTextView tvSure;
}
