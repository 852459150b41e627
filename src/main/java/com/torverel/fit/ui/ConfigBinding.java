/*
 * Typed binding for LoaderComponent.Config with no members of its own.
 */
package com.torverel.fit.ui;

public final class ConfigBinding implements TypedBinding<LoaderComponent.Config> {
}
