/*
 * Tracks a labelled, timestamped list of id/name items, identified by a primary and a secondary
 * key. addItem and setItems both drop entries whose name ValidationUtils.isValid rejects, and
 * setItems also drops null entries. Equality and hashing depend on the two keys alone, never on
 * the items, label or timestamp.
 */
package app.model;

import android.text.TextUtils;

import com.upl.photo_picker.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoSelection {
    private long timestamp;
    private String label;
    private String primaryKey;
    private String secondaryKey;
    private List<IdNamePair> items = new ArrayList();

    public void addItem(int id, String name) {
        if(ValidationUtils.isValid(name)) {
            this.items.add(new IdNamePair(id, name));
        }

    }

    public String getLabel() {
        return this.label;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getPrimaryKey() {
        return this.primaryKey;
    }

    public String getSecondaryKey() {
        return this.secondaryKey;
    }

    /**
     * A selection whose primary key is null or empty equals only itself. Otherwise both primary
     * keys and both secondary keys must match, and two null secondary keys count as a match.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PhotoSelection)) {
            return false;
        } else {
            PhotoSelection selection = (PhotoSelection)other;
            boolean hasKey = !TextUtils.isEmpty(this.primaryKey);
            boolean otherHasKey = !TextUtils.isEmpty(selection.primaryKey);
            if(hasKey && otherHasKey) {
                return !TextUtils.equals(this.primaryKey, selection.primaryKey)?false:TextUtils.equals(this.secondaryKey, selection.secondaryKey);
            } else {
                return false;
            }
        }
    }

    /**
     * Builds a new list sized to the item count, in item order, so changes to it do not touch the
     * stored items.
     */
    public List<String> getItemNames() {
        ArrayList names = new ArrayList(this.items.size());
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            IdNamePair item = (IdNamePair)iterator.next();
            names.add(item.getName());
        }

        return names;
    }

    /**
     * Returns the stored list itself, not a copy, so items added through it bypass the name check
     * in addItem.
     */
    public List<IdNamePair> getItems() {
        return this.items;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Worked example: primary "a" (hash 97) and secondary "b" (hash 98) give 97 * 31 + 98 = 3105.
     * With only the secondary key set, its hash is used alone, and with neither key set the hash
     * is 0.
     */
    public int hashCode() {
        int hash;
        if(TextUtils.isEmpty(this.primaryKey)) {
            if(TextUtils.isEmpty(this.secondaryKey)) {
                hash = 0;
            } else {
                hash = this.secondaryKey.hashCode();
            }
        } else {
            hash = this.primaryKey.hashCode();
            if(!TextUtils.isEmpty(this.secondaryKey)) {
                hash = hash * 31 + this.secondaryKey.hashCode();
            }
        }

        return hash;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setSecondaryKey(String secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    // Drops null entries and entries whose name fails validation, in place.
    public void setItems(List<IdNamePair> newItems) {
        if(newItems != null) {
            int size = newItems.size();
            int index = 0;

            // The loop runs once per original entry, but index advances only past kept entries,
            // because remove shifts later entries down. For [A, null, B]: A is kept (index becomes
            // 1), null is removed, then B is read at index 1.
            for(int step = 0; step < size; ++step) {
                IdNamePair item = newItems.get(index);
                if(item == null || !ValidationUtils.isValid(item.getName())) {
                    newItems.remove(index);
                } else {
                    ++index;
                }
            }

            // The caller's list, now filtered, becomes the stored list. A null argument leaves the
            // current items unchanged.
            this.items = newItems;
        }
    }
}
