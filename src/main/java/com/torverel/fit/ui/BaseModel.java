package com.torverel.fit.ui;

/**
 * Base of the app's plain data models.
 */
public class BaseModel {
}
