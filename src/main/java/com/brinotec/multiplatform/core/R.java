package com.brinotec.multiplatform.core;

public final class R {
  private R() {}
}
