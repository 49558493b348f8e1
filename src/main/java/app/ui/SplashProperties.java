/*
 * One-entry property table referencing isDarkMode, a boolean getter.
 */
package app.ui;

import reflect.Property;

import runtime.PropertyReference;

public final class SplashProperties {
  public static final Property[] PROPERTIES = new Property[] { new PropertyReference(SplashProperties.class, "isDarkMode", "isDarkMode()Z") };
}
