package com.google.android.ump;

/**
 * Stand-in for the consent SDK's form error.
 */
public class FormError {

    /**
     * Public fields here; the UMP SDK's FormError exposes getErrorCode and getMessage instead.
     */
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
