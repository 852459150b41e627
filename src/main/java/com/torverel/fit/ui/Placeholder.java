/*
 * Empty final class that declares no fields or methods.
 */
package com.torverel.fit.ui;

public final class Placeholder {}
