package com.tordetra.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Name built from the application id; manifest declarations must use this exact string.
     */
    public static final String JPUSH_MESSAGE="com.tordetra.app.permission.JPUSH_MESSAGE";
  }
}
