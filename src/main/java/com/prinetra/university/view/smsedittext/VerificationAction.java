package com.prinetra.university.view.smsedittext;

/**
 * What a code field tells its page while the code is typed.
 */
public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {

        /**
         * The text changed and is not yet complete.
         */
        void onCodeChanging(CharSequence s, int start, int before, int count);

        /**
         * All the figures of the code are typed.
         */
        void onCodeCompleted(CharSequence s);
    }
}
