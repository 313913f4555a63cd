package com.lorvelia.troute;

public final class R {
    private R() {
    }
}
