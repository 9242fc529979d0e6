/*
 * Wraps FragmentManager transactions for adding, replacing and popping fragments. Each add or
 * replace first sets the given bundle as the fragment's arguments, tags the fragment with its
 * simple class name, and commits with commit(), which runs asynchronously. Add variants also push
 * a back-stack entry under that same class name, which popBackStackTo can later target. Replace
 * variants push no entry, so popping the back stack does not undo them.
 */
package com.rendalix.admin.utils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentTransactionUtils {

    public static void addFragment(@NonNull Fragment fragment,
                                   @NonNull FragmentManager fragmentManager,
                                   @IdRes @NonNull int fragmentContainer,
                                   @Nullable Bundle bundle) {
        // Arguments are set before the transaction, while the fragment is not yet added. A null
        // bundle leaves the fragment with no arguments.
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragmentContainer, fragment, fragment.getClass().getSimpleName());
        // The back-stack name equals the tag, so popBackStackTo with the class's simple name pops
        // back through this entry.
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public static void addFragmentWithTransition(@NonNull Fragment fragment,
                                                 @NonNull FragmentManager fragmentManager,
                                                 @IdRes @NonNull int fragmentContainer,
                                                 @Nullable Bundle bundle,
                                                 View sharedElement,
                                                 String transitionName) {
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragmentContainer, fragment, fragment.getClass().getSimpleName());
        // Pairs sharedElement in the current screen with the view carrying transitionName in the
        // added fragment, for the transition animation.
        fragmentTransaction.addSharedElement(sharedElement, transitionName);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    public static void setFragmentTitle(Fragment fragment, String title) {
    }

    /**
     * Swaps out whatever fragments are in the container. No back-stack entry is recorded.
     */
    public static void replaceFragment(@NonNull Fragment fragment,
                                       @NonNull FragmentManager fragmentManager,
                                       @IdRes int fragmentContainer,
                                       @Nullable Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(fragmentContainer, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Performs exactly the same steps as replaceFragment.
     */
    public static void replaceFragmentWithArgs(@NonNull Fragment fragment,
                                               @NonNull FragmentManager fragmentManager,
                                               @IdRes int fragmentContainer,
                                               @Nullable Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(fragmentContainer, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. Fragments that were
     * committed without an entry stay in place.
     */
    public static void popBackStack(FragmentManager fragmentManager) {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops the entries above the one named name, and that entry itself. Nothing is popped if no
     * entry has that name.
     */
    public static void popBackStackTo(String name, FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
