package com.brinotec.brinotec.core.database;

public final class R {
  private R() {}
}
