/* Stand-in for the host's FLayer. */
package org.solvelin.fmap.mapcontext.layers;

public abstract class FLayer {

  private boolean active;

  public boolean isActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }
}
