package com.lorvelia.apicomponent;

public final class R {
  private R() {
  }
}
