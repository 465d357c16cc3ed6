package com.brinotec.multiplatform.api;

public final class R {

  private R() {}
}
