/* Stand-in for the host's Extension. */
package org.solvelin.andami.plugins;

public abstract class Extension {

  public abstract void initialize();

  public abstract void execute(String actionCommand);

  public abstract boolean isEnabled();

  public abstract boolean isVisible();
}
