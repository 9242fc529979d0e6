package com.rendalix.admin.data.remote.model.fo_crm;

import com.rendalix.admin.data.remote.model.geography.WeGeography;

import java.util.ArrayList;

/**
 * One page of an employee's villages, under data.elements.
 */
public class VillageListWrapper {
    /**
     * Stays null unless filled from outside, since this class never assigns it.
     */
    private VillagePage data;

    public VillagePage getData() {
        return data;
    }

    public static class VillagePage {
        private ArrayList<WeGeography> elements;

        /**
         * Returns the stored list itself, or null when elements was never set.
         */
        public ArrayList<WeGeography> getElements() {
            return elements;
        }
    }
}
