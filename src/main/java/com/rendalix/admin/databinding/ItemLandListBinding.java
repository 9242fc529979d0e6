/*
 * Gives typed access to one card of the land list: five TableRow fields, five TextView fields with
 * matching suffixes for name, acre, type, soil and crop, and a navigate ImageView. Callers inflate
 * a new tree from R.layout.item_land_list or bind an existing root, and each overload ends in
 * ViewDataBinding, which locates the views and returns a concrete subclass whose constructor fills
 * all eleven final fields. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). Subclasses must pass the views in the constructor's
 * declared order rather than the order they appear in the layout.
 */
package com.rendalix.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendalix.admin.R;

public abstract class ItemLandListBinding extends ViewDataBinding {

    /**
     * Fields are declared in alphabetical order by type group (ImageView, then TableRows, then
     * TextViews), and the constructor takes them in that same order.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivNavigate;
    @androidx.annotation.NonNull
    public final android.widget.TableRow trAcre;
    @androidx.annotation.NonNull
    public final android.widget.TableRow trCrop;
    @androidx.annotation.NonNull
    public final android.widget.TableRow trName;
    @androidx.annotation.NonNull
    public final android.widget.TableRow trSoil;
    @androidx.annotation.NonNull
    public final android.widget.TableRow trType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAcre;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCrop;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSoil;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvType;

    /**
     * Order matters: the five TableRows share one type and so do the five TextViews, so swapping
     * two arguments of the same type still compiles but stores the wrong view, e.g. tvName holding
     * the soil text.
     */
    protected ItemLandListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivNavigate, android.widget.TableRow trAcre, android.widget.TableRow trCrop
        , android.widget.TableRow trName, android.widget.TableRow trSoil, android.widget.TableRow trType
        , android.widget.TextView tvAcre, android.widget.TextView tvCrop, android.widget.TextView tvName
        , android.widget.TextView tvSoil, android.widget.TextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.ivNavigate = ivNavigate;
        this.trAcre = trAcre;
        this.trCrop = trCrop;
        this.trName = trName;
        this.trSoil = trSoil;
        this.trType = trType;
        this.tvAcre = tvAcre;
        this.tvCrop = tvCrop;
        this.tvName = tvName;
        this.tvSoil = tvSoil;
        this.tvType = tvType;
    }

    /**
     * With attachToRoot false the parent only provides layout parameters; with true the root is
     * attached to it immediately.
     */
    @androidx.annotation.NonNull
    public static ItemLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * No parent and no attaching, so the caller places the returned root itself.
     */
    @androidx.annotation.NonNull
    public static ItemLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Caller-chosen component; the cast relies on item_land_list mapping to this binding type.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemLandListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_land_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as above with no parent, so attachToRoot is fixed at false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemLandListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemLandListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_land_list, null, false, bindingComponent);
    }

    /**
     * The view must be the root of item_land_list for the lookup to yield this type.
     */
    public static ItemLandListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same lookup with an explicit, possibly null, component.
     */
    @Deprecated
    public static ItemLandListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemLandListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_land_list);
    }

}
