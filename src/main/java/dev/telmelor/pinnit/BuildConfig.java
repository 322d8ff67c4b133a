package dev.telmelor.pinnit;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "dev.telmelor.pinnit";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 481;

  public static final String VERSION_NAME = "1.4.0";
}
