/* Stand-in for the host's AbstractToolListener. */
package org.solvelin.fmap.mapcontrol.tools.Listeners;

public abstract class AbstractToolListener implements ToolListener {
}
