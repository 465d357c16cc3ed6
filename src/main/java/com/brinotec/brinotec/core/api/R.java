package com.brinotec.brinotec.core.api;

public final class R {
  private R() {}
}
