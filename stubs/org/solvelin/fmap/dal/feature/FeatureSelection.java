/* Stand-in for the host's FeatureSelection. */
package org.solvelin.fmap.dal.feature;

import java.util.LinkedHashSet;

public class FeatureSelection extends LinkedHashSet<Feature> {

  public Feature first() {
    return this.isEmpty() ? null : this.iterator().next();
  }
}
