package com.rendalix.admin.sync;

import com.rendalix.admin.data.repositories.AuthoritiesProvider;
import com.rendalix.admin.data.repositories.ConfigProvider;
import com.rendalix.admin.data.repositories.DataSyncRepository;
import com.rendalix.admin.data.repositories.TripLocationProvider;
import com.rendalix.admin.data.repositories.UserProvider;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric gives each test a new app and database but keeps static fields across the tests of
 * one run, so the repositories' singletons would still hold the previous test's DAOs.
 */
public final class FreshRepositories {
    private FreshRepositories() {
    }

    public static void reset() {
        for (Class<?> c : new Class<?>[]{AuthoritiesProvider.class, ConfigProvider.class, DataSyncRepository.class,
                TripLocationProvider.class, UserProvider.class}) {
            ReflectionHelpers.setStaticField(c, "repositoryInstance", null);
        }
    }
}
