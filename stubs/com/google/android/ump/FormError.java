// Stand-in for the User Messaging Platform's form error: a code and a message.
package com.google.android.ump;

public class FormError {

    public final int a;
    public final String b;

    public FormError(int code, String message) {
        a = code;
        b = message;
    }
}
