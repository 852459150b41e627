/*
 * Adds no members of its own; it only extends AdController2.
 */
package com.torverel.fit.ui;

public class AdSupportBase extends AdController2 {}
