package com.rendalix.admin.utils.permissionhandler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Staged builder: each step interface exposes only the next calls. This fixes the order context,
 * permissions, callback, target, build at compile time.
 */
public class PermissionBuilder {

    /**
     * The first step of builder
     *
     * @return PermissionContextStep
     */
    public static PermissionContextStep create() {
        // Each call starts a new builder, so separate builds share no state.
        return new PermissionBuilderImpl();
    }

    /**
     * Interface for setting the context for PermissionBuilder
     */
    public interface PermissionContextStep {

        /**
         * Set the context. Refer {@link Context}
         *
         * @param context
         *         Context used for Permission check
         * @return PermissionTypeStep
         */
        PermissionTypeStep withContext(Context context);
    }

    /**
     * Interface for setting the permissions for PermissionBuilder
     */
    public interface PermissionTypeStep {

        /**
         * Adds Location Permission to the permission list
         *
         * @return PermissionTypeStep
         */
        PermissionTypeStep withLocationPermissions();

        /**
         * Adds Storage Permission to the permission list
         *
         * @return PermissionTypeStep
         */
        PermissionTypeStep withStoragePermissions();

        /**
         * Adds Camera Permission to the permission list
         *
         * @return PermissionTypeStep
         */
        PermissionTypeStep withCameraPermission();

        /**
         * Adds requested permission to the permission list
         *
         * @param permission
         *         name of the permission
         * @return PermissionTypeStep
         */
        PermissionTypeStep withPermission(String permission);

        /**
         * Proceeds to the PermissionCallbackStep
         *
         * @return PermissionCallbackStep
         */
        PermissionCallbackStep toCallbackStep();
    }

    /**
     * Interface for setting the permission callback for PermissionBuilder
     */
    public interface PermissionCallbackStep {
        /**
         * Sets the callback
         * @see PermissionCallback
         *
         * @param onPermissionResponseCallback
         *         PermissionCallback
         * @return PermissionTargetStep
         */
        PermissionTargetStep withCallback(PermissionCallback onPermissionResponseCallback);
    }

    /**
     * Interface for setting the Target activity or fragment for PermissionBuilder
     */
    public interface PermissionTargetStep {
        /**
         * Sets the Fragment
         *
         * @param fragment
         *         Fragment
         * @return PermissionBuildStep
         */
        PermissionBuildStep withFragment(Fragment fragment);

        /**
         * Sets the activity
         *
         * @param activity
         *         Activity
         * @return PermissionBuildStep
         */
        PermissionBuildStep withActivity(Activity activity);
    }

    /**
     * Interface for building PermissionBuilder
     */
    public interface PermissionBuildStep {
        /**
         * Initializes the permission handler
         *
         * @return PermissionHandler
         * @see PermissionHandler
         */
        PermissionHandler build();
    }

    /**
     * Default implementation of the PermissionBuilder steps
     */
    public static class PermissionBuilderImpl
            implements PermissionContextStep,
            PermissionTypeStep,
            PermissionCallbackStep,
            PermissionTargetStep,
            PermissionBuildStep {

        private Context context;
        /**
         * Keeps insertion order and allows duplicates; calling withLocationPermissions twice adds
         * both entries twice.
         */
        private List<String> permissions = new ArrayList<>();
        private PermissionCallback callback;
        private Activity activity;
        private Fragment fragment;

        /**
         * Private so that building can only start through create().
         */
        private PermissionBuilderImpl() {
        }

        @Override
        public PermissionTargetStep withCallback(PermissionCallback onPermissionResponseCallback) {
            this.callback = onPermissionResponseCallback;
            return this;
        }

        @Override
        public PermissionTypeStep withLocationPermissions() {
            // Adds both fine and coarse location.
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            return this;
        }

        @Override
        public PermissionHandler build() {
            // PermissionHandler reads the builder's state once, here, and copies the permission
            // list.
            return new PermissionHandler(this);
        }

        @Override
        public PermissionTypeStep withStoragePermissions() {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return this;
        }

        @Override
        public PermissionTypeStep withPermission(String permission) {
            // Accepts any string without checking, including null.
            this.permissions.add(permission);
            return this;
        }

        @Override
        public PermissionTypeStep withCameraPermission() {
            permissions.add(Manifest.permission.CAMERA);
            return this;
        }

        @Override
        public PermissionTypeStep withContext(Context context) {
            this.context = context;
            return this;
        }
        /**
         * Choosing a fragment or an activity leads straight to the build step, so only one target
         * can be set per build.
         */
        @Override
        public PermissionBuildStep withFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }
        @Override
        public PermissionBuildStep withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Returns the same object; this step only narrows the visible interface.
         */
        @Override
        public PermissionCallbackStep toCallbackStep() {
            return this;
        }

        /**
         * Public getters so PermissionHandler can read the collected values.
         */
        public Activity getActivity() {
            return activity;
        }

        public Context getContext() {
            return context;
        }

        public Fragment getFragment() {
            return fragment;
        }

        public PermissionCallback getCallback() {
            return callback;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<String> getPermissions() {
            return permissions;
        }

    }
}
