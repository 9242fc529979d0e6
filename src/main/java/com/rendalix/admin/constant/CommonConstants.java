/*
 * Nests gender and database-name strings; ConstantMarker is an element-free annotation with
 * default class-file retention.
 */
package com.rendalix.admin.constant;

public class CommonConstants {

    public @interface ConstantMarker {
    }

    public interface GenderConstants {
        String MALE = "MALE";
        String FEMALE = "FEMALE";
    }

    public interface DatabaseConstants {
        String DATABASE_FILE_NAME = "sample.db";
    }
}
