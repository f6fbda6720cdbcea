package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform: the parameters of a consent request. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
