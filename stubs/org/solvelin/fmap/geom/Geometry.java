/* Stand-in for the host's Geometry. */
package org.solvelin.fmap.geom;

public abstract class Geometry {
}
