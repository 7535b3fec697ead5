/* Stand-in for the host's ToolListener. */
package org.solvelin.fmap.mapcontrol.tools.Listeners;

public interface ToolListener {
}
