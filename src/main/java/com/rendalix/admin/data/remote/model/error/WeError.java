package com.rendalix.admin.data.remote.model.error;

import com.rendalix.admin.data.remote.model.WeDependencyFieldError;

import java.io.Serializable;
import java.util.List;

/**
 * The error the server attaches to an entity it could not take.
 */
public class WeError implements Serializable {
    private String errorMessage;
    private List<WeDependencyFieldError> dependencyFieldErrors;

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<WeDependencyFieldError> getDependencyFieldErrors() {
        return dependencyFieldErrors;
    }
}
