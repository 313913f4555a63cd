package com.lorvelia.api.entity.brackgroud;

/** The answer to a signed company's sign-up: statue 1 is accepted. */
public class TStatue {

    private int statue;

    public int getStatue() {
        return statue;
    }
}
