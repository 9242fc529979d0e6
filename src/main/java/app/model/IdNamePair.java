/*
 * Holds a mutable integer id with a name, and uses only the id for equality and hashing.
 */
package app.model;

public class IdNamePair {
    private int id;
    private String name;

    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdNamePair() { }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name is ignored, so pairs with the same id and different names are equal: (1, "a")
     * equals (1, "b").
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof IdNamePair)) {
            return false;
        } else {
            IdNamePair pair = (IdNamePair)other;
            return this.id == pair.id;
        }
    }

    /**
     * Returning the id keeps the hash consistent with equals, since equal pairs share an id.
     */
    public int hashCode() {
        return this.id;
    }
}
